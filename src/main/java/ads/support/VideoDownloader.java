/*
 * Downloads a URL with xUtils into the app cache folder vast_rtb, naming the file by the URL's MD5
 * plus .mp4, so each URL maps to one fixed path. download first removes any file already at that
 * path. It then tells the optional DownloadListener the saved path and original URL on success, or
 * the error message on failure, and ignores the other callback events.
 */
package ads.support;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.common.util.MD5;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class VideoDownloader {

    public interface DownloadListener {
        void onSuccess2(String path, String url);

        void onFailed(String errorMessage);
    }

    public static File cacheFile(String url) {
        String defaultPath = AppLauncher.getApplication().getCacheDir().getAbsolutePath();
        // The folder is created when it is missing.
        File file = new File(defaultPath, "vast_rtb");
        if (!file.exists())
            file.mkdirs();
        final String dw = MD5.md5(url) + ".mp4";
        return new File(file.getAbsolutePath(), dw);
    }

    public static void download(final String url, final DownloadListener listener) {
        File dest = cacheFile(url);
        // Deleting first makes every call start a fresh download instead of reusing an earlier
        // file.
        if (dest.exists()) {
            dest.delete();
        }
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(dest.getAbsolutePath());
        // Allows up to two retries, and turning auto-rename off keeps the exact path that
        // cacheFile chose.
        params.setMaxRetryCount(2);
        params.setAutoRename(false);
        params.setAutoResume(true);
        x.http().get(params, new Callback.ProgressCallback<File>() {

            @Override
            public void onSuccess(File result) {
                if (listener != null)
                    listener.onSuccess2("" + result.getAbsolutePath(), url);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A null exception message reaches the listener as the text "null" through the
                // string concatenation.
                if (listener != null)
                    listener.onFailed("" + ex.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {

            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {

            }
        });
    }
}

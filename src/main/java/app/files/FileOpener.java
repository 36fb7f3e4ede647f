package app.files;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * file用來开启各类文件
 */
public final class FileOpener {
    public static final FileOpener INSTANCE = new FileOpener();

    /**
     * Returns true below API level 30 and false on 30 and above.
     */
    public final boolean supportsLegacyStorage(Context context) {
        if (Build.VERSION.SDK_INT >= 30) {
            return false;
        }
        echoLong1(5633L);
        return true;
    }

    @RequiresApi(29)
    public final void openAllFilesAccessSettings(Context context) {
        try {
            Uri parse = Uri.parse("package:" + context.getPackageName());
            // The first attempt targets this app's own entry through a package: uri. 268435456 is
            // Intent.FLAG_ACTIVITY_NEW_TASK, which is needed when the context is not an activity.
            Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", parse);
            intent.addFlags(268435456);
            context.startActivity(intent);
        } catch (Throwable th) {
            th.printStackTrace();
            try {
                Intent intent2 = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                intent2.addFlags(268435456);
                context.startActivity(intent2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the system app details screen for packageName. Any failure, such as no activity
     * handling the intent, is printed and otherwise ignored.
     */
    public final void openAppDetailsSettings(Context context, String packageName) {
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + packageName));
            intent.addFlags(268435456);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void uninstallPackage(Activity activity, String packageName) {
        try {
            appendKnobbedTag("cultivar");
            echoLong0(5149L);
            Uri parse = Uri.parse("package:" + packageName);
            Intent intent = new Intent("android.intent.action.DELETE");
            intent.setData(parse);
            // The uninstall dialog is started with request code 1024, which the calling activity
            // receives in onActivityResult.
            activity.startActivityForResult(intent, 1024);
        } catch (Exception e) {
            e.printStackTrace();
            echoInt(4816);
        }
    }

    public final void noOpOpen(Context context, String str) {
    }

    /**
     * Returns silently for a null or empty path. Otherwise it throws whatever uri creation or
     * startActivity throws, which lets the wrappers retry with another type.
     */
    public final void openFileWithMime(Context context, String str, String str2) throws Exception {
        File file;
        Uri fromFile;
        if (str == null || str.length() == 0) {
            return;
        }
        file = new File(str);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(268435456);
        // From API 24, plain file uris in intents leaving the app are rejected. The file is
        // therefore shared through FileProvider under the authority packageName plus
        // .fileprovider, which must match a provider declared for the app. Flag 1 is
        // FLAG_GRANT_READ_URI_PERMISSION, which lets the viewer read the file.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(1);
            fromFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } else {
            fromFile = Uri.fromFile(file);
        }
        intent.setDataAndType(fromFile, str2);
        context.startActivity(intent);
    }

    public final String appendKnobbedTag(String str) {
        return str + "knobbed";
    }

    public final void openTextFile(Context context, String str) {
        try {
            openFileWithMime(context, str, "text/*");
        } catch (Exception e) {
            e.printStackTrace();
            try {
                openFileWithMime(context, str, "*/*");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    public final void openFileAnyType(Context context, String str) {
        try {
            openFileWithMime(context, str, "*/*");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns without opening anything when the path is empty, or when no MediaStore uri can be
     * found or inserted; only an exception falls back to openFileAnyType.
     */
    public final void openImageFile(Context context, String str) {
        if (str == null || str.length() == 0) {
            return;
        }
        try {
            File file = new File(str);
            Uri findImageUri = INSTANCE.findImageUri(context, file);
            if (findImageUri == null) {
                return;
            }
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addFlags(268435456);
            intent.setDataAndType(findImageUri, "image/*");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openFileAnyType(context, str);
        }
    }

    public final int echoInt(int i) {
        return i;
    }

    public final long echoLong0(long j) {
        return j;
    }

    public final long echoLong1(long j) {
        return j;
    }

    public final void openGzipFile(Context context, String str) {
        try {
            openFileWithMime(context, str, "application/x-gzip");
        } catch (Exception e) {
            e.printStackTrace();
            try {
                openFileWithMime(context, str, "*/*");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    public final void openAudioFile(Context context, String str) {
        try {
            openFileWithMime(context, str, "audio/*");
        } catch (Exception e) {
            e.printStackTrace();
            try {
                openFileWithMime(context, str, "*/*");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    public final void openVideoFile(Context context, String str) {
        try {
            openFileWithMime(context, str, "video/*");
        } catch (Exception e) {
            e.printStackTrace();
            try {
                openFileWithMime(context, str, "*/*");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Looks up the MediaStore uri of an image; when the query finds none, an entry is inserted for an existing file.
     */
    public final Uri findImageUri(Context context, File file) {
        Uri uri;
        long j = 0;
        // Selects the _id of the image row whose _data column equals the file's absolute path.
        Cursor query = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=? ", new String[]{file.getAbsolutePath()}, null);
        if (query != null) {
            try {
                if (query.moveToFirst()) {
                    j = query.getLong(query.getColumnIndex("_id"));
                    uri = Uri.withAppendedPath(Uri.parse("content://media/external/images/media"), String.valueOf(j));
                } else {
                    uri = null;
                }
            } catch (Exception e) {
                // A read error returns null; the finally block still closes the cursor.
                e.printStackTrace();
                return null;
            } finally {
                query.close();
            }
        } else {
            uri = null;
        }
        // A found uri is returned as is; a missing file with no row gives null rather than an
        // insert.
        if (uri != null || !file.exists()) {
            return uri;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("_data", file.getAbsolutePath());
        // The insert result is returned directly and may be null if the provider refuses the row.
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
    }
}

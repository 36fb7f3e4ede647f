/*
 * canOpen checks whether any activity can handle a VIEW intent for a URI. openUri starts that
 * intent and passes the outcome to notifyUriResult. On success, notifyUriResult queues the
 * impression's click request and calls onClickSuccess; on failure, it calls onClickFailure with
 * the URI and the error.
 */
package app.core2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.impression.Impression;
import app.impression.ImpressionError;

/**
 * Opens an ad's click target and reports the outcome to the impression; a successful click is
 * sent to the ad server.
 */
public class AdViewFactory {
    public final RequestQueue requestQueue;

    public AdViewFactory(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    public boolean canOpen(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        PackageManager pm = context.getPackageManager();
        // A missing package manager counts as not openable.
        return pm != null && intent.resolveActivity(pm) != null;
    }

    public void openUri(Context context, Impression impression, String uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            // A new task is required when starting an activity from a context that is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            notifyUriResult(impression, true, uri, null);
        } catch (ActivityNotFoundException e) {
            Logger.e("CBURLOpener", "No activity to open " + uri);
            notifyUriResult(impression, false, uri, ImpressionError.ImpressionCallback.URI_INVALID);
        }
    }

    public void notifyUriResult(Impression impression, boolean success, String uri,
            ImpressionError.ImpressionCallback error) {
        if (success) {
            // The click request goes out only when both it and the queue exist, but onClickSuccess
            // runs either way.
            if (impression.clickRequest != null && requestQueue != null) {
                requestQueue.execute(impression.clickRequest);
            }
            impression.onClickSuccess();
        } else {
            impression.onClickFailure(uri, error);
        }
    }
}

package tactless;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Watches the system broadcasts a screen cares about while it is shown: apps added or removed,
 * and the home or recent-apps key closing the screen.
 */
public class FOOTWORK {
    private final Context context;
    private BroadcastReceiver receiver;

    public FOOTWORK(Context context) {
        this.context = context;
    }

    /** Reports app installs and removals to the listener. */
    public void register(final listener.FootworkListener listener) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        try {
            start(new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    listener.onChanged();
                }
            }, filter);
        } catch (RuntimeException e) {
            listener.onError(e.getMessage());
        }
    }

    /** Reports each system-dialog close to the listener, and onClose when it closes the screen. */
    public void register(final callback.FootworkListener listener) {
        start(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                listener.onMessage(intent.getAction());
                String reason = intent.getStringExtra("reason");
                if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
                        && ("homekey".equals(reason) || "recentapps".equals(reason))) {
                    listener.onClose();
                }
            }
        }, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    /** Stops watching; does nothing when nothing is registered. */
    public void unregister() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    private void start(BroadcastReceiver newReceiver, IntentFilter filter) {
        unregister();
        context.registerReceiver(newReceiver, filter);
        receiver = newReceiver;
    }
}

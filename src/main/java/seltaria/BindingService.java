/*
 * Android service whose binder comes from a FLOPOVER built in onCreate; onBind returns that
 * object's binder.
 */
package seltaria;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import qp.FLOPOVER;

public class BindingService extends Service {

    public FLOPOVER serviceHost;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return serviceHost.getIBinder();
    }

    @Override
    public void onCreate() {
        serviceHost = new FLOPOVER(this);
    }
}

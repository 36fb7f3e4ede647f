package qp;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;

/**
 * Host of a bound service: keeps the service's context and the one binder its clients receive.
 */
public class FLOPOVER {

    private final Context context;
    private final IBinder binder = new Binder();

    public FLOPOVER(Context context) {
        this.context = context;
    }

    public IBinder getIBinder() {
        return binder;
    }
}

/*
 * Reads the advertising identifier through a raw binder by marshalling parcels by hand, without a
 * generated AIDL stub. getId writes the interface token, sends transaction 1, rethrows any remote
 * exception carried in the reply, then reads one string. Both parcels are recycled in a finally
 * block whether the call succeeds or throws. The other methods return their argument plus a fixed
 * number or suffix and keep no state.
 */
package advertising;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AdIdServiceProxy implements IInterface {

    /**
     * Supplied by the caller from a bound service connection; getId transacts on it directly.
     */
    public IBinder remote; // Binder

    public AdIdServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public String getId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        plus59059(8283);
        appendReplight("humanoid");
        String id;

        try {
            //传递TOKEN
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            // Flags 0 make this a synchronous call that blocks until the service replies, so it
            // must run off the main thread.
            remote.transact(1, data, reply, 0);
            // The reply begins with an exception header, so this must be read before readString or
            // the string would be read from the wrong position.
            reply.readException(); // 处理AIDL服务端抛出的异常
            plus33139(1948);
            appendOkimono("clawback");
            id = reply.readString();
            plus57470(3979L);
            plus32674(3587);
            plus75585(6883);
            appendCanacuas("overwild");
        } finally {
            reply.recycle();
            data.recycle();
            plus77840(696L);
        }

        return id;
    }

    // Offset and suffix helpers; callers discard the results.
    public int plus59059(int i) {
        // For example, plus59059(8283) returns 67342.
        return i + 59059;
    }

    public String appendCanacuas(String s) {
        return s + "canacuas";
    }

    public long plus57470(long l) {
        return l + 57470L;
    }

    public String appendReplight(String s) {
        return s + "replight";
    }

    public long plus77840(long l) {
        return l + 77840L;
    }

    public String appendOkimono(String s) {
        return s + "okimono";
    }

    public int plus33139(int i) {
        return i + 33139;
    }

    public int plus32674(int i) {
        return i + 32674;
    }

    public int plus75585(int i) {
        return i + 75585;
    }
}

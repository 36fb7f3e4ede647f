package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of a binder proxy: requests start with the remote interface's token and go out as
 * transaction 1, and the reply parcel comes back to the caller, who recycles it.
 */
public abstract class ProxyBase implements IInterface {
    private final IBinder binder;

    protected ProxyBase(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    protected Parcel obtainParcel() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(binder.getInterfaceDescriptor());
        return parcel;
    }

    protected Parcel transact(Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(IBinder.FIRST_CALL_TRANSACTION, request, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        return reply;
    }
}

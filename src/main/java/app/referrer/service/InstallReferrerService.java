/*
 * Binder interface for asking a remote service for an install-referrer Bundle. Stub.asInterface
 * returns null for a null binder. It returns the local object when queryLocalInterface for the
 * fixed descriptor yields an InstallReferrerService, and otherwise wraps the binder in Proxy2.
 */
package app.referrer.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.BinderBase;
import app.ipc.ParcelUtil;
import app.ipc.ProxyBase;

/**
 * 通过Binder跨进程通信获取安装来源
 * 
 * 原理:
 * 1. 应用向Play Store服务发送请求
 * 2. Play Store返回安装referrer数据
 */
public interface InstallReferrerService extends IInterface {

    /**
     * Takes an extras Bundle and returns the reply Bundle; a RemoteException signals a failed
     * remote call.
     */
    Bundle getReferrerBundle(Bundle extras) throws RemoteException;

    abstract class Stub extends BinderBase implements InstallReferrerService {

        public static InstallReferrerService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                return (localInterface instanceof InstallReferrerService) ? (InstallReferrerService)localInterface : new Proxy2(binder);
            }
        }

        public static class Proxy2 extends ProxyBase implements InstallReferrerService {

            @Override
            public final Bundle getReferrerBundle(Bundle extras) throws RemoteException {
                Parcel request = obtainParcel();

                ParcelUtil.writeParcelable(request, extras);
                Parcel response = this.transact(request);
                Bundle bundle = ParcelUtil.readParcelable(response, Bundle.CREATOR);
                response.recycle();
                return bundle;
            }

            public Proxy2(IBinder binder) {
                super(binder);
            }
        }
    }
}

/*
 * Declares a Binder interface with three calls and a client-side Proxy that turns each call into a
 * Parcel transaction on a remote IBinder. Each proxy method writes the interface token, then its
 * arguments in a fixed order, and sends them under its own transaction code. It then rethrows any
 * exception the remote side reported and reads back one int as the boolean result. Stub only holds
 * the shared flag constant and the Proxy class.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Interface definition for a Custom Tabs Service.
 */
public interface CustomTabsService extends IInterface {
    /**
     * Registers a session for the given callback; the Proxy sends it as transaction code 3.
     */
    boolean newSession(CustomTabsCallback callback) throws RemoteException;

    /**
     * Sends the flags as transaction code 2 and returns whether the remote side replied with a
     * nonzero int.
     */
    boolean warmup(long flags) throws RemoteException;

    /**
     * Sends the callback binder, an optional url, optional extras and a list of bundles as
     * transaction code 4.
     */
    boolean mayLaunchUrl(CustomTabsCallback callback, Uri url, Bundle extras,
                         List<Bundle> otherLikelyBundles) throws RemoteException;

    abstract class Stub extends Binder implements CustomTabsService {
        /**
         * Passed to transact as 0, which makes each call a blocking two-way call that waits for
         * the reply; also passed to writeToParcel.
         */
        public static final int DEFAULT_FLAGS = 0;

        public static class Proxy implements CustomTabsService {
            /**
             * Binder of the remote service; every transaction goes through it and asBinder returns
             * it.
             */
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                boolean localBoolean = false;
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    // The token must match the descriptor the receiving side checks before it
                    // reads any arguments.
                    localParcel1.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    localParcel1.writeLong(flags);
                    // The code and the order of writes above must match what the receiving side
                    // reads for code 2.
                    remote.transact(2, localParcel1, localParcel2, DEFAULT_FLAGS);
                    // Rethrows an exception the remote side wrote into the reply, before any
                    // result is read.
                    localParcel2.readException();
                    int i = localParcel2.readInt();
                    // Any nonzero reply counts as true, so 1 and 5 both give true.
                    if (i != 0) {
                        localBoolean = true;
                    }
                    return localBoolean;
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            @Override
            public boolean newSession(CustomTabsCallback callback) throws RemoteException {
                boolean localBoolean = false;
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The callback is cast to CustomTabsCallback.Proxy and written as the binder,
                    // so any other implementation fails with ClassCastException here.
                    localParcel1.writeStrongBinder((CustomTabsCallback.Proxy) callback);
                    remote.transact(3, localParcel1, localParcel2, DEFAULT_FLAGS);
                    localParcel2.readException();
                    int i = localParcel2.readInt();
                    if (i != 0) {
                        localBoolean = true;
                    }
                    return localBoolean;
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            @Override
            public boolean mayLaunchUrl(CustomTabsCallback callback, Uri url, Bundle extras,
                                        List<Bundle> otherLikelyBundles) throws RemoteException {
                // Starts true and is cleared only on a zero reply, which gives the same outcome as
                // the other two methods.
                boolean localBoolean = true;
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A null callback writes a null binder instead of going through the cast.
                    IBinder c = (callback != null) ? (CustomTabsCallback.Proxy) callback : null;
                    localParcel1.writeStrongBinder(c);
                    // A 1 or 0 presence marker comes before each nullable Parcelable, so the
                    // reader knows whether an object follows; a null url writes only the 0.
                    if (url != null) {
                        localParcel1.writeInt(1);
                        url.writeToParcel(localParcel1, DEFAULT_FLAGS);
                    } else {
                        localParcel1.writeInt(0);
                    }
                    if (extras != null) {
                        localParcel1.writeInt(1);
                        extras.writeToParcel(localParcel1, DEFAULT_FLAGS);
                    } else {
                        localParcel1.writeInt(0);
                    }
                    // Writes the element count and then each bundle; a null list is written as
                    // count -1.
                    localParcel1.writeTypedList(otherLikelyBundles);
                    remote.transact(4, localParcel1, localParcel2, DEFAULT_FLAGS);
                    localParcel2.readException();
                    int i = localParcel2.readInt();
                    if (i == 0) {
                        localBoolean = false;
                    }
                    return localBoolean;
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}

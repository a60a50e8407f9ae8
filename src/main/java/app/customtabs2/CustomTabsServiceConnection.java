/*
 * Turns a raw Android service binding into a CustomTabsClient. When the service connects, the
 * binder becomes an ICustomTabsService: the in-process object is used if the binder has one under
 * the Custom Tabs descriptor, and a Proxy2 wrapper is used otherwise. The client is then handed to
 * the subclass through onClientConnected.
 */
package app.customtabs2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.customtabs.ICustomTabsService;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ICustomTabsService service;
        int i = ICustomTabsService.Stub.DEFAULT_FLAGS;
        // A null binder still produces a client, but its service is null, so subclasses must not
        // assume a live service.
        if (iBinder == null) {
            service = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            // A local interface of some other type is treated like a remote binder and wrapped in
            // a proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ICustomTabsService)) {
                service = new ICustomTabsService.Stub.Proxy2(iBinder);
            } else {
                service = (ICustomTabsService) queryLocalInterface;
            }
        }
        onClientConnected(componentName, new CustomTabsClient(service, componentName) {
        });
    }

    public abstract void onClientConnected(ComponentName componentName, CustomTabsClient customTabsClient);
}

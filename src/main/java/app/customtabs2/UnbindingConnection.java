/*
 * Makes a one-shot connection: once the client arrives, it asks the service to warm up and then
 * unbinds itself, so the binding lasts for that single call only.
 */
package app.customtabs2;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

public final class UnbindingConnection extends CustomTabsServiceConnection {
    public final Context context;

    @Override
    public final void onClientConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
        // A RemoteException is ignored so that unbinding below still runs when the warmup call
        // fails.
        try {
            customTabsClient.service.warmup(0L);
        } catch (RemoteException e) {
        }
        this.context.unbindService(this);
    }

    public UnbindingConnection(Context context) {
        this.context = context;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}

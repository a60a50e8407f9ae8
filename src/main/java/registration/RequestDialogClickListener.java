/*
 * Answers a dialog button press by either cancelling or going ahead with a pending permission
 * request, the choice fixed by the action code given at construction.
 */
package registration;

import android.content.DialogInterface;

import com.app.cybevo.auth.registration.RegistrationStoresFragment;

import kotlin.jvm.internal.Intrinsics;

import permissions.dispatcher.PermissionRequest;

public final class RequestDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 cancels the request; any other value proceeds with it.
     */
    public final int action;
    public final PermissionRequest request;

    public RequestDialogClickListener(PermissionRequest request, int action) {
        this.action = action;
        this.request = request;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The pressed button is not consulted; the action code alone decides.
        switch (action) {
            case 0:
                {
                    PermissionRequest request = this.request;
                    int defaultIndex = RegistrationStoresFragment.DEFAULT_INDEX;
                    // Throws if the request is null, before any call on it.
                    Intrinsics.checkNotNullParameter(request, "$request");
                    request.cancel();
                    return;
                }
            default:
                {
                    PermissionRequest request = this.request;
                    int defaultIndex = RegistrationStoresFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(request, "$request");
                    request.proceed();
                    return;
                }
        }
    }
}

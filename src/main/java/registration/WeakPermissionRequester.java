/*
 * Lets a permission dialog go ahead with or cancel a location permission request for a fragment it
 * holds only weakly, so the request does not keep the fragment alive.
 */
package registration;

import androidx.fragment.app.Fragment;

import com.app.cybevo.auth.registration.RegistrationStoresFragment;

import permissions.dispatcher.PermissionRequest;

import java.lang.ref.WeakReference;

public final class WeakPermissionRequester implements PermissionRequest {

    public final WeakReference<RegistrationStoresFragment> fragmentRef;

    public WeakPermissionRequester(RegistrationStoresFragment fragment) {
        super();
        fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void proceed() {
        // Does nothing once the fragment has been garbage-collected.
        Fragment fragment = fragmentRef.get();
        if (fragment != null) {
            String[] permissions = RegistrationPermissions.LOCATION_PERMISSIONS;
            // Request code 0 tags the result delivered to the fragment's permission callback.
            fragment.requestPermissions(permissions, 0);
        }
    }

    @Override
    public void cancel() {
        RegistrationStoresFragment fragment = fragmentRef.get();
    }
}

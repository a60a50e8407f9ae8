/*
 * Holds the permission set asked for location: fine location only.
 */
package registration;

import android.Manifest;

public final class RegistrationPermissions {
    public static final String[] LOCATION_PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,};
}

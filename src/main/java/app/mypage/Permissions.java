/*
 * Holds a shared array naming one Android permission, fine location access.
 */
package app.mypage;

public final class Permissions {
    public static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION"};
}

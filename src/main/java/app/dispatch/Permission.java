/*
 * Enumerates the runtime permissions the code can request, each carrying the Android manifest
 * permission string it stands for.
 */
package app.dispatch;

public enum Permission {

    LOCATION_FINE("android.permission.ACCESS_FINE_LOCATION"),
    LOCATION_COARSE("android.permission.ACCESS_COARSE_LOCATION"),
    LOCATION_BACKGROUND("android.permission.ACCESS_BACKGROUND_LOCATION"),
    PUSH_NOTIFICATION("android.permission.POST_NOTIFICATIONS");

    public final String permissionName;
    Permission(String name) {
        this.permissionName = name;
    }
}

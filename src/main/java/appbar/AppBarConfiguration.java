/*
 * Immutable value object that groups the app bar's top-level destination ids, an optional drawer
 * and an up-navigation callback, all stored exactly as given.
 */
package appbar;

import drawer.DrawerLayout;

import runtime.DefaultConstructorMarker;

import java.util.Set;

public final class AppBarConfiguration {

    public final Set<Integer> topLevelIds;
    public final DrawerLayout drawerLayout;
    public final OnNavigateUpListener navigateUpCallback;

    public AppBarConfiguration(
            final Set topLevelIds,
            final DrawerLayout drawerLayout,
            final OnNavigateUpListener navigateUpCallback,
            final DefaultConstructorMarker marker
    ) {
        this.topLevelIds = topLevelIds;
        this.drawerLayout = drawerLayout;
        this.navigateUpCallback = navigateUpCallback;
    }

    /**
     * The callback returns a boolean; nothing in this class invokes it.
     */
    public interface OnNavigateUpListener {
        boolean onNavigateUp();
    }

}

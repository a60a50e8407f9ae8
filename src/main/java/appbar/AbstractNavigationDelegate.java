/*
 * Base for navigation-change listeners. The constructor copies the top-level destination ids from
 * an AppBarConfiguration and holds its drawer only through a weak reference, so the delegate does
 * not keep the drawer alive.
 */
package appbar;

import android.animation.ValueAnimator;
import android.content.Context;

import drawer.DrawerLayout;

import graphics.NavIcon;

import navigation.NavController;

import java.lang.ref.WeakReference;
import java.util.Set;

public abstract class AbstractNavigationDelegate implements NavController.OnDestinationChangedListener {

    public final Context context;
    public final Set<Integer> topLevelIds;
    public final WeakReference<DrawerLayout> callbackRef;

    public NavIcon animNavigationIcon;
    public ValueAnimator animator;

    public AbstractNavigationDelegate(
            final Context context,
            final AppBarConfiguration configuration) {
        this.context = context;
        topLevelIds = configuration.topLevelIds;
        final DrawerLayout drawerLayout = configuration.drawerLayout;
        // callbackRef is null when no drawer was configured; otherwise get() can still return null
        // once the drawer has been collected.
        this.callbackRef = drawerLayout == null ? null : new WeakReference<>(drawerLayout);
    }
}

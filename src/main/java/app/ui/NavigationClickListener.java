/*
 * Three shared click listeners, one per mode. When clicked, each reads a static member of a
 * different screen class, and nothing else happens.
 */
package app.ui;

import android.view.View;

import app.web.BaseUrlFragment;
import com.app.main.BrowserActivity;
import com.app.narvesen.main.activity.CouponsForActionFragment;

public final class NavigationClickListener implements View.OnClickListener {

    /**
     * These constants are the only instances created here; each fixes its mode at construction.
     */
    public static final NavigationClickListener BROWSER_CLICK = new NavigationClickListener(0);

    public static final NavigationClickListener COUPONS_CLICK = new NavigationClickListener(1);

    public static final NavigationClickListener ACTION_CLICK = new NavigationClickListener(2);

    /**
     * Modes 0 and 1 have their own branches; 2 and any other value use the default branch.
     */
    public final int mode;

    public NavigationClickListener(int mode) {
        this.mode = mode;
    }

    // Each mode only makes sure the owning class is initialized.
    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                int clinit = BrowserActivity.$r8$clinit;
                return;
            }
            case 1: {
                int clinit = CouponsForActionFragment.$r8$clinit;
                return;
            }
            default: {
                int clinit = BaseUrlFragment.$r8$clinit;
                return;
            }
        }
    }
}

/*
 * Shares one click-listener class among three screens, with a shared instance for each kind. A
 * click only reads a static constant of the matching screen class for kind 0, kind 1 or any other
 * kind, and then returns without further action.
 */
package app.ui;

import android.view.View;

import com.app.main.MainActivity;
import com.app.main.rating.StoreRatingsActivity;
import com.app.narvesen.profile.ConsentsRegistrationFragment;

public final class VersionClickListener implements View.OnClickListener {
    public final int kind;

    public VersionClickListener(int i) {
        this.kind = i;
    }

    public static final VersionClickListener MAIN_ACTIVITY = new VersionClickListener(0);
    public static final VersionClickListener RATING_ACTIVITY = new VersionClickListener(1);
    public static final VersionClickListener CONSENTS_FRAGMENT = new VersionClickListener(2);

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                int i = MainActivity.INITIAL_VALUE;
                return;
            case 1:
                int i2 = StoreRatingsActivity.UNSET;
                return;
            default:
                int i3 = ConsentsRegistrationFragment.DEFAULT_CODE;
                return;
        }
    }
}

/*
 * Provides three shared click listener instances, tagged with action codes 0, 1 and 2.
 */
package app.ui.clicks;

import android.view.View;

public final class DefaultClickListener implements View.OnClickListener {
    public static final DefaultClickListener RECEIPTS = new DefaultClickListener(0);
    public static final DefaultClickListener HOME = new DefaultClickListener(1);
    public static final DefaultClickListener MY_PAGE = new DefaultClickListener(2);
    /**
     * Codes 0 to 2 come from the constants above; any other code also reaches the default branch.
     */
    public final int action;

    public DefaultClickListener(int i) {
        this.action = i;
    }

    // Each of these listeners consumes the click without further action.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}

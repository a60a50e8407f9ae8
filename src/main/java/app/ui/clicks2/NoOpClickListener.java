/*
 * Provides four shared click listeners, one per screen, whose onClick reads a static value of that
 * screen's class and returns. A click therefore changes no state and starts nothing.
 */
package app.ui.clicks2;

import android.view.View;

import com.app.main.map.StoreDetailActivity;
import com.app.narvesen.main.MainActivity;
import com.app.narvesen.main.map.MapFragment;
import com.app.narvesen.scan.ScanCodeActivity;

public final class NoOpClickListener implements View.OnClickListener {
    /**
     * The four shared instances, with modes 0 to 3 matching the switch cases below.
     */
    public static final NoOpClickListener STORE_DETAIL = new NoOpClickListener(0);
    public static final NoOpClickListener MAIN_ACTIVITY = new NoOpClickListener(1);
    public static final NoOpClickListener MAP = new NoOpClickListener(2);
    public static final NoOpClickListener SCAN = new NoOpClickListener(3);
    /**
     * A mode other than 0, 1 or 2 takes the scan screen case.
     */
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int value = StoreDetailActivity.initialValue;
                return;
            }
            case 1: {
                int value = MainActivity.initialValue;
                return;
            }
            case 2: {
                MapFragment.Companion companion = MapFragment.companion;
                return;
            }
            // Reached by SCAN and by any instance built with a mode above 2.
            default: {
                int value = ScanCodeActivity.DEFAULT_VALUE;
                return;
            }
        }
    }

    public NoOpClickListener(int mode) {
        this.mode = mode;
    }
}

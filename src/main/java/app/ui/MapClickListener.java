/*
 * Two shared click listeners. On click, each reads a static member of a fragment class for its
 * mode and then returns.
 */
package app.ui;

import android.view.View;

import com.app.main.CouponsFragment;
import com.app.narvesen.main.map.MapFragment;

public final class MapClickListener implements View.OnClickListener {

    public static final MapClickListener COUPONS_CLICK = new MapClickListener(0);

    public static final MapClickListener MAP_CLICK = new MapClickListener(1);

    /**
     * Mode 0 uses the first branch; any other value, as in MAP_CLICK, uses the default branch.
     */
    public final int mode;

    public MapClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                int clinit = CouponsFragment.$r8$clinit;
                return;
            }
            default: {
                MapFragment.Companion companion = MapFragment.Companion;
                return;
            }
        }
    }
}

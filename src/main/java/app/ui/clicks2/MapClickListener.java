/*
 * Handles three click actions on a map screen, picked by the mode given at construction. Each
 * action finds its view through the fragment's findCachedView. The casts assume that slidingLayout
 * is a SlidingUpPanelLayout and that phone is a TextView; any other view type throws
 * ClassCastException.
 */
package app.ui.clicks2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.app.main.map.MapFragment;
import com.apphuset.cybevo.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import kotlin.jvm.internal.Intrinsics;

public final class MapClickListener implements View.OnClickListener {
    /**
     * The fragment whose views every action reads or changes.
     */
    public final MapFragment mapFragment;
    // 0 expands the panel, 1 dials the shown phone number, anything else collapses the panel
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                MapFragment mapFragment = this.mapFragment;
                int defaultValue = MapFragment.pendingStore;
                // Throws if the fragment reference is null, before any view lookup.
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                ((SlidingUpPanelLayout) mapFragment.findCachedView(R.id.slidingLayout)).setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                return;
            }
            case 1: {
                MapFragment mapFragment = this.mapFragment;
                int defaultValue = MapFragment.pendingStore;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                // ACTION_DIAL only opens the dialer with the number filled in, so no call is
                // placed. The shown text is passed as the number exactly as displayed.
                mapFragment.startActivity(new Intent("android.intent.action.DIAL", Uri.fromParts("tel", ((TextView) mapFragment.findCachedView(R.id.phone)).getText().toString(), (String) null)));
                return;
            }
            default: {
                MapFragment mapFragment = this.mapFragment;
                int defaultValue = MapFragment.pendingStore;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                ((SlidingUpPanelLayout) mapFragment.findCachedView(R.id.slidingLayout)).setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                return;
            }
        }
    }

    /**
     * Any int is accepted, and values other than 0 and 1 collapse the panel.
     */
    public MapClickListener(MapFragment mapFragment, int mode) {
        this.mode = mode;
        this.mapFragment = mapFragment;
    }
}

/*
 * Dispatches on kind, which is fixed at construction, so one class serves three views. Kinds 0 and
 * 1 are matched exactly, and every other value falls through to the map branch.
 */
package home;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.navigation.fragment.NavHostFragment;

import com.app.narvesen.main.MainActivity;
import com.app.narvesen.main.home.HomeFragment;
import com.apphuset.cybevo.R;

/**
 * Taps on the home dashboard: 0 the refer-a-friend card (opens the invite screen), 1 the toolbar
 * logo (back to the top of the dashboard), 2 the nearest-store card (opens the map on that store).
 */
public final class HomeClickListener implements View.OnClickListener {
    private final HomeFragment fragment;
    private final int kind;

    public HomeClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                NavHostFragment.findNavController(fragment).navigate(R.id.action_global_inviteFragment);
                return;
            case 1:
                // A null lookup result turns the tap into a no-op rather than a crash.
                NestedScrollView content = (NestedScrollView) fragment.findCachedView(R.id.contentLayout);
                if (content != null) {
                    content.smoothScrollTo(0, 0);
                }
                return;
            // The cast requires the fragment to be hosted in MainActivity; any other host throws
            // ClassCastException. The selected store and the last location are read when the tap
            // happens, not when the listener is built.
            default:
                ((MainActivity) fragment.requireActivity()).openMap(fragment.getSelectedStore(), fragment.getLastLocation());
        }
    }
}

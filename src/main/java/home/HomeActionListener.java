/*
 * One class serves as both the result callback of a multiple-permission request and the
 * swipe-to-refresh listener of a HomeFragment, passing each event on to the fragment or its
 * presenter.
 */
package home;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.narvesen.main.home.HomeFragment;

import java.util.Map;

/**
 * 0: the answer to the location permission request (the location is read once any permission is
 * granted); 1: pull to refresh (the content is reloaded from the server, the spinner follows it).
 */
public final class HomeActionListener implements ActivityResultCallback<Map<String, Boolean>>, SwipeRefreshLayout.OnRefreshListener {
    private final HomeFragment fragment;
    private final int kind;

    public HomeActionListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> grants) {
        // A single granted permission is enough, for example coarse granted and fine denied; an
        // empty map reads no location.
        if (grants.containsValue(Boolean.TRUE)) {
            fragment.getCurrentLocation();
        }
    }

    @Override
    public void onRefresh() {
        // Each refresh passes the presenter a new inner SwipeRefreshUpdater bound to this fragment
        // instance.
        fragment.getHomePresenter().refresh(fragment.new SwipeRefreshUpdater());
    }
}

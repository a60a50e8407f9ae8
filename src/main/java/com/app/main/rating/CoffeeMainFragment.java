/*
 * Container for the coffee rating screens. Its child NavHostFragment is linked to a bottom
 * navigation bar whose menu titles come from AppStrings. A "rateCoffee" argument read in onCreate
 * selects the rating tab once the view exists. A KeyboardHeightObserver, created lazily in
 * onResume, reports keyboard changes back here, and the fragment hides the bar while the keyboard
 * is open and shows it again when it closes. onPause removes the observer's layout listener and
 * resets its stored height, so listening starts again on each resume.
 */
package com.app.main.rating;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.navigation.fragment.NavHostFragment;

import app.base.BaseFragment;
import app.ui.keyboard.KeyboardHeightObserver;
import app.ui.keyboard.KeyboardStateListener;

import com.apphuset.cybevo.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalnetia.translation.AppStrings;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.navigation.NavController;

import androidx.navigation.ui.NavigationUI;

import kotlin.jvm.internal.Intrinsics;

public final class CoffeeMainFragment extends BaseFragment implements KeyboardStateListener {

    public final int layoutId = R.layout.fragment_coffee_main;

    // Looks up a view in the fragment's root view and caches it once found.
    public View findCachedView(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View cachedView = viewCache.get(id);
        if (cachedView != null) {
            return cachedView;
        }
        View rootView = getView();
        View foundView = rootView == null ? null : rootView.findViewById(id);
        if (foundView != null) {
            viewCache.put(id, foundView);
            return foundView;
        }
        return null;
    }

    public static final int NO_VALUE = 0;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Teardown works directly on the observer's fields. Removing the listener is skipped when
        // the root reference yields null, but lastHeight is reset in either case.
        KeyboardHeightObserver obsever = this.globalLayoutHelper;
        if (obsever != null) {
            ViewGroup group = obsever.rootRef.get();
            if (group != null) {
                ViewTreeObserver viewTreeObserver = group.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(obsever.layoutListener);
                    obsever.listening = false;
                }
            }
            obsever.lastHeight = 0;
        }
    }

    @Override
    public void onViewCreated(View initiationComplete, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(initiationComplete, "view");
        super.onViewCreated(initiationComplete, savedInstanceState);

        // Without the nav host, the menu titles are still set, but the tabs do not drive
        // navigation.
        NavHostFragment navHostFragment = (NavHostFragment) getChildFragmentManager().findFragmentById(R.id.main_fragment_nav_host_fragment);
        if (navHostFragment != null) {
            NavController navController = navHostFragment.getNavController();
            NavigationUI.setupWithNavController(
                    (BottomNavigationView) findCachedView(R.id.navView),
                    navController);
        }

        ((BottomNavigationView) findCachedView(R.id.navView)).getMenu().findItem(R.id.rateCoffee).setTitle(AppStrings.INSTANCE.getRateCoffeeTitle());
        ((BottomNavigationView) findCachedView(R.id.navView)).getMenu().findItem(R.id.allReviews).setTitle(AppStrings.INSTANCE.getAllReviewsTitle());
        ((BottomNavigationView) findCachedView(R.id.navView)).getMenu().findItem(R.id.coffeeReview).setTitle(AppStrings.INSTANCE.getCoffeeReviewsTitle());
        // onCreate runs before onViewCreated, so the flag is already set. Selecting the item
        // through the linked bar also navigates to that destination.
        if(rateCoffeeRequested)
            ((BottomNavigationView) findCachedView(R.id.navView)).setSelectedItemId(R.id.rateCoffee);
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public KeyboardHeightObserver globalLayoutHelper;

    @Override
    public void onKeyboardOpened() {
        BottomNavigationView view = (BottomNavigationView) findCachedView(R.id.navView);
        Intrinsics.checkNotNullExpressionValue(view, "navView");
        // 8 is View.GONE, so the bar gives up its space while the keyboard is open.
        view.setVisibility(8);
    }

    @Override
    public void onKeyboardClosed() {
        ((BottomNavigationView) findCachedView(R.id.navView)).post(() -> findCachedView(R.id.navView).setVisibility(0));
    }

    public boolean rateCoffeeRequested;

    @Override
    public void onCreate(Bundle initiationComplete) {
        super.onCreate(initiationComplete);
        Bundle arguments = getArguments();
        // Missing arguments or a missing key default to false.
        rateCoffeeRequested = arguments != null ? arguments.getBoolean("rateCoffee") : false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The observer is created once per fragment instance and reused on later resumes.
        if (this.globalLayoutHelper == null)
            this.globalLayoutHelper = new KeyboardHeightObserver(getActivity(), (KeyboardStateListener) this);
        KeyboardHeightObserver observer = this.globalLayoutHelper;
        if (observer == null)
            return;
        observer.startListening();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }
}

/*
 * Consents screen built on a shared consents base that finishes by leaving for the main screen.
 * Choosing the done menu item commits the consent update through the presenter, opens the main
 * screen and finishes the hosting activity. Any other menu item goes to the base class. Views
 * looked up by id are cached until the view is destroyed.
 */
package com.app.auth.consents;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.consents.BaseConsentsFragment;

import com.app.auth.registration.RegistrationActivity;
import com.apphuset.cybevo.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RegularConsentsFragment extends BaseConsentsFragment {

    public Map<Integer, View> viewCache1;

    @Override
    public void clearViewCache() {
        this.viewCache1.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the done item is handled here; every other id falls through so that the base class
        // keeps its own handling.
        if (menuItem.getItemId() != R.id.done) {
            return super.onOptionsItemSelected(menuItem);
        }
        // The commit is requested first; only then is the main screen opened and the current
        // activity finished.
        getPresenter().commitConsentsUpdate();
        FragmentActivity activity = getActivity();
        Activity activity2 = activity instanceof RegistrationActivity ? (RegistrationActivity) activity : null;
        FragmentActivity activity3 = getActivity();
        // Each null check covers a fragment that is no longer attached, in which case that step is
        // skipped.
        if (activity3 != null) {
            extensions.OpenMainScreenKt.openMainScreen(activity3);
        }
        Activity activity4 = getActivity();
        if (activity4 != null) {
            activity4.finish();
        }
        return true;
    }

    public RegularConsentsFragment() {
        this.viewCache1 = new LinkedHashMap();
    }

    @Override
    public View findCachedView(int id) {
        Map<Integer, View> viewCache = this.viewCache1;
        View cachedView = viewCache.get(id);
        if (cachedView == null) {
            View view = getView();
            if (view != null) {
                cachedView = view.findViewById(id);
                if (cachedView != null) {
                    viewCache.put(id, cachedView);
                }
            }
        }
        return cachedView;
    }
}

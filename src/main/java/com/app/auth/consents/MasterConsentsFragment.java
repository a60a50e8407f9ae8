/*
 * Shows a notice that the terms were updated, and on a tap of the continue button asks the
 * presenter to initialize consents. The presenter answers later through showConsents with the user
 * and the app-initialization response. The fragment then navigates to the terms screen and passes
 * those values as arguments. Visible texts are set from translation keys in decorateLayout. Views
 * that have been looked up are kept in a map that is emptied when the view is destroyed.
 */
package com.app.auth.consents;

import android.os.Bundle;
import android.view.View;

import com.apphuset.cybevo.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.zalnetia.api.models.response.InitializeAppResponse;
import com.zalnetia.core.db.model.User;
import com.zalnetia.core.screens.consents.MasterConsentsPresenter;
import com.zalnetia.core.screens.consents.MasterConsentsView;
import com.zalnetia.core.utils.DebouncedOnClickListener;
import com.zalnetia.translation.Restring;

import app.base.BaseFragment;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import moxy.presenter.InjectPresenter;

public final class MasterConsentsFragment extends BaseFragment implements MasterConsentsView {

    @InjectPresenter
    public MasterConsentsPresenter presenter;
    /**
     * Caches views by resource id so that repeat lookups skip findViewById; entries are valid only
     * while the current view exists.
     */
    public Map<Integer, View> viewCache6;

    @Override
    public void clearViewCache() {
        this.viewCache6.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_master_consents;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after teardown keeps it from returning views of a destroyed layout
        // once the view is created again.
        clearViewCache();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Map<Integer, View> viewCache = this.viewCache6;
        // Reads the cache first; on a miss it searches the fragment's root view and stores the
        // view only if one is found.
        View cachedView = viewCache.get(R.id.continueButton);
        if (cachedView == null) {
            View view2 = getView();
            if (view2 != null) {
                cachedView = view2.findViewById(R.id.continueButton);
                if (cachedView != null) {
                    viewCache.put(R.id.continueButton, cachedView);
                }
            }
        }
        ((CircularProgressButton) cachedView).setOnClickListener(new DebouncedOnClickListener(0L, 1, null) {
            @Override
            public void onDebouncedClick(View view) {
                presenter.initConsents();
            }
        });
    }

    @Override
    public void showConsents(User user, InitializeAppResponse initializeAppResponse) {
        // The store argument is always null from this screen, and null navigation options leave
        // the action's own settings in effect.
        NavHostFragment.findNavController(this).navigate(R.id.action_masterConsentFragment_to_termsFragment, BundleKt.bundleOf(new Pair("user_id", user.getUserId()), new Pair("phone", user.getPhoneNumber()), new Pair("birthday", user.getBirthday()), new Pair("store", null), new Pair("arg_content", initializeAppResponse)), null);
    }

    public MasterConsentsFragment() {
        // The map is created per instance, so it already exists when onViewCreated and
        // clearViewCache run.
        this.viewCache6 = new LinkedHashMap();
    }

    @Override
    public View decorateLayout(View view) {
        Restring restring = Restring.INSTANCE;
        // Each call looks up a translation key and applies the result to the view with the given
        // id inside the inflated layout.
        restring.text(view, R.id.updatedTerms, "master_consent_update_header");
        restring.text(view, R.id.updatedTermsText, "master_consent_update_description");
        restring.text(view, R.id.continueButton, "generic_button_continue_to_terms_and_conditions");
        return view;
    }
}

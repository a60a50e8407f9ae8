/*
 * One click listener stands in for many separate handlers. Each constructor stores a kind code
 * plus two captured objects, and onClick switches on that code. It casts the two objects back to
 * the types that constructor took, null-checks them with the Kotlin helpers and runs one action.
 * The actions navigate up, open store details or a browser, forward coupon, store or consent
 * clicks to presenters and listeners, flip a coupon card, or open a consent viewer. Fields never
 * change after construction, so an instance performs the same action on every click.
 */
package appbar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;

import com.app.main.BrowserActivity;
import com.app.main.HomeFragment;
import com.app.main.map.StoreDetailActivity;
import com.app.main.map.StoreSearchActivity;
import com.app.narvesen.main.MainActivity;
import com.app.narvesen.profile.ConsentsSettingsFragment;
import com.app.narvesen.profile.MyPageFragment;
import com.app.profile.ProfileFragment;
import com.apphuset.cybevo.R;
import com.zalnetia.core.db.model.Consent;
import com.zalnetia.core.db.model.ConsentData;
import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.db.model.Store;
import com.zalnetia.core.db.model.User;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import androidx.navigation.fragment.NavHostFragment;

import schedule.ItemClickListener;
import schedule.ScheduleAdapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;

import java.util.Iterator;
import java.util.List;

import flip.CouponFlipAdapter;

import grid.CouponGridAdapter;

import app.home.coupons.CouponAdapter;
import app.home.coupons.OffersAdapter;

import kotlin.text.StringsKt;

import storeselect.StoreSelectAdapter;

import com.app.cybevo.auth.registration.StoresAdapter;

import kotlin.Pair;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick; the constructors assign every value from 0 to 18, and 18
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Both captured values are typed as Object, and their real types are fixed by the constructor
     * that set kind; a mismatch would fail at the casts in onClick with a ClassCastException.
     */
    public final Object first;
    public final Object second;

    /**
     * The clicked view is ignored, and every branch acts only on first and second. Each Intrinsics
     * null check throws if its value is null, and its string only labels the error message.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                NavController navController = (NavController) this.first;
                AppBarConfiguration configuration = (AppBarConfiguration) this.second;
                // NavigationUI decides between going up in the back stack and the configuration's
                // drawer or fallback handling; its boolean result is discarded here.
                Intrinsics.checkNotNullParameter(navController, "$navController");
                Intrinsics.checkNotNullParameter(configuration, "$configuration");
                NavigationUI.navigateUp(navController, configuration);
                return;
            }

            case 1: {
                Toolbar toolbar = (Toolbar) this.first;
                BaseActivity activity = (BaseActivity) this.second;
                BaseActivity companion = BaseActivity.Companion;
                Intrinsics.checkNotNullParameter(toolbar, "$this_setListeners");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A toolbar without a logo ignores the click, so emptyAction only runs while a
                // logo is shown.
                if (toolbar.getLogo() != null) {
                    activity.emptyAction.invoke();
                }
                return;
            }

            case 2: {
                HomeFragment fragment = (HomeFragment) this.first;
                Coupon coupon = (Coupon) this.second;
                int defaultCode = HomeFragment.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Passes the coupon's id, whereas most other coupon branches pass its schedule id.
                fragment.getPresenter().onLoyaltyClicked(coupon.getId());
                return;
            }

            case 3: {
                StoreSearchActivity.StoreAdapter.ViewHolder holder = (StoreSearchActivity.StoreAdapter.ViewHolder) this.first;
                Store store = (Store) this.second;
                int viewType = StoreSearchActivity.StoreAdapter.ViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(store, "$item");
                // The detail screen is started from the row's own context, and the three extras
                // carry the store's server id, name and metadata under fixed keys.
                Context context = holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                Intent intent = new Intent(context, StoreDetailActivity.class);
                intent.putExtra("storeId", store.getServerId());
                intent.putExtra("storeName", store.getName());
                intent.putExtra("storeMetadata", store.getMetadata());
                context.startActivity(intent);
                return;
            }

            case 4: {
                StoresAdapter adapter = (StoresAdapter) this.first;
                Store store = (Store) this.second;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(store, "$item");
                // Forwards the clicked store to the adapter's presenter without further
                // processing.
                adapter.presenter.clickOnStore(store);
                return;
            }

            case 5: {
                ScheduleAdapter adapter = (ScheduleAdapter) this.first;
                Coupon coupon = (Coupon) this.second;
                int viewType = ScheduleAdapter.ViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(coupon, "$itemData");
                // itemClickListener is a late-initialised property. If it was never set, the
                // Kotlin helper throws UninitializedPropertyAccessException naming it, so the
                // throw null after it is never reached.
                ItemClickListener itemClickListener = adapter.itemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(coupon.getScheduleId());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("itemClickListener");
                    throw null;
                }
            }

            case 6: {
                Coupon coupon = (Coupon) this.first;
                MainActivity activity = (MainActivity) this.second;
                int code = MainActivity.CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The coupon may be null; then no loyalty screen opens, but refresh still runs on
                // every click.
                if (coupon != null) {
                    activity.openCouponLoyalty(coupon.getScheduleId());
                }
                activity.refresh();
                return;
            }

            case 7: {
                Coupon coupon = (Coupon) this.first;
                CouponFlipAdapter.ViewHolder holder = (CouponFlipAdapter.ViewHolder) this.second;
                Intrinsics.checkNotNullParameter(holder, "$this_with");
                // Only the holder is null-checked here, and the coupon's back URL decides whether
                // a flip happens.
                String backUrl = coupon.getBackUrl();
                // Only coupons with a back side can be flipped.
                if (backUrl != null && !StringsKt.isBlank(backUrl)) {
                    // A blank URL such as three spaces counts as missing, and a holder whose
                    // flipView is null also ignores the click.
                    EasyFlipView easyFlipView = holder.flipView;
                    if (easyFlipView != null) {
                        easyFlipView.flipTheView();
                        return;
                    }
                }
                return;
            }

            case 8: {
                CouponGridAdapter adapter = (CouponGridAdapter) this.first;
                Coupon coupon = (Coupon) this.second;
                int viewType = CouponGridAdapter.ViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(coupon, "$dataItem");
                // Same late-initialised listener rule as the schedule adapter branch: an unset
                // listener throws instead of ignoring the click.
                ItemClickListener itemClickListener = adapter.itemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(coupon.getScheduleId());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("itemClickListener");
                    throw null;
                }
            }

            case 9: {
                // Uses the second HomeFragment class, which reports the schedule id through its
                // home presenter rather than the coupon id.
                com.app.narvesen.main.home.HomeFragment fragment = (com.app.narvesen.main.home.HomeFragment) this.first;
                Coupon coupon = (Coupon) this.second;
                int defaultIndex = com.app.narvesen.main.home.HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getHomePresenter().onCouponLoyaltyClicked(coupon.getScheduleId());
                return;
            }

            case 10: {
                CouponAdapter adapter = (CouponAdapter) this.first;
                Coupon coupon = (Coupon) this.second;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Passes three ids in this order: section, coupon, schedule.
                adapter.listener.onCouponClick(coupon.getSectionId(), coupon.getId(), coupon.getScheduleId());
                return;
            }

            case 11: {
                OffersAdapter adapter = (OffersAdapter) this.first;
                Coupon coupon = (Coupon) this.second;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Offers report only the schedule id.
                adapter.listener.onOfferClick(coupon.getScheduleId());
                return;
            }

            case 12: {
                StoreSelectAdapter adapter = (StoreSelectAdapter) this.first;
                Store store = (Store) this.second;
                int viewType = StoreSelectAdapter.ViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(store, "$item");
                // onStoreSelected is a function value held by the adapter, and it receives the
                // store itself.
                adapter.onStoreSelected.invoke(store);
                return;
            }

            case 13: {
                ConsentsSettingsFragment.ConsentsAdapter adapter = (ConsentsSettingsFragment.ConsentsAdapter) this.first;
                Consent consent = (Consent) this.second;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(consent, "$item");
                // Branches 13 and 16 do the same thing for two distinct ConsentsAdapter classes in
                // different packages.
                adapter.presenter.openConsent(consent);
                return;
            }

            case 14: {
                List consents = (List) this.first;
                MyPageFragment fragment = (MyPageFragment) this.second;
                int zero = MyPageFragment.ZERO;
                Intrinsics.checkNotNullParameter(consents, "$consents");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Linear search for the first consent whose name is exactly "Master". areEqual
                // tolerates a null name, which never matches, and an empty list leaves found null.
                Iterator iterator = consents.iterator();
                Object found;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    // Each element is cast to Consent, so a list holding any other type throws
                    // here.
                    if (Intrinsics.areEqual(((Consent) found).getName(), "Master")) {
                        break;
                    }
                }
                // If no master consent exists or it has no data, both values stay null, and the
                // viewer receives arg_content and arg_title present but null.
                Consent masterConsent = (Consent) found;
                Pair[] pairArr = new Pair[2];
                ConsentData consentData;
                String description = null;
                if (masterConsent != null && (consentData = masterConsent.getData()) != null) {
                    description = consentData.getDescription();
                }
                pairArr[0] = new Pair<>("arg_content", description);
                String title = null;
                if (masterConsent != null && (consentData = masterConsent.getData()) != null) {
                    title = consentData.getTitle();
                }
                pairArr[1] = new Pair<>("arg_title", title);
                Bundle bundle = BundleKt.bundleOf(pairArr);
                // NavController throws when asked to follow an action that is not available from
                // the current destination, so navigation only starts from settingsFragment; a
                // repeated tap after leaving settings does nothing.
                NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                if (destination != null && destination.getId() == R.id.settingsFragment) {
                    // The main container is hidden only when navigation actually happens, and
                    // before it starts.
                    fragment.setMainContainerVisible(false);
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_settingsFragment_to_consentViewerFragment, bundle, null);
                    return;
                }
                return;
            }

            case 15: {
                MyPageFragment fragment = (MyPageFragment) this.first;
                User user = (User) this.second;
                int zero = MyPageFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(user, "$user");
                fragment.setMainContainerVisible(false);
                // Hides the main container first, then lets the fragment open the URL from
                // getUserMyPage itself.
                fragment.openBrowser(user.getUserMyPage());
                return;
            }

            case 16: {
                com.app.profile.ConsentsSettingsFragment.ConsentsAdapter adapter = (com.app.profile.ConsentsSettingsFragment.ConsentsAdapter) this.first;
                Consent consent = (Consent) this.second;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(consent, "$item");
                adapter.presenter.openConsent(consent);
                return;
            }

            case 17: {
                List consents = (List) this.first;
                ProfileFragment fragment = (ProfileFragment) this.second;
                int code = ProfileFragment.CODE;
                Intrinsics.checkNotNullParameter(consents, "$consents");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Same master-consent lookup and bundle as branch 14, but it navigates only from
                // the profile destination and leaves the main container untouched.
                Iterator iterator = consents.iterator();
                Object found;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    if (Intrinsics.areEqual(((Consent) found).getName(), "Master")) {
                        break;
                    }
                }
                Consent masterConsent = (Consent) found;
                Pair[] pairArr = new Pair[2];
                ConsentData consentData;
                String description = null;
                if (masterConsent != null && (consentData = masterConsent.getData()) != null) {
                    description = consentData.getDescription();
                }
                pairArr[0] = new Pair<>("arg_content", description);
                String title = null;
                if (masterConsent != null && (consentData = masterConsent.getData()) != null) {
                    title = consentData.getTitle();
                }
                pairArr[1] = new Pair<>("arg_title", title);
                Bundle bundle = BundleKt.bundleOf(pairArr);
                NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                if (destination != null && destination.getId() == R.id.profile) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_profile_to_consent, bundle, null);
                    return;
                }
                return;
            }

            // Only kind 18 reaches this branch, because every other constructor value has its own
            // case. Unlike branch 15, it starts BrowserActivity directly and passes the URL in the
            // url extra.
            default: {
                ProfileFragment fragment = (ProfileFragment) this.first;
                User user = (User) this.second;
                int code = ProfileFragment.CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(user, "$user");
                Intent intent = new Intent(fragment.getContext(), BrowserActivity.class);
                intent.putExtra("url", user.getUserMyPage());
                fragment.startActivity(intent);
                return;
            }
        }
    }

    /**
     * Every constructor pairs one kind with the argument types its branch casts to. Argument order
     * varies: the coupon comes first for kinds 6 and 7 and the list first for kinds 14 and 17, and
     * that order must stay in step with the casts.
     */
    public NavigationClickListener(Toolbar toolbar, BaseActivity activity) {
        kind = 1;
        this.first = toolbar;
        second = activity;
    }

    /**
     * The two HomeFragment classes from different packages get kinds 2 and 9 through separate
     * overloads.
     */
    public NavigationClickListener(HomeFragment fragment, Coupon coupon) {
        kind = 2;
        this.first = fragment;
        second = coupon;
    }

    public NavigationClickListener(StoreSearchActivity.StoreAdapter.ViewHolder holder, Store store) {
        kind = 3;
        this.first = holder;
        second = store;
    }

    public NavigationClickListener(com.app.narvesen.main.home.HomeFragment fragment, Coupon coupon) {
        kind = 9;
        this.first = fragment;
        second = coupon;
    }

    public NavigationClickListener(ConsentsSettingsFragment.ConsentsAdapter adapter, Consent consent) {
        kind = 13;
        this.first = adapter;
        second = consent;
    }

    public NavigationClickListener(MyPageFragment fragment, User user) {
        kind = 15;
        this.first = fragment;
        second = user;
    }

    public NavigationClickListener(com.app.profile.ConsentsSettingsFragment.ConsentsAdapter adapter, Consent consent) {
        kind = 16;
        this.first = adapter;
        second = consent;
    }

    /**
     * Kind 18 has no case label of its own and is served by the default branch.
     */
    public NavigationClickListener(ProfileFragment fragment, User user) {
        kind = 18;
        this.first = fragment;
        second = user;
    }

    /**
     * The coupon may be null here; branch 6 checks for that before using it.
     */
    public NavigationClickListener(Coupon coupon, MainActivity activity) {
        kind = 6;
        this.first = coupon;
        second = activity;
    }

    public NavigationClickListener(Coupon coupon, CouponFlipAdapter.ViewHolder holder) {
        kind = 7;
        this.first = coupon;
        second = holder;
    }

    public NavigationClickListener(StoresAdapter adapter, Store store) {
        kind = 4;
        this.first = adapter;
        second = store;
    }

    public NavigationClickListener(NavController navController, AppBarConfiguration configuration) {
        kind = 0;
        this.first = navController;
        second = configuration;
    }

    public NavigationClickListener(ScheduleAdapter adapter, Coupon coupon) {
        kind = 5;
        this.first = adapter;
        second = coupon;
    }

    /**
     * Differs from the next constructor only in the fragment class, so overload resolution on the
     * second parameter picks kind 14 or 17.
     */
    public NavigationClickListener(List consents, MyPageFragment fragment) {
        kind = 14;
        this.first = consents;
        second = fragment;
    }

    public NavigationClickListener(List consents, ProfileFragment fragment) {
        kind = 17;
        this.first = consents;
        second = fragment;
    }

    public NavigationClickListener(CouponGridAdapter adapter, Coupon coupon) {
        kind = 8;
        this.first = adapter;
        second = coupon;
    }

    public NavigationClickListener(CouponAdapter adapter, Coupon coupon) {
        kind = 10;
        this.first = adapter;
        second = coupon;
    }

    public NavigationClickListener(OffersAdapter adapter, Coupon coupon) {
        kind = 11;
        this.first = adapter;
        second = coupon;
    }

    public NavigationClickListener(StoreSelectAdapter adapter, Store store) {
        kind = 12;
        this.first = adapter;
        second = store;
    }
}

/*
 * Hosts the navigation shell: a toolbar, a navigation drawer and a nav host tied to one
 * NavController, and serves as the view for MainPresenter. onCreate inflates the layout, builds a
 * lazy AppBarConfiguration that treats seven destinations as top level with the drawer attached,
 * and connects the toolbar, action bar and drawer menu to the controller. The presenter then calls
 * showSectionName, showProgress and showUserId to localise drawer texts and toggle the progress
 * overlay. Every view lookup goes through findCachedView.
 */
package com.app.main;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;

import app.base.BaseActivity;

import com.apphuset.cybevo.R;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zalnetia.core.db.model.Section;
import com.zalnetia.core.screens.main.MainPresenter;
import com.zalnetia.core.screens.main.MainView;
import com.zalnetia.translation.AppStrings;

import kotlin.collections.SetsKt;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Lambda;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import moxy.presenter.InjectPresenter;

import app.ui.ConstantFalse;
import app.ui.DrawerStateListener;
import app.ui.LazyValueHolder;
import app.ui.MainListener;
import app.ui.NavDestinationListener;
import app.ui.VersionClickListener;

import app.ui.view.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MainActivity extends BaseActivity implements AppBarConfiguration.OnNavigateUpListener, MainView {
    /**
     * Used as the mode argument of the token listener and as the Kotlin lambda arity of
     * AppBarConfigFactory, which is 0 for a Function0.
     */
    public static final int INITIAL_VALUE = 0;

    @InjectPresenter
    public MainPresenter presenter;


    /**
     * Destinations that show the drawer icon instead of an up arrow.
     */
    public final Set<Integer> topLevelDestinationIds = SetsKt.setOf(new Integer[]{R.id.profile, R.id.home, R.id.earnedFragment, R.id.mapFragment, R.id.contactUsFragment, R.id.inviteFragment, R.id.coffeeReview});

    /**
     * Built on the first getValue, which reads the drawer layout, so it must not be touched before
     * setContentView.
     */
    public final Lazy appBarConfiguration = LazyKt.lazy(new AppBarConfigFactory());

    @Override
    public void onBackPressed() {
        // Profile and coffee review go back to home instead of the default back handling
        NavDestination current = Navigation.findNavController(this, R.id.nav_host_fragment).getCurrentDestination();
        if (!(current != null && current.getId() == R.id.profile)) {
            NavDestination latest = Navigation.findNavController(this, R.id.nav_host_fragment).getCurrentDestination();
            if (!(latest != null && latest.getId() == R.id.coffeeReview)) {
                super.onBackPressed();
                return;
            }
        }
        // Pops every entry above home and keeps home itself, because inclusive is false.
        Navigation.findNavController(this, R.id.nav_host_fragment).popBackStack(R.id.home, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before every findCachedView call, since lookups made before the content exists
        // return null.
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findCachedView(R.id.toolbar));
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // The same configuration instance drives the toolbar, the action bar and
        // onSupportNavigateUp, so all three agree on what counts as top level.
        NavigationUI.setupWithNavController((Toolbar) this.findCachedView(R.id.toolbar), navController, (AppBarConfiguration) this.appBarConfiguration.getValue());
        NavigationUI.setupActionBarWithNavController(this, navController, (AppBarConfiguration) this.appBarConfiguration.getValue());
        final NavigationView navView = (NavigationView) this.findCachedView(R.id.navView);
        NavigationUI.setupWithNavController(navView, navController);

        navController.addOnDestinationChangedListener(new NavDestinationListener(this));

        ((DrawerLayout) this.findCachedView(R.id.drawerLayout)).addDrawerListener(new DrawerStateListener(this));

        // The token arrives asynchronously, after onCreate has returned, in a MainListener created
        // with mode 0.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new MainListener(this, INITIAL_VALUE));

        requestNotificationPermission();
    }


    public final void onLeftMenuHeaderClocked(View view) {
        NavDestination current = Navigation.findNavController(this, R.id.nav_host_fragment).getCurrentDestination();
        // Navigates only when profile is not already current, so repeated header taps do not stack
        // duplicate profile entries; the drawer closes in every case.
        if (!(current != null && current.getId() == R.id.profile)) {
            Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.profile, null, null);
        }

        ((DrawerLayout) this.findCachedView(R.id.drawerLayout)).closeDrawers();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Falls back to the default menu handling when no destination matches the item's id.
        return NavigationUI.onNavDestinationSelected(item, Navigation.findNavController(this, R.id.nav_host_fragment)) || super.onOptionsItemSelected(item);

    }


    @Override
    public boolean onSupportNavigateUp() {
        // At a top-level destination this opens the drawer instead of navigating up, because the
        // configuration has the drawer as its openable layout.
        return NavigationUI.navigateUp(Navigation.findNavController(this, R.id.nav_host_fragment), (AppBarConfiguration) this.appBarConfiguration.getValue());
    }


    @Override
    public void showSectionName(LiveData<List<Section>> sectionName) {
        // Header children are null-checked since findViewById on the first header returns null for
        // ids it lacks.
        View headerView = ((NavigationView) this.findCachedView(R.id.navView)).getHeaderView(0);
        TextView first = (TextView) headerView.findViewById(R.id.myPageTitle);
        if (first != null)
            first.setText(AppStrings.INSTANCE.getTitleMyPage());
        TextView myPageText = (TextView) headerView.findViewById(R.id.myPageText);
        if (myPageText != null)
            myPageText.setText(AppStrings.INSTANCE.getTitleMyPageSubText());


        ((NavigationView) this.findCachedView(R.id.navView)).getMenu().findItem(R.id.home).setTitle(AppStrings.INSTANCE.getTitleHomeSection());
        ((NavigationView) this.findCachedView(R.id.navView)).getMenu().findItem(R.id.mapFragment).setTitle(AppStrings.INSTANCE.getTitleStoreSection());
        ((NavigationView) this.findCachedView(R.id.navView)).getMenu().findItem(R.id.inviteFragment).setTitle(AppStrings.INSTANCE.getTitleFriendReferalSection());
        ((NavigationView) this.findCachedView(R.id.navView)).getMenu().findItem(R.id.contactUsFragment).setTitle(AppStrings.INSTANCE.getTitleContactUsSection());
        ((NavigationView) this.findCachedView(R.id.navView)).getMenu().findItem(R.id.coffeeReview).setTitle(AppStrings.INSTANCE.getTitleCoffeeReviewSection());

        // With this activity as lifecycle owner, updates arrive only while it is active and the
        // observer is removed on destroy; MainListener mode 1 handles each list.
        sectionName.observe(this, new MainListener(this, 1));

    }


    public final void setToolbarLogoVisible(boolean visible) {
        ImageView imageView = (ImageView) this.findCachedView(R.id.toolbarLogo);
        ViewUtils.setVisibleOrGone(imageView, visible);
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            // Logo and title are mutually exclusive: visible true shows the logo and hides the
            // title (true ^ true is false), and false does the reverse.
            supportActionBar.setDisplayShowTitleEnabled(visible ^ true);
        }

    }


    @Override
    public void showUserId(String userId) {
        MainView.DefaultImpls.showUserId(this, userId);
    }


    @Override
    public void showProgress(boolean visible, String message) {
        FrameLayout progressBar = (FrameLayout) this.findCachedView(R.id.progressBar);
        // The click listener set next makes the overlay clickable, so while it is shown it
        // consumes taps that would otherwise reach views beneath it.
        ViewUtils.setVisibleOrGone(progressBar, visible);
        ((FrameLayout) this.findCachedView(R.id.progressBar)).setOnClickListener(VersionClickListener.MAIN_ACTIVITY);
    }


    /**
     * Never cleared, so entries live as long as the activity and its single content view.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();


    /**
     * Only hits are stored; a null result is not cached, so an id looked up too early is found on
     * a later call.
     */
    public View findCachedView(int number) {
        View view = (View) this.viewCache.get(number);
        View result;
        if (view == null) {
            view = MainActivity.this.findViewById(number);
            result = view;
            if (view != null) {
                viewCache.put(number, view);
                return result;
            }
            result = null;
        } else {
            result = view;
        }
        return result;
    }


    /**
     * Builds the app bar setup from the top-level ids, the drawer as openable layout, and a
     * fallback up-listener wrapping ConstantFalse.FALSE_INSTANCE, used when up navigation cannot
     * proceed.
     */
    private final class AppBarConfigFactory extends Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public Object invoke() {
            Set ids = topLevelDestinationIds;
            DrawerLayout drawerLayout = (DrawerLayout) MainActivity.this.findCachedView(R.id.drawerLayout);
            ConstantFalse fallback = ConstantFalse.FALSE_INSTANCE;
            HashSet idSet = new HashSet();
            idSet.addAll(ids);
            LazyValueHolder upListener = new LazyValueHolder(fallback, 0);
            return new AppBarConfiguration.Builder(idSet).setOpenableLayout(drawerLayout).setFallbackOnNavigateUpListener(upListener).build();
        }

        AppBarConfigFactory() {
            super(INITIAL_VALUE);
        }
    }

}

/*
 * Connects the main activity's toolbar and navigation drawer to their handlers. onChanged updates
 * the toolbar title or the logo from LiveData values, and onNavigationItemSelected turns drawer
 * taps into navigation actions, dialogs or other screens. The variant passed at construction picks
 * which onChanged branch runs; the drawer handler ignores it. Most drawer items need the
 * activity's navController to be initialised and throw an uninitialised-property exception
 * otherwise. Every item except log out closes the drawer afterwards.
 */
package app.cybevo.listeners;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.app.narvesen.main.MainActivity;
import com.app.narvesen.scan.ScanCodeActivity;
import com.apphuset.cybevo.R;
import com.google.android.material.navigation.NavigationView;
import com.zalnetia.core.screens.main.contact.ContactUsPresenter;
import com.zalnetia.translation.AppStrings;

import androidx.appcompat.app.ActionBar;
import dialogs.DialogClickListeners;
import com.google.android.material.navigation.NavigationBarView;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;
import app.ui.view.ViewUtils;

public final class MainActivityCallbacks implements Observer, NavigationBarView.OnItemSelectedListener, NavigationView.OnNavigationItemSelectedListener {
    /**
     * 0 makes onChanged treat values as title strings; any other value treats them as logo
     * visibility flags.
     */
    public final int variant;
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                int id = MainActivity.ID;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ActionBar supportActionBar = mainActivity.getSupportActionBar();
                // Without an action bar there is nowhere to show the title, so the value is
                // dropped.
                if (supportActionBar == null) {
                    return;
                }
                supportActionBar.setTitle(str);
                return;
            default:
                Boolean bool = (Boolean) obj;
                int id2 = MainActivity.ID;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ImageView imageView = (ImageView) mainActivity.findCachedView(R.id.toolbarLogo);
                Intrinsics.checkNotNullExpressionValue(imageView, "toolbarLogo");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // Shows or hides the toolbar logo from the flag; the checks above throw on a null
                // flag or a missing logo view.
                ViewUtils.setVisibleOrGone(imageView, bool);
                ActionBar supportActionBar2 = mainActivity.getSupportActionBar();
                if (supportActionBar2 == null) {
                    return;
                }
                // The title text is shown only while the logo is hidden, so the two never appear
                // together.
                supportActionBar2.setDisplayShowTitleEnabled(!bool);
                return;
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        MainActivity mainActivity = this.activity;
        int id = MainActivity.ID;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "it");
        NavController navController;
        int actionId;
        // Each navigation item maps to a global action id; unknown ids fall through to closing the
        // drawer.
        switch (menuItem.getItemId()) {
            case R.id.activitiesFragment:
                navController = mainActivity.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                actionId = R.id.action_global_activitiesFragment;
                navController.navigate(actionId, null, null);
                break;
            case R.id.brandsFragment:
                navController = mainActivity.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                actionId = R.id.action_global_brandsFragment;
                navController.navigate(actionId, null, null);
                break;
            case R.id.contactUs:
                // Logged-in users get the contact URL passed through the presenter, which receives
                // openBrowser as its callback; guests open the unmodified URL directly.
                if (mainActivity.loggedIn) {
                    ContactUsPresenter contactUsPresenter = mainActivity.contactUsPresenter;
                    if (contactUsPresenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contactUsPresenter");
                        throw null;
                    }
                    contactUsPresenter.modifyContactUrl(mainActivity.contactUrl, new OpenBrowserFunction(mainActivity));
                } else {
                    mainActivity.openBrowser(mainActivity.contactUrl);
                }
                break;
            case R.id.inviteFragment:
                navController = mainActivity.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                actionId = R.id.action_global_inviteFragment;
                navController.navigate(actionId, null, null);
                break;
            case R.id.logOut:
                // Marks the logout as requested before asking for confirmation; the positive
                // button's listener with variant 1 performs the actual logout.
                mainActivity.logoutRequested = true;
                AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.DefaultAlertDialogStyle);
                AppStrings appStrings = AppStrings.INSTANCE;
                String messageDialogLogout = appStrings.getMessageDialogLogout();
                builder.setMessage(messageDialogLogout);
                builder.setPositiveButton(appStrings.getMyPageLogout(), new MainDialogClickListener(mainActivity, 1));
                builder.setNegativeButton(appStrings.getCancel(), DialogClickListeners.cancel);
                builder.create().show();
                // Returns before closeDrawer, so the drawer is not closed for this item.
                return true;
            case R.id.newsFragment:
                navController = mainActivity.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                actionId = R.id.action_global_newsFragment;
                navController.navigate(actionId, null, null);
                break;
            case R.id.offersFragment:
                navController = mainActivity.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                actionId = R.id.action_global_offersFragment;
                navController.navigate(actionId, null, null);
                break;
            case R.id.scanCode:
                // Request code 1 is the value the activity's result callback receives when the
                // scan screen returns.
                mainActivity.startActivityForResult(new Intent(mainActivity, ScanCodeActivity.class), 1);
                break;
            case R.id.settingsFragment:
                if (!mainActivity.loggedIn) {
                    ((NavigationView) mainActivity.findCachedView(R.id.navView)).setNavigationItemSelectedListener(item -> true);
                    mainActivity.goToRegistration();
                    break;
                }
                navController = mainActivity.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                actionId = R.id.action_global_settingsFragment;
                navController.navigate(actionId, null, null);
                break;
            default:
                break;
        }
        // Runs for every handled item, including unknown ids.
        mainActivity.closeDrawer();
        return true;
    }
}

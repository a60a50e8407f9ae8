/*
 * Handles the buttons on the my-page screen with one listener class whose kind, passed to the
 * constructor, selects the action. Kinds 0 and 1 open the edit-profile screen, 2 opens the contact
 * link, 3 opens consent settings and any other value shows a logout confirmation. Each path hides
 * the fragment's main container first. The navigation paths also require settings to be the
 * current destination, so a repeated tap after navigating does nothing.
 */
package app.mypage;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.narvesen.profile.MyPageFragment;
import com.app.narvesen.profile.OpenBrowserFunction;
import com.apphuset.cybevo.R;
import com.zalnetia.core.screens.main.contact.ContactUsPresenter;
import com.zalnetia.translation.AppStrings;

import dialogs.DialogClickListeners;

import kotlin.jvm.internal.Intrinsics;

import logout.LogoutClickListener;

import androidx.navigation.NavDestination;

import androidx.navigation.fragment.NavHostFragment;

public final class MyPageClickListener implements View.OnClickListener {
    public final int kind;
    public final MyPageFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MyPageFragment myPageFragment = this.fragment;
                int i = MyPageFragment.ZERO;
                Intrinsics.checkNotNullParameter(myPageFragment, "this$0");
                NavDestination destination = NavHostFragment.findNavController(myPageFragment).getCurrentDestination();
                // z starts true and is cleared when there is no current destination or it is not
                // settings, so hiding and navigation happen only from settings.
                boolean z = true;
                if (destination == null || destination.getId() != R.id.settingsFragment) {
                    z = false;
                }
                if (z) {
                    myPageFragment.setMainContainerVisible(false);
                    NavHostFragment.findNavController(myPageFragment).navigate(R.id.action_settingsFragment_to_editMyPageFragment, null, null);
                    return;
                }
                return;
            // Same behavior as kind 0.
            case 1:
                MyPageFragment myPageFragment2 = this.fragment;
                int i2 = MyPageFragment.ZERO;
                Intrinsics.checkNotNullParameter(myPageFragment2, "this$0");
                NavDestination destination2 = NavHostFragment.findNavController(myPageFragment2).getCurrentDestination();
                boolean z2 = true;
                if (destination2 == null || destination2.getId() != R.id.settingsFragment) {
                    z2 = false;
                }
                if (z2) {
                    myPageFragment2.setMainContainerVisible(false);
                    NavHostFragment.findNavController(myPageFragment2).navigate(R.id.action_settingsFragment_to_editMyPageFragment, null, null);
                    return;
                }
                return;
            case 2:
                MyPageFragment myPageFragment3 = this.fragment;
                int i3 = MyPageFragment.ZERO;
                Intrinsics.checkNotNullParameter(myPageFragment3, "this$0");
                myPageFragment3.setMainContainerVisible(false);
                // The contact presenter is a late-initialised field of the fragment; if it is
                // unset, Kotlin's uninitialized-property error is thrown and no link is opened.
                ContactUsPresenter contactUsPresenter = myPageFragment3.contactUsPresenter;
                if (contactUsPresenter != null) {
                    // The contact link and an OpenBrowserFunction bound to this fragment go to the
                    // presenter's modifyContactUrl; the container hidden above is not shown again
                    // on this path.
                    contactUsPresenter.modifyContactUrl(myPageFragment3.getContactUsLink(), new OpenBrowserFunction(myPageFragment3));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("contactUsPresenter");
                    throw null;
                }
            case 3:
                MyPageFragment myPageFragment4 = this.fragment;
                int i4 = MyPageFragment.ZERO;
                Intrinsics.checkNotNullParameter(myPageFragment4, "this$0");
                NavDestination destination3 = NavHostFragment.findNavController(myPageFragment4).getCurrentDestination();
                boolean z3 = true;
                if (destination3 == null || destination3.getId() != R.id.settingsFragment) {
                    z3 = false;
                }
                if (z3) {
                    myPageFragment4.setMainContainerVisible(false);
                    NavHostFragment.findNavController(myPageFragment4).navigate(R.id.action_settingsFragment_to_profileConsentsSettings, null, null);
                    return;
                }
                return;
            default:
                // Logout asks for confirmation first: the positive button runs LogoutClickListener
                // for this fragment and the negative button uses a shared cancel listener.
                MyPageFragment myPageFragment5 = this.fragment;
                int i5 = MyPageFragment.ZERO;
                Intrinsics.checkNotNullParameter(myPageFragment5, "this$0");
                myPageFragment5.setMainContainerVisible(false);
                Context context = myPageFragment5.getContext();
                if (context != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DefaultAlertDialogStyle);
                    AppStrings appStrings = AppStrings.INSTANCE;
                    String messageDialogLogout = appStrings.getMessageDialogLogout();
                    builder.setMessage(messageDialogLogout);
                    builder.setPositiveButton(appStrings.getMyPageLogout(), new LogoutClickListener(myPageFragment5));
                    builder.setNegativeButton(appStrings.getCancel(), DialogClickListeners.cancel);
                    builder.create().show();
                    // The container is shown again right after the dialog appears, so it is hidden
                    // only briefly; with no context it stays hidden and no dialog appears.
                    myPageFragment5.setMainContainerVisible(true);
                    return;
                }
                return;
        }
    }

    public MyPageClickListener(MyPageFragment myPageFragment, int i) {
        this.kind = i;
        this.fragment = myPageFragment;
    }
}

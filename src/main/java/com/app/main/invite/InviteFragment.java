/*
 * Invite screen that lets the user type or pick a phone number and send a referral SMS. A number
 * picked from contacts arrives in onActivityResult, where non-digits are stripped. The debounced
 * invite button hands the field text to the presenter, which answers through showSms with either a
 * message body or one of the markers "api" or "error". showSectionData sets the titles and fills
 * the description from the first coupon of the observed LiveData. Views go through findCachedView,
 * whose cache is emptied in onDestroyView and clearViewCache so views from a destroyed layout are
 * not returned.
 */
package com.app.main.invite;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.base.ViewExtensions;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.base.BaseFragment;
import android.content.DialogInterface;
import contacts.OpenContactsClickListener;
import androidx.lifecycle.Observer;
import app.ui.view.ViewUtils;

import com.app.narvesen.main.MainActivity;
import com.apphuset.cybevo.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.zalnetia.core.db.model.Coupon;
import com.zalnetia.core.model.Sections;
import com.zalnetia.core.screens.invite.InvitePresenter;
import com.zalnetia.core.screens.invite.InviteView;
import com.zalnetia.core.utils.DebouncedOnClickListener;
import com.zalnetia.core.utils.Utils;
import com.zalnetia.translation.AppStrings;
import com.zalnetia.translation.Restring;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import moxy.presenter.InjectPresenter;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public class InviteFragment extends BaseFragment implements InviteView {

    public final int layoutId = R.layout.fragment_invite;
    /**
     * The presenter binder reads this when it creates InvitePresenter.
     */
    public final long sectionNumber = Sections.ReferAFriend.getNumber();

    // Looks up a view in the fragment's root view and caches it once found.
    public View findCachedView(int id) {
        // This returns null before the view exists and after it is gone. Misses are not cached.
        Map<Integer, View> viewCache = this.viewCache;
        View view2 = viewCache.get(id);
        if (view2 != null) {
            return view2;
        }
        View view = getView();
        View findViewById = view == null ? null : view.findViewById(id);
        if (findViewById != null) {
            viewCache.put(id, findViewById);
            return findViewById;
        }
        return null;
    }

    public static final int NO_VALUE = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String replace;
        String extractPhoneNumber;

        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of -1 (Activity.RESULT_OK) for request code 2015 is handled, so a
        // cancelled pick leaves the field unchanged.
        if (requestCode == 2015 && resultCode == -1) {
            Utils utils = Utils.INSTANCE;
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            // A null Uri is passed on when the intent or its data is absent.
            Uri data2 = data != null ? data.getData() : null;
            String extractPhoneNumber2 = utils.extractPhoneNumber(context, data2);
            EditText editText = (EditText) findCachedView(R.id.phoneNumber);
            if (extractPhoneNumber2 != null) {
                // Keep only the digits of the picked number
                Pattern regexLiteral = Pattern.compile("[^0-9]");
                Intrinsics.checkNotNullExpressionValue(regexLiteral, "compile(pattern)");
                Intrinsics.checkNotNullParameter(regexLiteral, "nativePattern");
                Intrinsics.checkNotNullParameter(extractPhoneNumber2, "input");
                extractPhoneNumber = "";
                Intrinsics.checkNotNullParameter(extractPhoneNumber, "replacement");
                replace = regexLiteral.matcher(extractPhoneNumber2).replaceAll(extractPhoneNumber);
                Intrinsics.checkNotNullExpressionValue(replace, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            } else {
                // If no number could be extracted, the field is set to empty text, which discards
                // what the user had typed.
                replace = null;
            }
            editText.setText(replace);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied so that the next view instance is looked up afresh instead of
        // returning views from the destroyed one.
        viewCache.clear();
    }

    @InjectPresenter
    public InvitePresenter presenter;

    @Override
    public void showSms(String template) {
        Intrinsics.checkNotNullParameter(template, "template");
        // The template doubles as a status. "api" and "error" are compared exactly, and any other
        // value is sent as the SMS body.
        if (Intrinsics.areEqual(template, "api")) {
            AlertDialog.Builder alertDialogBuilder;
            CircularProgressButton invite = (CircularProgressButton) findCachedView(R.id.invite);
            // The ten translationX keyframes are spread evenly over 1000 ms and end at 0, so the
            // button comes back to its place.
            AnimatorSet duration = new AnimatorSet().setDuration(1000L);
            // Shake the button sideways
            float[] d = new float[]{0f, 35f, -35f, 35f, -35f, 15f, -15f, 6f, -6f, 0f};
            ObjectAnimator anim = ObjectAnimator.ofFloat(invite, "translationX",
                    d);
            duration.playTogether(anim);
            duration.start();

            Context context = getContext();
            // If the fragment has been detached by now, the shake still runs but the dialog is
            // skipped.
            if (context == null) {
                return;
            }
            alertDialogBuilder = new AlertDialog.Builder(context);
            AppStrings strings = AppStrings.INSTANCE;
            alertDialogBuilder.setMessage(strings.getFriendReferralCannotInvite())
                    .setPositiveButton(strings.getOk(), (DialogInterface dialog, int which) -> dialog.dismiss())
                    .create()
                    .show();
            return;
        }
        CircularProgressButton invite;
        if (Intrinsics.areEqual(template, "error")) {
            invite = (CircularProgressButton) findCachedView(R.id.invite);
            AnimatorSet duration = new AnimatorSet().setDuration(1000L);
            // Shake the button sideways
            float[] d = new float[]{0f, 35f, -35f, 35f, -35f, 15f, -15f, 6f, -6f, 0f};
            ObjectAnimator anim = ObjectAnimator.ofFloat(invite, "translationX",
                    d);
            duration.playTogether(anim);
            duration.start();

            // The "error" case only shakes the button and shows the network message; no SMS is
            // started.
            showMessage(AppStrings.INSTANCE.getErrorNoNetworkConnection());
            return;
        }
        // The URI is built from the current field text, e.g. "smsto:5550102000", and the SMS app
        // opens with the template prefilled through "sms_body".
        StringBuilder a = new StringBuilder("smsto:");
        a.append((Object) ((EditText) findCachedView(R.id.phoneNumber)).getText());
        Uri parse = Uri.parse(a.toString());
        Intent intent = new Intent("android.intent.action.SENDTO", parse);
        intent.putExtra("sms_body", template);
        startActivity(intent);
    }

    @Override
    public View decorateLayout(View layout) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        Restring text = Restring.INSTANCE;
        // Translatable strings are bound by key to the description, the button and the field hint;
        // the description id comes from the hbb20 library's R class.
        text.text(layout, com.hbb20.R.id.text, "friend_referral_description");
        text.text(layout, R.id.invite, "generic_button_send");
        text.hint(layout, R.id.phoneNumber, "phone_number_label");
        Intrinsics.checkNotNullParameter(layout, "layout");
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        if (view != null) {
            // Posting to the view's queue defers hiding the keyboard until after the current
            // onResume work.
            view.post(() -> ViewExtensions.hideKeyboard(this));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        final TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enable the button only when the trimmed input is not empty
                ((CircularProgressButton) findCachedView(R.id.invite)).setEnabled(
                        (s != null ? StringsKt.trim(s) : null) != null && !((s != null ? StringsKt.trim(s) : null).length()==0));
            }
        };
        EditText et = ((EditText) findCachedView(R.id.phoneNumber));
        // Adding the watcher does not fire it for text already in the field, so the button keeps
        // its layout state until the first edit.
        et.addTextChangedListener(tw);

        EditText editText = (EditText) findCachedView(R.id.phoneNumber);
        Intrinsics.checkNotNullExpressionValue(editText, "phoneNumber");
        ViewUtils.configurePasswordField(editText);

        ((ImageView) findCachedView(R.id.openContacts)).setOnClickListener(new OpenContactsClickListener(this));

        ((CircularProgressButton) findCachedView(R.id.invite)).setOnClickListener(
                new DebouncedOnClickListener(500L) {
                    @Override
                    public void onDebouncedClick(View view) {
                        // The raw field text is sent without trimming or digit filtering. Taps
                        // within 500 ms of each other are suppressed by the debounce.
                        presenter.onInviteClicked(((EditText)findCachedView(R.id.phoneNumber)).getText().toString());
                    }
                }
        );
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void showSectionData(LiveData<List<Coupon>> section) {
        Intrinsics.checkNotNullParameter(section, "section");
        FragmentActivity activity = getActivity();
        MainActivity mainHost;
        androidx.appcompat.app.ActionBar supportActionBar;
        // If the host is not MainActivity, or it has no action bar, only the in-layout title below
        // gets set.
        if (activity instanceof MainActivity) {
            mainHost = (MainActivity)activity;
        } else {
            mainHost = null;
        }
        if (mainHost != null) {
            supportActionBar = mainHost.getSupportActionBar();
        } else {
            supportActionBar = null;
        }
        if (supportActionBar != null) {
            supportActionBar.setTitle(AppStrings.INSTANCE.getTitleFriendReferalSection());
        }
        MainActivity mainHost2;
        FragmentActivity activity2 = getActivity();
        if (activity2 instanceof MainActivity) {
            mainHost2 = (MainActivity)activity2;
        } else {
            mainHost2 = null;
        }
        if (mainHost2 != null) {
            mainHost2.setToolbarLogo(false);
        }
        ((TextView) findCachedView(com.hbb20.R.id.title)).setText(AppStrings.INSTANCE.getTitleFriendReferalSection());
        // The observer is tied to the view lifecycle owner, so updates stop when the view is
        // destroyed. Only the first coupon's description is used; an empty list or a null
        // description leaves the text set by decorateLayout.
        section.observe(getViewLifecycleOwner(), (Observer<List<Coupon>>) coupons -> { if (coupons != null && !coupons.isEmpty() && coupons.get(0).getDescription() != null) ((TextView) findCachedView(com.hbb20.R.id.text)).setText(coupons.get(0).getDescription()); });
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

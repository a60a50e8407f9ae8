/*
 * Reacts to each edit of the email field on the edit-profile screen. It first sets the save menu
 * item's title tint and enabled state, then resets the fragment's one-shot shouldClearSharedData
 * flag, then picks the field's text color from validity and focus. The fragment's menu must be set
 * before any text changes arrive, since a missing menu throws.
 */
package app.mypage;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.app.narvesen.profile.EditMyPageFragment;
import com.apphuset.cybevo.R;
import com.zalnetia.translation.AppStrings;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class EmailTextWatcher implements TextWatcher {
    public final EditMyPageFragment fragment;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public EmailTextWatcher(EditMyPageFragment editMyPageFragment) {
        this.fragment = editMyPageFragment;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        MenuItem findItem;
        EditText editText;
        Context requireContext;
        int i4;
        int i5 = EditMyPageFragment.defaultCode;
        // Save is enabled only when there are unsaved changes, the text passes the fragment's
        // email check and the clear-shared-data flag is off. For example, a valid email typed
        // right after the flag was set still leaves save disabled for that one change.
        if (this.fragment.hasUnsavedChanges() && this.fragment.isValidEmail(String.valueOf(charSequence)) && !this.fragment.getShouldClearSharedData()) {
            Menu menu = this.fragment.getMenu();
            if (menu != null) {
                MenuItem findItem2 = menu.findItem(R.id.save);
                if (findItem2 != null) {
                    SpannableString spannableString = new SpannableString(AppStrings.INSTANCE.getButtonSave());
                    spannableString.setSpan(new ForegroundColorSpan(Color.rgb(0, 98, 72)), 0, spannableString.length(), 0);
                    findItem2.setTitle(spannableString);
                    findItem2.setEnabled(true);
                }
            } else {
                // Reaching here means the fragment's menu property was never set, so Kotlin's
                // uninitialized-property error is thrown.
                Intrinsics.throwUninitializedPropertyAccessException("menu");
                throw null;
            }
        } else {
            Menu menu2 = this.fragment.getMenu();
            if (menu2 != null) {
                findItem = menu2.findItem(R.id.save);
                if (findItem != null) {
                    SpannableString spannableString2 = new SpannableString(AppStrings.INSTANCE.getButtonSave());
                    spannableString2.setSpan(new ForegroundColorSpan(-7829368), 0, spannableString2.length(), 0);
                    findItem.setTitle(spannableString2);
                    findItem.setEnabled(false);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("menu");
                throw null;
            }
        }
        // Cleared after the menu update, so the flag keeps save disabled for exactly one text
        // change.
        this.fragment.setShouldClearSharedData(false);
        EditMyPageFragment editMyPageFragment = this.fragment;
        // There are three outcomes, each with its own color resource: a valid email in a focused
        // field, a valid email in an unfocused field, and an invalid email.
        if (editMyPageFragment.isValidEmail(String.valueOf(charSequence))) {
            if (((EditText) editMyPageFragment.requireView().findViewById(R.id.etEditMyPageEmailValue)).isFocused()) {
                editText = (EditText) editMyPageFragment.requireView().findViewById(R.id.etEditMyPageEmailValue);
                requireContext = editMyPageFragment.requireContext();
                i4 = R.color.colorTextBlackPrimaryWithOpacity;
            } else {
                editText = (EditText) editMyPageFragment.requireView().findViewById(R.id.etEditMyPageEmailValue);
                requireContext = editMyPageFragment.requireContext();
                i4 = R.color.colorTextHintPrimary;
            }
        } else {
            editText = (EditText) editMyPageFragment.requireView().findViewById(R.id.etEditMyPageEmailValue);
            requireContext = editMyPageFragment.requireContext();
            i4 = R.color.colorMyPageEditErrorEmail;
        }
        // requireView and requireContext throw if the fragment has no view or context, so this
        // watcher must fire only while the fragment is attached.
        editText.setTextColor(ContextCompat.getColor(requireContext, i4));
    }
}

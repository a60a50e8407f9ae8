package app.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import android.content.DialogInterface;
import app.ui.keyboard.NoMaskTransformation;

import com.apphuset.cybevo.R;
import com.zalnetia.translation.AppStrings;

import java.util.Iterator;

import androidx.core.view.ViewGroupKt;

public final class ViewUtils {
    /**
     * Walks the subtree depth first. Toolbar children are skipped entirely, so they and their
     * descendants keep their own enabled state.
     */
    public static final void setEnabledRecursive(View view, boolean enable) {
        view.setEnabled(enable);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            Iterator<View> iterator = ViewGroupKt.iterator(group);
            while (iterator.hasNext()) {
                View child = iterator.next();
                if (!(child instanceof Toolbar)) {
                    setEnabledRecursive(child, enable);
                }
            }
        }
    }

    public static void showAlertDialog$default(Context context, String message, String str, int flags) {
        // Only bit 2 of flags counts. When it is set, the button text is the OK string. When it is
        // clear, the button text is the str passed in. The button always dismisses the dialog.
        if ((flags & 2) != 0) {
            str = AppStrings.INSTANCE.getOk();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DefaultAlertDialogStyle);
        AlertDialog.Builder params = builder;
        params.setMessage(message);
        DialogInterface.OnClickListener dialogDismissListener = (dialog, which) -> dialog.dismiss();
        params.setPositiveButton(str, dialogDismissListener);
        builder.create().show();
    }

    public static final void configurePasswordField(EditText editText) {
        // 18 is TYPE_CLASS_NUMBER (2) | TYPE_NUMBER_VARIATION_PASSWORD (16), which gives a numeric
        // password field.
        editText.setInputType(18);
        editText.setTransformationMethod(new NoMaskTransformation());
        editText.setTypeface(Typeface.DEFAULT);
    }

    public static final void setVisibleOrGone(View view, boolean visible) {
        // GONE, so a hidden view takes no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static final void showKeyboard(View view) {
        InputMethodManager inputMethodManager;
        // The view is made focusable in touch mode first so that requestFocus can succeed. With no
        // context or no InputMethodManager, no keyboard is shown. Flag 1 is SHOW_IMPLICIT.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        Context context = view.getContext();
        Object systemService = null;
        if (context != null) {
            systemService = context.getSystemService("input_method");
        }
        if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) systemService;
        } else {
            inputMethodManager = null;
        }
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, 1);
        }
    }
}

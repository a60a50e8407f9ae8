/*
 * The constructor builds and configures the popup and attaches a KeyboardLayoutListener to the
 * popup's own view. start then shows the popup once the activity's content has a window. callback
 * is a plain public field that the caller sets; it stays null until then.
 */
package app.ui.keyboard;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Measures the soft keyboard for a screen whose window does not resize for it: an invisible,
 * zero-width popup that does resize sits over the activity, and each layout of its view reports
 * the hidden height (0 when the keyboard is closed) to the callback.
 */
public final class KeyboardHost extends PopupWindow {
    public final Activity activity;
    public final View view;
    public KeyboardHeightCallback callback;

    public KeyboardHost(Activity activity) {
        super(activity);
        this.activity = activity;
        this.view = new View(activity);
        setContentView(this.view);
        // ADJUST_RESIZE makes this popup's window shrink when the keyboard opens. That shrink is
        // what its layout listener can observe while the activity itself does not resize.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Zero width keeps the popup from covering any of the screen, while its height still spans
        // the window.
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.view.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
    }

    /**
     * Shows the popup over the activity's content; call it once that content is attached.
     */
    public final void start() {
        View parent = this.activity.findViewById(android.R.id.content);
        // isShowing prevents a second show. showAtLocation needs a window token, so before the
        // content is attached the call does nothing and has to be repeated later.
        if (!isShowing() && parent != null && parent.getWindowToken() != null) {
            showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        }
    }
}

package app.ui.keyboard;

import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.WindowMetrics;

/**
 * Serves two owners. The constructor picks the action, and the action fixes the cast in
 * onGlobalLayout. Action 0 reports a pixel height to KeyboardHost, and action 1 reports open or
 * close to KeyboardHeightObserver.
 */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int action;
    public final Object owner;

    public KeyboardLayoutListener(KeyboardHost owner) {
        this.action = 0;
        this.owner = owner;
    }

    public KeyboardLayoutListener(KeyboardHeightObserver owner) {
        this.action = 1;
        this.owner = owner;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.action) {
            case 0:
                updateKeyboardHeight((KeyboardHost) this.owner);
                return;
            default:
                checkRootHeight((KeyboardHeightObserver) this.owner);
                return;
        }
    }

    private static final void updateKeyboardHeight(KeyboardHost host) {
        Insets insetsIgnoringVisibility;
        int height;
        int keyboardHeight = 0;
        Point point = new Point();
        // From API 30 the height is the window bounds minus the bottom navigation bar and cutout
        // insets, counted whether shown or not. For example, bounds of 2400 with a bottom inset
        // of 120 give 2280. Older releases use the display size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics currentWindowMetrics = host.activity.getWindowManager().getCurrentWindowMetrics();
            WindowInsets windowInsets = currentWindowMetrics.getWindowInsets();
            insetsIgnoringVisibility = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars() | WindowInsets.Type.displayCutout());
            int insetsHeight = insetsIgnoringVisibility.bottom;
            Rect bounds = currentWindowMetrics.getBounds();
            height = bounds.height() - insetsHeight;
        } else {
            host.activity.getWindowManager().getDefaultDisplay().getSize(point);
            height = point.y;
        }
        Rect rect = new Rect();
        View view = host.view;
        view.getWindowVisibleDisplayFrame(rect);
        // Whatever the visible frame leaves uncovered at the bottom is taken as the keyboard.
        int hiddenHeight = height - rect.bottom;
        // With a height of 2280 and a frame bottom of 1480, this reports 800.
        if (hiddenHeight != 0) {
            keyboardHeight = hiddenHeight;
        }
        KeyboardHeightCallback keyboardHeightCallback = host.callback;
        // Without a callback the height is computed and then dropped.
        if (keyboardHeightCallback == null) {
            return;
        }
        keyboardHeightCallback.onKeyboardHeightChanged(keyboardHeight);
    }

    // A shrinking root means the keyboard opened, a growing one that it closed;
    // a change as large as the status bar is not counted.
    private static final void checkRootHeight(KeyboardHeightObserver observer) {
        ViewGroup root = observer.rootRef.get();
        if (root != null) {
            int lastHeight = observer.lastHeight;
            // The first pass only records a height, because lastHeight stays 0 until then.
            if (lastHeight != 0 && Math.abs(lastHeight - root.getHeight()) != observer.statusBarHeight) {
                if (observer.lastHeight > root.getHeight()) {
                    KeyboardStateListener callback = observer.callback;
                    if (callback != null) {
                        callback.onKeyboardOpened();
                    }
                } else if (observer.lastHeight < root.getHeight()) {
                    KeyboardStateListener callback = observer.callback;
                    if (callback != null) {
                        callback.onKeyboardClosed();
                    }
                }
            }
            // Recorded on every pass, ignored ones included, so the next comparison starts from
            // the current height.
            observer.lastHeight = root.getHeight();
        }
    }
}

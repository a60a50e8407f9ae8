/*
 * On the first draw, posts its own removal, since removing an OnDrawListener during draw dispatch
 * throws. It then shows the keyboard on the view 100 ms later.
 */
package app.ui.view;

import android.view.View;
import android.view.ViewTreeObserver;

import android.view.ViewTreeObserver;

public final class FocusOnDrawListener implements ViewTreeObserver.OnDrawListener {
    public final View view;

    public FocusOnDrawListener(View view) {
        this.view = view;
    }

    @Override
    public void onDraw() {
        this.view.post(() -> this.view.getViewTreeObserver().removeOnDrawListener(this));
        this.view.postDelayed(new KeyboardShowTask(this.view, 0), 100);
    }
}

/*
 * On the first draw, posts its own removal rather than removing itself inside onDraw, and shows
 * the soft keyboard on the view 2000 ms later.
 */
package app.ui.view;

import android.view.View;
import android.view.ViewTreeObserver;

import android.view.ViewTreeObserver;

public final class KeyboardOnDrawListener implements ViewTreeObserver.OnDrawListener {
    public final View view;

    public KeyboardOnDrawListener(View view) {
        this.view = view;
    }

    @Override
    public void onDraw() {
        this.view.post(() -> this.view.getViewTreeObserver().removeOnDrawListener(this));
        this.view.postDelayed(new KeyboardShowTask(this.view, 1), 2000);
    }
}

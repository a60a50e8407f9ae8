/*
 * One shared instance can be set on any view; returning true means no later handler receives the
 * event.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

public final class TouchBlocker implements View.OnTouchListener {
    public static final TouchBlocker INSTANCE = new TouchBlocker();

    // Consumes every touch event
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}

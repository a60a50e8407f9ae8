/*
 * Hands every touch event on a view to a GestureDetector.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {

    public final int mode;

    public final GestureDetector gestureDetector;

    // Every mode forwards the touch event to the gesture detector.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        GestureDetector gestureDetector = this.gestureDetector;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gestureDetector, "$gestureDetector");
        // The detector's result is returned, so true consumes the event and false leaves it for
        // the view's other touch handling.
        return gestureDetector.onTouchEvent(event);
    }

    public GestureTouchListener(GestureDetector gestureDetector, int mode) {
        this.mode = mode;
        this.gestureDetector = gestureDetector;
    }
}

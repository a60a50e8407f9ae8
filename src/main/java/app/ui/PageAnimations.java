/*
 * Sets a view's vertical scale to base minus the absolute position, times factor, plus offset.
 */
package app.ui;

import android.view.View;

public final class PageAnimations {
    public static void applyScale(float position, float base, float factor, float offset, View view) {
        view.setScaleY(((base - Math.abs(position)) * factor) + offset);
    }
}

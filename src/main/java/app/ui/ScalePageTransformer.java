/*
 * Shrinks ViewPager2 pages vertically as they move away from the centre.
 */
package app.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ScalePageTransformer implements ViewPager2.PageTransformer {

    public static final ScalePageTransformer INSTANCE = new ScalePageTransformer();

    @Override
    public final void transformPage(View view, float v) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "page");
        // Example: position 0 gives scaleY 1.0, position 1 or -1 gives 0.85, and position 2 gives
        // 0.70.
        PageAnimations.applyScale(v, 1, 0.15f, 0.85f, view);
    }
}

/*
 * Scales each pager page by passing its scroll position and the fixed values 1, 0.15 and 0.85 to
 * PageAnimations.applyScale. One shared INSTANCE suffices because the transformer holds no state.
 */
package app.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class PagerTransformer implements ViewPager2.PageTransformer {
    public static final PagerTransformer INSTANCE = new PagerTransformer();

    @Override
    public final void transformPage(View view, float f) {
        Intrinsics.checkNotNullParameter(view, "page");
        PageAnimations.applyScale(f, 1, 0.15f, 0.85f, view);
    }
}

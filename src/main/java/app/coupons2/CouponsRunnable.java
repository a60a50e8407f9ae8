/*
 * Runs one of two deferred tasks on a coupons fragment, chosen by the mode. Mode 0 plays a
 * one-second entry animation on the coupons pager. Any other mode asks the presenter to refresh
 * and then sets the fragment's hasError flag to true, which CouponsErrorListener clears when it
 * receives NO_ERROR.
 */
package app.coupons2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.app.cybevo.main.coupons.CouponsFragment;
import com.apphuset.cybevo.R;

import kotlinjvm.Intrinsics;

import reflect.KProperty;

public final class CouponsRunnable implements Runnable {
    public final int mode;
    public final CouponsFragment fragment;

    public CouponsRunnable(CouponsFragment couponsFragment, int mode) {
        this.mode = mode;
        this.fragment = couponsFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CouponsFragment couponsFragment = this.fragment;
                KProperty[] properties = CouponsFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(couponsFragment, "this$0");
                // The runnable may run after the fragment is detached or the pager is gone, so
                // each of those cases returns without animating.
                if (couponsFragment.isAdded()) {
                    int viewId = R.id.vpCoupons;
                    if (((ViewPager2) couponsFragment.findViewCached(viewId)) != null) {
                        View vpCoupons = (ViewPager2) couponsFragment.findViewCached(viewId);
                        AnimatorSet animatorSet = new AnimatorSet();
                        AnimatorSet duration = animatorSet.setDuration(1000L);
                        Animator[] animators = new Animator[2];
                        // Four alpha values give three equal segments of about 333 ms each, so the
                        // pager fades in during the first third and then stays opaque.
                        animators[0] = ObjectAnimator.ofFloat(vpCoupons, "alpha", 0.0f, 1.0f, 1.0f, 1.0f);
                        float[] translations = new float[4];
                        Float height = null;
                        if (vpCoupons != null) {
                            height = Float.valueOf(vpCoupons.getHeight());
                        }
                        // The height can be null only when the pager view is null, and the check
                        // above already rules that case out.
                        Intrinsics.checkNotNull(height);
                        // For a pager 400 px tall the motion starts at -100 px, overshoots down to
                        // 30, comes back to -10 and settles at 0.
                        translations[0] = -height.floatValue() / 4;
                        translations[1] = 30.0f;
                        translations[2] = -10.0f;
                        translations[3] = 0.0f;
                        animators[1] = ObjectAnimator.ofFloat(vpCoupons, "translationY", translations);
                        duration.playTogether(animators);
                        animatorSet.start();
                        return;
                    }
                    return;
                }
                return;
            default:
                CouponsFragment refreshingFragment = this.fragment;
                KProperty[] properties2 = CouponsFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(refreshingFragment, "this$0");
                refreshingFragment.getPresenter().refresh(new CouponsRefreshCallback(refreshingFragment));
                // The flag is set only after the refresh call has returned.
                refreshingFragment.hasError = true;
                return;
        }
    }
}

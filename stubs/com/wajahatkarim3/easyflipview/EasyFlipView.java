// Stand-in for the EasyFlipView library (com.wajahatkarim3.easyflipview), which no registry serves
// here. Only the members the app calls.
package com.wajahatkarim3.easyflipview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A card with two sides: its first child is the back, its second child the front. It starts on
 * the front; flipTheView turns it to the other side.
 */
public class EasyFlipView extends FrameLayout {
    public enum FlipState { FRONT_SIDE, BACK_SIDE }

    public interface OnFlipAnimationListener {
        void onViewFlipCompleted(EasyFlipView easyFlipView, FlipState newCurrentSide);
    }

    private static final long HALF_FLIP_MS = 200L;

    private FlipState flipState = FlipState.FRONT_SIDE;
    private OnFlipAnimationListener onFlipListener;

    public EasyFlipView(Context context) {
        super(context);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyFlipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // More than two children are accepted here; EasyFlipView throws IllegalStateException for
        // them.
        showSide();
    }

    private View backLayout() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private View frontLayout() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private void showSide() {
        View back = backLayout();
        View front = frontLayout();
        if (back == null || front == null) {
            return;
        }
        boolean frontShown = flipState == FlipState.FRONT_SIDE;
        front.setVisibility(frontShown ? VISIBLE : INVISIBLE);
        back.setVisibility(frontShown ? INVISIBLE : VISIBLE);
    }

    /** Turns the card to its other side; the side is switched at once, the turn is animated. */
    public void flipTheView() {
        if (getChildCount() < 2) {
            return;
        }
        flipState = flipState == FlipState.FRONT_SIDE ? FlipState.BACK_SIDE : FlipState.FRONT_SIDE;
        // Rotates the whole view; EasyFlipView animates its two sides, turning the shown one out
        // and the other in.
        ObjectAnimator firstHalf = ObjectAnimator.ofFloat(this, "rotationY", 0f, 90f);
        firstHalf.setDuration(HALF_FLIP_MS);
        firstHalf.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                showSide();
                ObjectAnimator secondHalf = ObjectAnimator.ofFloat(EasyFlipView.this, "rotationY", -90f, 0f);
                secondHalf.setDuration(HALF_FLIP_MS);
                secondHalf.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (onFlipListener != null) {
                            onFlipListener.onViewFlipCompleted(EasyFlipView.this, flipState);
                        }
                    }
                });
                secondHalf.start();
            }
        });
        firstHalf.start();
    }

    public boolean isFrontSide() {
        return flipState == FlipState.FRONT_SIDE;
    }

    public boolean isBackSide() {
        return flipState == FlipState.BACK_SIDE;
    }

    public FlipState getCurrentFlipState() {
        return flipState;
    }

    public void setOnFlipListener(OnFlipAnimationListener onFlipListener) {
        this.onFlipListener = onFlipListener;
    }

    public OnFlipAnimationListener getOnFlipListener() {
        return onFlipListener;
    }
}

// Stand-in for the loading-button-android library (com.github.leandroborgesferreira), which no
// registry serves here. Only the members the app calls.
package com.github.leandroborgesferreira.loadingbutton.customViews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button whose startAnimation shrinks it to a circle with a spinning bar, revertAnimation
 * brings back its width and text, and doneLoadingAnimation fills it with a colour and an icon.
 */
public class CircularProgressButton extends AppCompatButton implements ProgressButton {
    private enum State { IDLE, MORPHING, PROGRESS, DONE }

    private State state = State.IDLE;
    private CharSequence initialText;
    private int initialWidth = -1;
    private ValueAnimator morphAnimator;
    private ValueAnimator progressAnimator;
    private float progressAngle = 0f;
    private int doneColor;
    private Bitmap doneBitmap;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircularProgressButton(Context context) {
        super(context);
        init();
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The bar colour and width are fixed here and the constructor attributes are never read,
     * unlike the library, which takes them from XML attributes such as spinning_bar_color and
     * spinning_bar_width.
     */
    private void init() {
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(10f);
        barPaint.setColor(Color.WHITE);
    }

    @Override
    public void saveInitialState() {
        initialText = getText();
        initialWidth = getWidth();
    }

    @Override
    public void startAnimation() {
        if (state != State.IDLE) {
            return;
        }
        saveInitialState();
        startMorphAnimation();
    }

    @Override
    public void startMorphAnimation() {
        setClickable(false);
        setText("");
        state = State.MORPHING;
        // Only the width animates here, down to the height. The library also rounds the
        // background's corners into a circle.
        morphAnimator = widthAnimator(getWidth(), getHeight());
        morphAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (state == State.MORPHING) {
                    state = State.PROGRESS;
                    startProgress();
                }
            }
        });
        morphAnimator.start();
    }

    private void startProgress() {
        progressAnimator = ValueAnimator.ofFloat(0f, 360f);
        progressAnimator.setDuration(2000L);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        progressAnimator.addUpdateListener(animation -> {
            progressAngle = (Float) animation.getAnimatedValue();
            invalidate();
        });
        progressAnimator.start();
    }

    @Override
    public void startMorphRevertAnimation() {
        state = State.MORPHING;
        int target = initialWidth > 0 ? initialWidth : getWidth();
        morphAnimator = widthAnimator(getWidth(), target);
        morphAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ViewGroup.LayoutParams params = getLayoutParams();
                if (params != null && initialWidth > 0) {
                    params.width = initialWidth;
                    setLayoutParams(params);
                }
                setText(initialText);
                setClickable(true);
                doneBitmap = null;
                state = State.IDLE;
            }
        });
        morphAnimator.start();
    }

    private ValueAnimator widthAnimator(int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(300L);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params != null) {
                params.width = (Integer) animation.getAnimatedValue();
                setLayoutParams(params);
            }
        });
        return animator;
    }

    @Override
    public void stopMorphAnimation() {
        if (morphAnimator != null) {
            morphAnimator.removeAllListeners();
            morphAnimator.cancel();
        }
    }

    @Override
    public void stopProgressAnimation() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

    @Override
    public void revertAnimation() {
        switch (state) {
            case MORPHING:
                stopMorphAnimation();
                startMorphRevertAnimation();
                break;
            case PROGRESS:
                stopProgressAnimation();
                startMorphRevertAnimation();
                break;
            case DONE:
                startMorphRevertAnimation();
                break;
            default:
                break;
        }
    }

    @Override
    public void doneLoadingAnimation(int fillColor, Bitmap bitmap) {
        stopMorphAnimation();
        stopProgressAnimation();
        // The fill and icon show at once on the next draw here, unlike the library, which animates
        // the done state in.
        doneColor = fillColor;
        doneBitmap = bitmap;
        state = State.DONE;
        invalidate();
    }

    @Override
    public void drawProgress(Canvas canvas) {
        float inset = barPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        canvas.drawArc(new RectF(left, top, left + size, top + size), progressAngle, 270f, false, barPaint);
    }

    @Override
    public void drawDoneAnimation(Canvas canvas) {
        fillPaint.setColor(doneColor);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, fillPaint);
        if (doneBitmap != null) {
            canvas.drawBitmap(doneBitmap, (getWidth() - doneBitmap.getWidth()) / 2f,
                    (getHeight() - doneBitmap.getHeight()) / 2f, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (state == State.PROGRESS) {
            drawProgress(canvas);
        } else if (state == State.DONE) {
            drawDoneAnimation(canvas);
        }
    }
}

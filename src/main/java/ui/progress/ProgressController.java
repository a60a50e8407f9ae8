/*
 * Moves a progress button through ProgressState values and calls the button's animation methods to
 * match. draw acts on the current state; requestProgress and advance start the morph into progress
 * and its revert.
 */
package ui.progress;

import android.graphics.Canvas;

import com.github.leandroborgesferreira.loadingbutton.customViews.ProgressButton;

public final class ProgressController {
    public final ProgressButton target;
    public ProgressState state;

    public ProgressController(ProgressButton target) {
        this.target = target;
        this.state = ProgressState.BEFORE_DRAW;
    }

    public final void draw(Canvas canvas) {
        switch (state) {
            default:
                return;
            case DONE: {
                this.target.drawDoneAnimation(canvas);
                return;
            }
            case WAITING_PROGRESS: {
                this.target.saveInitialState();
                this.target.startMorphAnimation();
                return;
            }
            case BEFORE_DRAW: {
                // The first draw saves the button's initial state and moves from BEFORE_DRAW to
                // IDLE, so a later requestProgress morphs at once.
                this.state = ProgressState.IDLE;
                this.target.saveInitialState();
                return;
            }
            case PROGRESS: {
                this.target.drawProgress(canvas);
            }
        }
    }

    public final void advance() {
        switch (this.state) {
            default: {
                return;
            }
            case PROGRESS: {
                this.target.stopProgressAnimation();
                break;
            }
            case MORPHING: {
                this.target.stopMorphAnimation();
                break;
            }
            case WAITING_DONE:
            case DONE:
            case STOPPED: {
                break;
            }
        }
        // Any state not listed returns early; the listed states stop a running animation if there
        // is one, then start the revert.
        this.target.startMorphRevertAnimation();
    }

    public final void requestProgress() {
        switch (this.state) {
            default: {
                return;
            }
            case BEFORE_DRAW: {
                // Before the first draw the initial state has not been saved, so the request is
                // only recorded and draw carries it out.
                this.state = ProgressState.WAITING_PROGRESS;
                return;
            }
            case IDLE: 
        }
        this.target.startMorphAnimation();
    }

    public final boolean isInProgress() {
        // WAITING_PROGRESS counts as in progress, so a request queued before the first draw
        // already reports true.
        return this.state == ProgressState.PROGRESS || this.state == ProgressState.MORPHING || this.state == ProgressState.WAITING_PROGRESS;
    }
}

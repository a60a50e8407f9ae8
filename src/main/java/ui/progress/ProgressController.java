package ui.progress;

import android.graphics.Canvas;

import app.ui.animation.i_2;

public final class ProgressController {
    public final i_2 target;
    public ProgressState state;

    public ProgressController(i_2 target) {
        this.target = target;
        this.state = ProgressState.BEFORE_DRAW;
    }

    public final void draw(Canvas canvas) {
        switch (state) {
            default:
                return;
            case DONE: {
                this.target.n(canvas);
                return;
            }
            // A progress request made before the first draw is started here, and the state is left
            // unchanged.
            case WAITING_PROGRESS: {
                this.target.x();
                this.target.r();
                return;
            }
            // The first draw moves to IDLE. A request made before that is recorded as
            // WAITING_PROGRESS.
            case BEFORE_DRAW: {
                this.state = ProgressState.IDLE;
                this.target.x();
                return;
            }
            case PROGRESS: {
                this.target.t(canvas);
            }
        }
    }

    /**
     * States not listed below, such as IDLE or MORPHING_REVERT, return without calling u().
     */
    public final void advance() {
        switch (this.state) {
            default: {
                return;
            }
            case PROGRESS: {
                this.target.j();
                break;
            }
            case MORPHING: {
                this.target.y();
                break;
            }
            case WAITING_DONE:
            case DONE:
            case STOPPED: {
                break;
            }
        }
        this.target.u();
    }

    public final void requestProgress() {
        switch (this.state) {
            default: {
                return;
            }
            case BEFORE_DRAW: {
                this.state = ProgressState.WAITING_PROGRESS;
                return;
            }
            // IDLE falls through to r() directly, and all other states ignore the request.
            case IDLE: 
        }
        this.target.r();
    }

    /**
     * WAITING_PROGRESS counts as in progress even before the first draw has started it.
     */
    public final boolean isInProgress() {
        return this.state == ProgressState.PROGRESS || this.state == ProgressState.MORPHING || this.state == ProgressState.WAITING_PROGRESS;
    }
}

/*
 * Lifecycle states of a progress button, from first draw through stop.
 */
package ui.progress;

public enum ProgressState {
    BEFORE_DRAW,
    IDLE,
    MORPHING,
    MORPHING_REVERT,
    WAITING_PROGRESS,
    PROGRESS,
    WAITING_DONE,
    DONE,
    WAITING_TO_STOP,
    STOPPED;

}

/*
 * Reacts only to ErrorType.NO_ERROR, compared by reference, by turning off the fragment's retry
 * action. Every other event, including error states, leaves the retry action as it was. The
 * fragment is held for as long as the listener lives.
 */
package app.cybevo.coupons;

import com.app.base.ErrorType;
import app.base.BaseEvent;
import app.base.BaseEventListener;

/** Ends the retry mode of the activities screen once the error state is cleared (NO_ERROR). */
public final class ErrorStateListener extends BaseEventListener {
    public final ActivitiesDetailsFragment fragment;

    @Override
    public void onEvent(BaseEvent event) {
        if (event == ErrorType.NO_ERROR) {
            fragment.setHasRetryAction(false);
        }
    }

    public ErrorStateListener(ActivitiesDetailsFragment fragment) {
        this.fragment = fragment;
    }
}

package app.home.coupons;

import com.app.base.ErrorType;
import com.app.narvesen.main.home.HomeFragment;

import app.base.BaseEvent;
import app.base.BaseEventListener;

/** Turns the fragment's error handling off again once a NO_ERROR event arrives. */
public final class ErrorResetObserver extends BaseEventListener {
    public final HomeFragment fragment;

    @Override
    public void onEvent(BaseEvent event) {
        // This is an identity comparison, so only the NO_ERROR constant itself matches. Other
        // events leave the flag as it was.
        if (event == ErrorType.NO_ERROR) {
            fragment.errorHandlingEnabled = false;
        }
    }

    public ErrorResetObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
}

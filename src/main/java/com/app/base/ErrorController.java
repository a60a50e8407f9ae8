/*
 * Switches a screen between its content view and an error view and lets other code react to error
 * state and retry. A pluggable error listener decides how each error kind appears. The default one
 * fills the error view with an icon and texts and records the kind as state. A second one shows
 * the same views but records state only for general errors. The alert variant keeps content
 * visible and shows a dialog only when the network is lost. Refresh, started by the error view's
 * button, its swipe gesture or the dialog, runs the registered callbacks only when the network is
 * available.
 */
package com.app.base;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseEvent;
import app.base.BaseEventListener;
import app.ui.view.ViewUtils;

import com.apphuset.cybevo.R;
import com.zalnetia.core.utils.Utils;
import com.zalnetia.translation.AppStrings;

import java.util.ArrayList;
import java.util.List;

public final class ErrorController {

    /**
     * Second constructor argument; shown whenever the error view is hidden.
     */
    public final View contentLayout;

    /**
     * First constructor argument; must contain the image, header, message, refresh button and
     * swipe layout ids that are looked up on it.
     */
    public final View errorLayout;
    /**
     * Starts as the default listener and is replaced through setErrorListener.
     */
    public ErrorStateListener listener;
    /**
     * Run in registration order on each refresh that finds a network.
     */
    public final List<Runnable> refreshCallbacks = new ArrayList();
    /**
     * Last state recorded; it is null until first set, and showContent reads it to decide whether
     * to leave the error view up.
     */
    public BaseEvent state;
    public final List<BaseEventListener> stateListeners = new ArrayList();

    public interface ErrorStateListener {
        void showGeneralError();

        void showNoContent();

        void showNoInternet();
    }

    /**
     * Creating it at once hides the error view and shows content. General and no-content errors
     * are ignored, and the dialog's button calls refresh.
     */
    public final class AlertErrorStateListener implements ErrorStateListener {
        public AlertErrorStateListener() {
            ViewUtils.setVisibleOrGone(ErrorController.this.errorLayout, false);
            ViewUtils.setVisibleOrGone(ErrorController.this.contentLayout, true);
        }

        @Override
        public void showGeneralError() {
        }

        @Override
        public void showNoContent() {
        }

        @Override
        public void showNoInternet() {
            AlertDialog.Builder builder = new AlertDialog.Builder(ErrorController.this.errorLayout.getContext(), R.style.DefaultAlertDialogStyle);
            builder.setMessage(AppStrings.INSTANCE.getErrorNoNetworkConnectionAlert());
            builder.setPositiveButton(AppStrings.INSTANCE.getRefresh(), (dialog, which) -> refresh());
            builder.create().show();
        }
    }

    /**
     * Shows the error view for each kind and records that kind through setErrorState, which also
     * notifies the state listeners.
     */
    public final class DefaultErrorStateListener implements ErrorStateListener {
        public DefaultErrorStateListener() {
        }

        @Override
        public void showGeneralError() {
            ErrorController errorController = ErrorController.this;
            AppStrings appStrings = AppStrings.INSTANCE;
            ErrorController.showError(errorController, R.drawable.ic_try_again, appStrings.getGeneralError(), appStrings.getGeneralErrorSubheader());
            ErrorController.this.setErrorState(ErrorType.ErrorKind.SOMETHING);
        }

        @Override
        public void showNoContent() {
            ErrorController errorController = ErrorController.this;
            AppStrings appStrings = AppStrings.INSTANCE;
            ErrorController.showError(errorController, R.drawable.ic_no_content, appStrings.getNoContentError(), appStrings.getNoContentErrorSubheader());
            ErrorController.this.setErrorState(ErrorType.ErrorKind.NO_CONTENT);
        }

        @Override
        public void showNoInternet() {
            ErrorController errorController = ErrorController.this;
            AppStrings appStrings = AppStrings.INSTANCE;
            ErrorController.showError(errorController, R.drawable.ic_no_internet_connection, appStrings.getNoInternetError(), appStrings.getNoInternetErrorSubheader());
            ErrorController.this.setErrorState(ErrorType.ErrorKind.NO_INTERNET);
        }
    }

    /**
     * Fills the error view like the default listener, but only a general error updates state;
     * no-content and no-internet leave state and the state listeners untouched.
     */
    public final class ErrorStateViewListener implements ErrorStateListener {
        public ErrorStateViewListener() {
        }

        @Override
        public void showGeneralError() {
            ErrorController errorController = ErrorController.this;
            AppStrings appStrings = AppStrings.INSTANCE;
            ErrorController.showError(errorController, R.drawable.ic_try_again, appStrings.getGeneralError(), appStrings.getGeneralErrorSubheader());
            ErrorController.this.setErrorState(ErrorType.ErrorKind.SOMETHING);
        }

        @Override
        public void showNoContent() {
            ErrorController errorController = ErrorController.this;
            AppStrings appStrings = AppStrings.INSTANCE;
            ErrorController.showError(errorController, R.drawable.ic_no_content, appStrings.getNoContentError(), appStrings.getNoContentErrorSubheader());
        }

        @Override
        public void showNoInternet() {
            ErrorController errorController = ErrorController.this;
            AppStrings appStrings = AppStrings.INSTANCE;
            ErrorController.showError(errorController, R.drawable.ic_no_internet_connection, appStrings.getNoInternetError(), appStrings.getNoInternetErrorSubheader());
        }
    }

    /**
     * Content is hidden before the error view is shown, and the three child views are looked up by
     * id on every call.
     */
    public static final void showError(ErrorController errorController, int imageRes, String header, String message) {
        ViewUtils.setVisibleOrGone(errorController.contentLayout, false);
        ViewUtils.setVisibleOrGone(errorController.errorLayout, true);
        ((ImageView) errorController.errorLayout.findViewById(R.id.ivViewErrorImage)).setImageResource(imageRes);
        ((TextView) errorController.errorLayout.findViewById(R.id.tvViewErrorHeader)).setText(header);
        ((TextView) errorController.errorLayout.findViewById(R.id.tvViewErrorMessage)).setText(message);
    }

    public ErrorController(View view, View view2) {
        this.errorLayout = view;
        this.contentLayout = view2;
        this.listener = new DefaultErrorStateListener();
        ((Button) view.findViewById(R.id.btnViewErrorRefresh)).setText(AppStrings.INSTANCE.getRefresh());
        ((Button) view.findViewById(R.id.btnViewErrorRefresh)).setOnClickListener(v -> refresh());
        ((SwipeRefreshLayout) view.findViewById(R.id.errorViewSwipeRefreshLayout)).setOnRefreshListener(() -> refresh());
    }

    /**
     * The callback is added on ON_CREATE and removed on ON_DESTROY. An observer added later still
     * receives ON_CREATE, because the lifecycle replays events up to its current state. Attaching
     * the same runnable twice adds it twice.
     */
    public final void attachRefreshCallback(final LifecycleOwner owner, final Runnable runnable) {
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ErrorController.this.refreshCallbacks.remove(runnable);
                }
                if (event == Lifecycle.Event.ON_CREATE) {
                    ErrorController.this.refreshCallbacks.add(runnable);
                }
            }
        });
    }

    public final void attachStateListener(final LifecycleOwner owner, final BaseEventListener baseEventListener) {
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ErrorController.this.stateListeners.remove(baseEventListener);
                }
                if (event == Lifecycle.Event.ON_CREATE) {
                    ErrorController.this.stateListeners.add(baseEventListener);
                }
            }
        });
    }

    /**
     * Listeners are told before the field changes, so reading state inside a listener still gives
     * the previous value.
     */
    public final void setErrorState(BaseEvent baseEvent) {
        for (BaseEventListener stateListener : this.stateListeners) {
            stateListener.onEvent(baseEvent);
        }
        this.state = baseEvent;
    }

    public final void setErrorListener(ErrorStateListener errorStateListener) {
        this.listener = errorStateListener;
        // Switching to the alert listener resets state to NO_ERROR, since its constructor has
        // already put the content back on screen.
        if (errorStateListener instanceof AlertErrorStateListener) {
            setErrorState(ErrorType.NO_ERROR);
        }
    }

    public final void showContent() {
        BaseEvent baseEvent = this.state;
        ErrorType.ErrorKind errorKind = ErrorType.ErrorKind.NO_INTERNET;
        // For example, with state NO_INTERNET and still no network, the error view stays up; any
        // other state, or NO_INTERNET with the network back, shows content and notifies NO_ERROR.
        if (baseEvent != errorKind || Utils.INSTANCE.isNetworkAvailable(this.errorLayout.getContext())) {
            ViewUtils.setVisibleOrGone(this.errorLayout, false);
            ViewUtils.setVisibleOrGone(this.contentLayout, true);
            setErrorState(ErrorType.NO_ERROR);
        }
    }

    public final void refresh() {
        // Without a network nothing happens and state is kept. With a network, state becomes
        // NO_ERROR without notifying listeners, each callback then runs, and the views are not
        // switched here.
        if (Utils.INSTANCE.isNetworkAvailable(this.errorLayout.getContext())) {
            this.state = ErrorType.NO_ERROR;
            for (Runnable callback : this.refreshCallbacks) {
                callback.run();
            }
        }
    }
}

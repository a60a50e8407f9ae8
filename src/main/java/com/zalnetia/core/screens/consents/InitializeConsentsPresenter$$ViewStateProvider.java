/*
 * Tells Moxy which view state class backs InitializeConsentsPresenter, the object that records its
 * viewState calls.
 */
package com.zalnetia.core.screens.consents;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each presenter gets its own new view state, so queued commands are never shared between
 * presenters.
 */
public class InitializeConsentsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new InitializeConsentsView$$State();
    }
}

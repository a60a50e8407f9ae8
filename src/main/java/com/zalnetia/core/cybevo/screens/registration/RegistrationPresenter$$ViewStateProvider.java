/*
 * Supplies the view state for RegistrationPresenter: each call returns a new
 * RegistrationFragmentViewState, through which the presenter's view commands pass.
 */
package com.zalnetia.core.cybevo.screens.registration;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each presenter gets its own new view state, so queued commands are never shared between
 * presenters.
 */
public class RegistrationPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegistrationFragmentViewState();
    }
}

/*
 * Creates the EnterPinFragmentView$$State through which EnterPinPresenter's commands reach its
 * fragment view.
 */
package com.zalnetia.core.screens.pin;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each presenter gets its own new view state, so queued commands are never shared between
 * presenters.
 */
public class EnterPinPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EnterPinFragmentView$$State();
    }
}

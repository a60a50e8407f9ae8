/*
 * Gives Moxy the view state through which MainPresenter's commands reach MainView, returning a new
 * MainView$$State on every call.
 */
package com.zalnetia.core.screens.main;

import com.zalnetia.core.cybevo.screens.main.MainView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each presenter gets its own new view state, so queued commands are never shared between
 * presenters.
 */
public class MainPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MainView$$State();
    }
}

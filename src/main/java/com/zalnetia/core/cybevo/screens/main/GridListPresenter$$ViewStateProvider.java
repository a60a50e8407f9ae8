/*
 * Gives this presenter a new BasicCouponsView$$State from the base package, since it has no view
 * state class of its own.
 */
package com.zalnetia.core.cybevo.screens.main;

import com.zalnetia.core.cybevo.screens.main.base.BasicCouponsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class GridListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BasicCouponsView$$State();
    }
}

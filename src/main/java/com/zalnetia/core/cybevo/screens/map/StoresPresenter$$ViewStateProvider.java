/*
 * Supplies the presenter's view-state holder: each getViewState call returns a fresh
 * StoresView$$State.
 */
package com.zalnetia.core.cybevo.screens.map;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class StoresPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StoresView$$State();
    }
}

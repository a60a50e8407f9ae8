/*
 * Gives Moxy the view state object for CouponsForActionPresenter; each call to getViewState
 * creates a new CouponsView$$State.
 */
package com.zalnetia.core.screens.main;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CouponsForActionPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CouponsView$$State();
    }
}

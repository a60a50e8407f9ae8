/*
 * Gives DealsPresenter a fresh DealsView$$State each time Moxy asks for a view state.
 */
package com.zalnetia.core.screens.deals;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DealsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DealsView$$State();
    }
}

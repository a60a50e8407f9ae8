/*
 * Hands Moxy a new PromosView$$State, which then serves as PromosPresenter's viewState.
 */
package com.zalnetia.core.screens.promo;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PromosPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PromosView$$State();
    }
}

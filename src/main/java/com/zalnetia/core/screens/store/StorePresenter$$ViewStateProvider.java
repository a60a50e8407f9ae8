/*
 * Hands Moxy a new StoreView$$State on each call; StorePresenter's view commands are queued there
 * and sent on to attached views.
 */
package com.zalnetia.core.screens.store;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class StorePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StoreView$$State();
    }
}

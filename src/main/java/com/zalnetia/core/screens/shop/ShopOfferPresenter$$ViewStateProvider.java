/*
 * Supplies ShopOfferPresenter with a new ShopOfferView$$State, which queues its view calls and
 * forwards them to attached views.
 */
package com.zalnetia.core.screens.shop;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ShopOfferPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ShopOfferView$$State();
    }
}

/*
 * Gives Moxy a new StoreStatisticsView$$State whenever a StoreStatisticsPresenter needs one, so
 * its view calls pass through that queue.
 */
package com.zalnetia.core.screens.rating;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class StoreStatisticsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StoreStatisticsView$$State();
    }
}

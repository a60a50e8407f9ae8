/*
 * Returns a new PointsMainView$$State as the view state of PointsMainPresenter.
 */
package com.zalnetia.core.screens.points;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PointsMainPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PointsMainView$$State();
    }
}

/*
 * Returns a new MapView$$State as the view state for MapPresenter.
 */
package com.zalnetia.core.screens.map;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MapPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MapView$$State();
    }
}

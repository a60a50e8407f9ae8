/*
 * Gives Moxy the view state object for CountryPresenter; each call to getViewState creates a new
 * CountryView$$State.
 */
package com.zalnetia.core.screens.invite;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CountryPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CountryView$$State();
    }
}

/*
 * Supplies the view state for ScanPresenter as a new ScanView$$State, through which every command
 * to the scan view passes.
 */
package com.zalnetia.core.cybevo.screens.main;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ScanPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ScanView$$State();
    }
}

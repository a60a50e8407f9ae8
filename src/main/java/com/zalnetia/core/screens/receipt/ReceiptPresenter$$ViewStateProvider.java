/*
 * Supplies a fresh ReceiptView$$State as the view state for ReceiptPresenter's calls to its views.
 */
package com.zalnetia.core.screens.receipt;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ReceiptPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ReceiptView$$State();
    }
}

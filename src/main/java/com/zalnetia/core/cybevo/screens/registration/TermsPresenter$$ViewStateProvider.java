/*
 * Supplies Moxy with view state for TermsPresenter, returning a new TermsFragmentView$$State on
 * each call.
 */
package com.zalnetia.core.cybevo.screens.registration;

import com.zalnetia.core.screens.terms.TermsFragmentView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TermsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TermsFragmentView$$State();
    }
}

/*
 * Supplies RegistrationPresenter with a new RegistrationFragmentView$$State, the object through
 * which its view calls are queued and delivered.
 */
package com.zalnetia.core.screens.registration;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RegistrationPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegistrationFragmentView$$State();
    }
}

/*
 * Hands Moxy a new ContactUsView$$State each time ContactUsPresenter needs a view state.
 */
package com.zalnetia.core.screens.main.contact;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ContactUsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new com.zalnetia.core.screens.main.contact.ContactUsView$$State();
  }
}

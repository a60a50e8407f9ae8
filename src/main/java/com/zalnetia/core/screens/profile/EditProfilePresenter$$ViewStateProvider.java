/*
 * Hands Moxy a new EditProfileView$$State, which queues EditProfilePresenter's commands and relays
 * them to the view.
 */
package com.zalnetia.core.screens.profile;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EditProfilePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new com.zalnetia.core.screens.profile.EditProfileView$$State();
  }
}

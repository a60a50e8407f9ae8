/*
 * Gives Moxy the view state object for InvitePresenter; each call to getViewState creates a new
 * InviteView$$State.
 */
package com.zalnetia.core.screens.invite;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class InvitePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new com.zalnetia.core.screens.invite.InviteView$$State();
  }
}

/*
 * Supplies the view state for ProfilePresenter: each call returns a new ProfileView$$State, named
 * here by its full package path.
 */
package com.zalnetia.core.cybevo.screens.main;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProfilePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new com.zalnetia.core.cybevo.screens.main.ProfileView$$State();
  }
}

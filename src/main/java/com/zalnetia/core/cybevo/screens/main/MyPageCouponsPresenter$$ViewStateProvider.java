/*
 * Supplies a new command-recording view state for the coupons presenter each time Moxy asks for
 * one.
 */
package com.zalnetia.core.cybevo.screens.main;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MyPageCouponsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new com.zalnetia.core.cybevo.screens.main.MyPageCouponsView$$State();
  }
}

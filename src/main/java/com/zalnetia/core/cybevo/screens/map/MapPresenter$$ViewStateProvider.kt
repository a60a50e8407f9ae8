/*
 * Gives MapPresenter a new MapView$$State each time getViewState is called.
 */
package com.zalnetia.core.cybevo.screens.map

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MapPresenter$$ViewStateProvider`: ViewStateProvider() {
	
	override fun getViewState(): MvpViewState<out MvpView> = `MapView$$State`()
	
}

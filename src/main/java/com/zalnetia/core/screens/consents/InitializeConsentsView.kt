/*
 * Two commands for the start-up consents screen: take the loaded consents, or move on.
 */
package com.zalnetia.core.screens.consents

import com.zalnetia.core.db.model.Consent
import com.zalnetia.core.screens.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The start-up screen: told the user's consents once they are loaded, or to go on to the main
 * screen. Each command reaches an attached view once.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface InitializeConsentsView : BaseView {

    /**
     * The list arrives as a MutableList, so the screen may change it in place.
     */
    fun showConsents(consents: MutableList<Consent>)

    fun goToMain()
}

/*
 * Two dialogs for the redeem outcome, each with a nullable message; every other view call comes
 * from BaseView.
 */
package com.zalnetia.core.screens.deals

import com.zalnetia.core.screens.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The outcome of redeeming a deal. A null message lets the view use its own text.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface DealsRedeemView : BaseView {

    fun showSuccessDialog(message: String?)

    fun showErrorDialog(message: String?)
}

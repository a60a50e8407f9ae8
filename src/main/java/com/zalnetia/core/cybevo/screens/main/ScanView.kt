/*
 * Declares the scan screen's dialogs on top of BaseView; every call is delivered once, then
 * dropped.
 */
package com.zalnetia.core.cybevo.screens.main

import com.zalnetia.core.screens.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ScanView : BaseView {

    fun showSuccessDialog()

    fun showErrorDialog(message: String? = null)

}

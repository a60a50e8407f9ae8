/*
 * Declares the terms screen's view calls, all run under OneExecutionStateStrategy through the
 * interface annotation. Empty default bodies let implementors override only what they need, but
 * showContent must always be implemented.
 */
package com.zalnetia.core.screens.terms

import android.text.Spanned
import com.zalnetia.core.screens.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface TermsFragmentView : BaseView {

    fun showContent(title: Spanned, text: Spanned)

    fun showPinOnItsWayMessage(onPositiveButtonClick: () -> Unit = {}) {}

    /**
     * A call to showPinOnItsWayMessage() with no arguments resolves to this overload, because
     * Kotlin prefers a candidate that needs no default values.
     */
    fun showPinOnItsWayMessage() {}

    fun showEnterPinScreen(
        userId: String,
        birthday: Long,
        consentId: Long,
        store: Long?
    ) {}

    fun showEnterPinScreenWithPinOnItsWay(
        userId: String,
        birthday: Long,
        consentId: Long,
        store: Long?
    ) {}
}

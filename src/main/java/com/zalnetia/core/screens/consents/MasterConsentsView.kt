/*
 * Declares the one call the Master consent notice adds: the stored User and the server's
 * InitializeAppResponse arrive together; every other view call comes from BaseView.
 */
package com.zalnetia.core.screens.consents

import com.zalnetia.api.models.response.InitializeAppResponse
import com.zalnetia.core.db.model.User
import com.zalnetia.core.screens.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The Master consent update notice: told the stored user and the server's current consents, so
 * that it can show the new terms. Each command reaches an attached view once.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface MasterConsentsView : BaseView {

    fun showConsents(user: User, initializeAppResponse: InitializeAppResponse)
}

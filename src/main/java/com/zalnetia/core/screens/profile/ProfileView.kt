/*
 * Profile screen that is handed the current User to display each time the stored user row changes.
 */
package com.zalnetia.core.screens.profile

import com.zalnetia.core.db.model.User
import com.zalnetia.core.screens.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The signed-in user's profile.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ProfileView : BaseView {

    fun showUser(user: User)
}

package com.zalnetia.core.screens.deals

import com.zalnetia.core.repository.ContentRepository
import com.zalnetia.core.screens.BasePresenter
import moxy.InjectViewState

/**
 * Redeeming deals from the wash card screen. The screen binds it for its dialogs; no redeem call is
 * made from this version's screens.
 */
@InjectViewState
class DealsRedeemPresenter(
    val contentRepository: ContentRepository
) : BasePresenter<DealsRedeemView>()

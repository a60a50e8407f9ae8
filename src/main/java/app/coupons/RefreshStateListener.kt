/*
 * Turns any event from the error controller into onLoading(false). The event is never inspected,
 * so every state, error or not, ends loading.
 */
package app.coupons

import app.base.BaseEvent
import app.base.BaseEventListener

/**
 * Lets a screen's loading indicator follow the error controller: whenever the controller settles
 * on a state (content shown or an error screen), loading is over, so the callback gets false.
 */
class RefreshStateListener(private val onLoading: (Boolean) -> Unit) : BaseEventListener() {
    override fun onEvent(event: BaseEvent) {
        onLoading(false)
    }
}

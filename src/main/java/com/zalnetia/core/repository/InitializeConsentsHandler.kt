/*
 * A handler for app-initialization responses whose invoke ignores its input and does nothing.
 */
package com.zalnetia.core.repository

import com.zalnetia.api.models.response.InitializeAppResponse

object InitializeConsentsHandler : (InitializeAppResponse) -> Unit {
    override fun invoke(data: InitializeAppResponse) {
    }
}

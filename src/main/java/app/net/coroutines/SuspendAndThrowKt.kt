package app.net.coroutines

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import app.dispatch2.g0_2

/**
 * This always reports suspension, so the exception reaches the caller only when the intercepted
 * continuation is resumed.
 */
suspend fun suspendAndThrow(exception: Exception): Unit = suspendCoroutineUninterceptedOrReturn { c ->
    g0_2.a.h(c.context, Runnable({
        c.intercepted().resumeWithException(exception)
    }))
    COROUTINE_SUSPENDED
}

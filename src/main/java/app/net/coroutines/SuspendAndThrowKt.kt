/*
 * Suspends the caller and resumes it with the given exception from a task on Dispatchers.Default,
 * so the exception is thrown at the call site and the function never returns normally.
 */
package app.net.coroutines

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

suspend fun suspendAndThrow(exception: Exception): Unit = suspendCoroutineUninterceptedOrReturn { c ->
    Dispatchers.Default.dispatch(c.context, Runnable({
        c.intercepted().resumeWithException(exception)
    }))
    COROUTINE_SUSPENDED
}

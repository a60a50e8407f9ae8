/*
 * Base class for coroutine dispatchers that sit in a coroutine context under the
 * ContinuationInterceptor key. It wraps each intercepted continuation in a DispatchedContinuation
 * tied to this dispatcher, and it releases only such wrappers. Subclasses implement dispatch, and
 * may change isDispatchNeeded. The companion Key, together with the polymorphic get and minusKey,
 * lets a context be queried or reduced by the AppDispatcher key as well as by
 * ContinuationInterceptor.
 */
package app.dispatch2

import continuations.DispatchedContinuation
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

@OptIn(ExperimentalStdlibApi::class)
abstract class AppDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = getPolymorphicElement(key)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = minusPolymorphicKey(key)

    override fun toString(): String = "${this::class.java.simpleName}@$hexAddress"

    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    abstract fun dispatch(context: CoroutineContext, block: Runnable)

    // Every dispatcher except the unconfined one needs to dispatch
    open fun isDispatchNeeded(context: CoroutineContext): Boolean = this !is UnconfinedDispatcher

    final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        // The cast assumes the continuation came from interceptContinuation above. Any other
        // continuation would throw ClassCastException.
        val dispatchedContinuation = continuation as DispatchedContinuation<*>
        dispatchedContinuation.release()
    }

    /**
     * The safe cast makes a lookup by this key return null when the context's interceptor is not
     * an AppDispatcher.
     */
    companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, AppDispatcher>(
        ContinuationInterceptor,
        { it as? AppDispatcher }
    )
}

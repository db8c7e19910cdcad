// Stand-in for the kotlinx.coroutines internals that AppUtils names: CoroutineBase is a
// continuation, DeferredJob a kotlinx.coroutines Deferred, CompletionHandlerAdapter the handler
// it calls on completion.
package jobs

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.Continuation

abstract class CoroutineBase : Continuation<Any?>

class CompletionHandlerAdapter(private val handler: (Throwable?) -> Unit) {
    fun invoke(cause: Throwable?) = handler(cause)
}

class DeferredJob(val deferred: Deferred<Any?>) {
    @OptIn(InternalCoroutinesApi::class)
    fun invokeOnCompletion(onCancelling: Boolean, invokeImmediately: Boolean, handler: CompletionHandlerAdapter): DisposableHandle =
        deferred.invokeOnCompletion(onCancelling, invokeImmediately) { handler.invoke(it) }
}

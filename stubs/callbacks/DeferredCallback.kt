// Stand-in for the guava adapter's completion callback (kotlinx-coroutines-guava's own is
// internal): when the Deferred completes, its value or error resolves the completer.
package callbacks

import futures.FutureCompleter
import jobs.DeferredJob
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi

class DeferredCallback(
    private val completer: FutureCompleter<Any?>,
    private val kind: Int,
    private val deferred: DeferredJob
) : (Throwable?) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        when (cause) {
            null -> completer.set(deferred.deferred.getCompleted())
            is CancellationException -> completer.setCancelled()
            else -> completer.setException(cause)
        }
    }
}

// Stand-in for the Deferred-to-future adapter the measurement fragment names; it hands on to
// kotlinx-coroutines-guava (served).
package futureadapter

import future.AsyncResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.guava.asListenableFuture

object FutureAdapter {
    @JvmStatic
    fun toFuture(deferred: Deferred<Any?>): AsyncResult = AsyncResult(deferred.asListenableFuture())
}

// Stand-in for kotlinx.coroutines' internal resumeCancellableWith: resumes the continuation.
package dispatch

import kotlin.coroutines.Continuation

object CancellableResume {
    @JvmStatic
    fun <T> resumeCancellable(continuation: Continuation<T>, result: Result<T>, onCancellation: ((Throwable) -> Unit)?) {
        continuation.resumeWith(result)
    }
}

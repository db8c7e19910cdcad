// Stand-in for kotlin's createCoroutineUnintercepted on a two-argument function, and for Play
// services' DynamicModule (the ad module loader: an ad service, not rebuilt; no module is there).
package support

import android.content.Context
import functions.BinaryFunction
import jobs.CoroutineBase
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted

object CoroutineStarter {
    @JvmStatic
    fun createUnintercepted(block: BinaryFunction, receiver: CoroutineBase?, completion: CoroutineBase?): Continuation<Unit> =
        object : Continuation<Unit> {
            override val context: CoroutineContext = completion?.context ?: EmptyCoroutineContext
            override fun resumeWith(result: Result<Unit>) {
                val value = runCatching { result.getOrThrow(); block.invoke(receiver, completion) }
                if (value.getOrNull() !== COROUTINE_SUSPENDED) completion?.resumeWith(value)
            }
        }

    @JvmStatic
    fun <T> intercepted(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()
}

class DynamicModule private constructor() {
    class LoadingException(message: String) : Exception(message)

    companion object {
        @JvmStatic
        val loadStrategy: Any = "PREFER_REMOTE"

        @JvmStatic
        fun load(context: Context, strategy: Any, moduleId: String): DynamicModule =
            throw LoadingException("No module $moduleId here")
    }
}

// Stand-in for the state helper that app.state.State creates (only constructed).
class StateHelper

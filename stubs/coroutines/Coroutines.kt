// Stand-in for the kotlinx.coroutines entry points the measurement fragment names; they hand on
// to kotlinx.coroutines (served).
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlin.coroutines.CoroutineContext

object CoroutineContexts {
    @JvmField
    val defaultContext: CoroutineContext = Dispatchers.Default
}

object CoroutineScopes {
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun launchAsync(scope: CoroutineScope, block: suspend CoroutineScope.() -> Any?): Deferred<Any?> =
        scope.async(block = block)
}

/*
 * Registers a trigger Uri with the measurement API, either as a suspend extension or as a suspend
 * lambda object that holds the Uri until invoked.
 */
package app.measurement

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun MeasurementManager.handleUriSuspend(requestId: Uri) {
    measurementApi.registerTrigger(requestId)
}

internal class HandleUriSuspend(
    private val manager: MeasurementManager,
    private val requestId: Uri,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = manager.handleUriSuspend(requestId)
}

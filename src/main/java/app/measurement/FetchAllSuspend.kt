/*
 * Exposes the measurement API status lookup as a suspend extension and as a suspend lambda object
 * that can be launched in a coroutine scope.
 */
package app.measurement

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun MeasurementManager.fetchAllSuspend(): Any {
    return measurementApi.getMeasurementApiStatus()
}

internal class FetchAllSuspend(
    private val manager: MeasurementManager,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Any? {
    /**
     * Ignores the scope and passes the status value through unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = manager.fetchAllSuspend()
}

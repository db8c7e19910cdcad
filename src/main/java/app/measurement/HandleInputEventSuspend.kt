/*
 * Registers a source with the measurement API from a Uri and an input event, either directly as a
 * suspend extension or through a suspend lambda object that holds both arguments until it is
 * invoked.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun MeasurementManager.handleInputEventSuspend(requestId: Uri, inputEvent: InputEvent) {
    measurementApi.registerSource(requestId, inputEvent)
}

internal class HandleInputEventSuspend(
    private val manager: MeasurementManager,
    private val requestId: Uri,
    private val inputEvent: InputEvent,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = manager.handleInputEventSuspend(requestId, inputEvent)
}

package app.measurement

import android.net.Uri
import android.view.InputEvent

suspend fun SyncMeasurementEngine.handleInputEventSuspend(requestId: Uri, inputEvent: InputEvent) {
    measurementApi.registerSource(requestId, inputEvent)
}

package app.measurement

import android.net.Uri

suspend fun SyncMeasurementEngine.handleUriSuspend(requestId: Uri) {
    measurementApi.registerTrigger(requestId)
}

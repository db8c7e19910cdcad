// Stand-in for the attribution-reporting API types that MeasurementManager names. MeasurementApi
// is handed in by MeasurementManager's caller; the request types are only named.
package measurementapi

import android.net.Uri
import android.view.InputEvent

interface MeasurementApi {
    suspend fun getMeasurementApiStatus(): Int
    suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?)
    suspend fun registerTrigger(trigger: Uri)
}

class DeletionRequest

class WebSourceRequest

class WebTriggerRequest

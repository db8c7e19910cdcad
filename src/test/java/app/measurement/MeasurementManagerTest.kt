/*
 * Checks that MeasurementManager turns a suspend MeasurementApi call into a future.
 * registerTrigger's future completes with Unit once the API has run, and completes exceptionally
 * with the API's own exception when the API throws.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent
import measurementapi.MeasurementApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MeasurementManagerTest {
    /**
     * Records each trigger it is given. When built with a failure, registerTrigger throws that
     * failure before recording anything, and the status and source calls answer fixed values.
     */
    private class RecordingApi(private val failure: Exception? = null) : MeasurementApi {
        val triggers = mutableListOf<Uri>()
        override suspend fun getMeasurementApiStatus() = 1
        override suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {}
        override suspend fun registerTrigger(trigger: Uri) {
            failure?.let { throw it }
            triggers += trigger
        }
    }

    @Test
    fun registerTriggerCompletesItsFutureWithWhatTheApiDid() {
        val trigger = Uri.parse("https://example.com/trigger")
        val api = RecordingApi()
        assertEquals(Unit, MeasurementManager(api).registerTrigger(trigger).get(5, TimeUnit.SECONDS))
        assertEquals(listOf(trigger), api.triggers)
        // This manager's API throws. get wraps the thrown exception in ExecutionException, so the
        // message is read from the cause.
        val refused = MeasurementManager(RecordingApi(IllegalStateException("refused"))).registerTrigger(trigger)
        val error = assertThrows(ExecutionException::class.java) { refused.get(5, TimeUnit.SECONDS) }
        assertEquals("refused", error.cause?.message)
    }
}

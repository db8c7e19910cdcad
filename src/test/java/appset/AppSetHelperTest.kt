/*
 * Tests the local App Set ID store: storing the last used time, and a fetch that completes without
 * error and leaves that time set.
 */
package appset

import android.os.Looper
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppSetHelperTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun lastUsed() = AppSetHelper.getPrefs(context).getLong("app_set_id_last_used_time", -1L)

    @Test
    fun storeLastUsedTimeStoresTheTime() {
        val before = System.currentTimeMillis()
        AppSetHelper.storeLastUsedTime(context)
        // The stored time must lie between the clock readings taken before and after the call.
        assertTrue(lastUsed() in before..System.currentTimeMillis())
    }

    @Test
    fun withoutPlayServicesTheLocalStoreAnswers() {
        val task = AppSetHelper(context, 1).fetchAppSetId()
        // The task may complete off the main thread. Up to 200 rounds of running the main looper's
        // queue and sleeping 10 ms give it about two seconds.
        repeat(200) {
            if (!task.isComplete) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
        assertTrue(task.isComplete)
        assertNull(task.error)
        assertTrue(lastUsed() > 0)
    }
}

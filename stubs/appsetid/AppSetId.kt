// Stand-in for Play services' App Set ID client interface and its feature (not served here).
package appsetid

import availability.ApiFeature
import tasks.PendingTask

interface AppSetIdClient {
    fun fetchAppSetId(): PendingTask
}

object AppSetFeatures {
    @JvmField
    val APP_SET_ID = ApiFeature("app_set_id")
}

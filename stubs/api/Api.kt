// Stand-in for the Play services client types that AppUtils and AppSetClient name (not served
// here). There are no Play services on this host, so a call an ApiClient runs fails as
// "API unavailable" (status 17).
package api

import android.content.Context
import apis.ApiDescriptor
import com.google.android.gms.common.api.Status
import taskcall.BuiltApiCall
import tasks.PendingTask

open class ApiClient(context: Context, api: ApiDescriptor, options: NoOptions, settings: ApiSettings) {
    fun runCall(method: Int, call: BuiltApiCall): PendingTask =
        PendingTask().apply { setError(StatusException(Status(17, null, null, null))) }
}

class NoOptions private constructor() {
    companion object {
        @JvmField
        val NONE = NoOptions()
    }
}

class ApiSettings private constructor() {
    companion object {
        @JvmField
        val DEFAULT = ApiSettings()
    }
}

class StatusException(@JvmField val status: Status) : Exception("${status.statusCode}")

fun interface ConnectionListener {
    fun onConnected()
}

fun interface ConnectionFailureListener {
    fun onConnectionFailed(error: Exception)
}

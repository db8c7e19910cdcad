// Stand-in for the Play services client types that AppUtils names (not served here).
package api

interface ApiClient

fun interface ConnectionListener {
    fun onConnected()
}

fun interface ConnectionFailureListener {
    fun onConnectionFailed(error: Exception)
}

// Stand-in for Play's in-app update API (an app store, not rebuilt). The store answers that no
// newer version is published; only a test's own call to AppUpdateManagerFactory.publish sets one.
package com.google.android.play.core.appupdate

import android.content.Context

class AppUpdateInfo(private val versionCode: Int) {
    fun availableVersionCode(): Int = versionCode
}

/** The store's answer, handed to the listeners added to it. */
class AppUpdateTask(private val info: AppUpdateInfo?, private val error: Exception?) {
    fun addOnSuccessListener(listener: (AppUpdateInfo) -> Unit): AppUpdateTask {
        if (info != null) listener(info)
        return this
    }

    fun addOnFailureListener(listener: (Exception) -> Unit): AppUpdateTask {
        if (error != null) listener(error)
        return this
    }
}

class AppUpdateManager internal constructor(private val publishedVersionCode: Int) {
    val appUpdateInfo: AppUpdateTask
        get() = AppUpdateTask(AppUpdateInfo(publishedVersionCode), null)
}

object AppUpdateManagerFactory {
    private var publishedVersionCode = 0

    /** For tests only: the version code the store reports from now on. */
    @JvmStatic
    fun publish(versionCode: Int) {
        publishedVersionCode = versionCode
    }

    @JvmStatic
    fun create(context: Context): AppUpdateManager = AppUpdateManager(publishedVersionCode)
}

// Stand-in for androidx.core's app-ops compat helpers (androidx is not served here), on the
// platform's AppOpsManager.
package compat

import android.app.AppOpsManager
import android.content.Context

object AppOpsCompatHelper {
    @JvmStatic
    fun permissionToOp(permission: String): String? = AppOpsManager.permissionToOp(permission)

    @JvmStatic
    fun <T> getSystemService(context: Context, type: Class<T>): T? = context.getSystemService(type)

    @JvmStatic
    fun noteProxyOpNoThrow(manager: AppOpsManager?, op: String, packageName: String?): Int =
        manager?.noteProxyOpNoThrow(op, packageName) ?: 1
}

object AppOpsQHelper {
    @JvmStatic
    fun getAppOpsManager(context: Context): AppOpsManager = context.getSystemService(AppOpsManager::class.java)

    /**
     * A null manager gives 1 here; androidx gives MODE_ERRORED (2).
     */
    @JvmStatic
    fun checkOpNoThrow(manager: AppOpsManager?, op: String, uid: Int, packageName: String?): Int =
        manager?.unsafeCheckOpNoThrow(op, uid, packageName ?: "") ?: 1

    @JvmStatic
    fun getOpPackageName(context: Context): String = context.opPackageName
}

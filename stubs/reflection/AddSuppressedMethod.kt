// Stand-in for the reflected Throwable.addSuppressed that old platforms need (not served here).
package reflection

import java.lang.reflect.Method

object AddSuppressedMethod {
    @JvmStatic
    val method: Method? = runCatching {
        Throwable::class.java.getMethod("addSuppressed", Throwable::class.java)
    }.getOrNull()
}

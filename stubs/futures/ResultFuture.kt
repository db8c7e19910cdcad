// Stand-in for androidx.work's SettableFuture (androidx is not served here), on Guava's AbstractFuture.
package futures

import com.google.common.util.concurrent.AbstractFuture

class ResultFuture : AbstractFuture<Any?>() {
    fun setResult(value: Any?): Boolean = set(value)
    fun setFailure(error: Throwable): Boolean = setException(error)
}

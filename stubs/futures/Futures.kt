// Stand-in for androidx.concurrent's CallbackToFutureAdapter (androidx is not served here),
// on Guava's AbstractFuture (served): a completer that resolves the future it hands out.
package futures

import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class ResolvingFuture : AbstractFuture<Any?>() {
    public override fun set(value: Any?): Boolean = super.set(value)
    public override fun setException(throwable: Throwable): Boolean = super.setException(throwable)
}

class FutureCompleter<T> {
    var tag: Any? = null
    var future: CompleterFuture? = null
    var cancellationFuture: ResolvingFuture? = null

    fun set(value: T): Boolean = future?.delegate?.set(value) ?: false
    fun setException(error: Throwable): Boolean = future?.delegate?.setException(error) ?: false
    fun setCancelled(): Boolean = future?.delegate?.cancel(true) ?: false
}

class CompleterFuture(val completer: FutureCompleter<Any?>) : ListenableFuture<Any?> {
    val delegate = ResolvingFuture()

    override fun addListener(listener: Runnable, executor: Executor) = delegate.addListener(listener, executor)
    /**
     * This stub only cancels the delegate, whereas androidx's cancelled future also resolves its
     * completer's cancellation future and clears the completer's references.
     */
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = delegate.cancel(mayInterruptIfRunning)
    override fun isCancelled(): Boolean = delegate.isCancelled
    override fun isDone(): Boolean = delegate.isDone
    override fun get(): Any? = delegate.get()
    override fun get(timeout: Long, unit: TimeUnit): Any? = delegate.get(timeout, unit)
}

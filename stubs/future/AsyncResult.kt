// Stand-in for the future type the measurement fragment returns: a Guava ListenableFuture (served).
package future

import com.google.common.util.concurrent.ListenableFuture

class AsyncResult(future: ListenableFuture<Any?>) : ListenableFuture<Any?> by future

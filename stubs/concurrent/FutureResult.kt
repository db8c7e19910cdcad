// Stand-in for the ad library's listenable future: a Guava ListenableFuture (served).
package concurrent

import com.google.common.util.concurrent.ListenableFuture

class FutureResult(future: ListenableFuture<Any?>) : ListenableFuture<Any?> by future

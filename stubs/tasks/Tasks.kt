// Stand-in for Play services' Tasks (not served here): a task completes once with a result or an
// error and then tells its listeners; a continuation listener runs the next step on an executor and
// hands that step's outcome on to its own task.
package tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class PendingTask {
    @JvmField
    val listeners = ListenerQueue()
    @Volatile
    var isComplete = false
        private set
    var result: Any? = null
        private set
    var error: Exception? = null
        private set

    fun setResult(value: Any?) = complete { result = value }

    fun setError(exception: Exception) = complete { error = exception }

    /**
     * Completing a task a second time here overwrites the stored outcome and notifies any queued
     * listeners again, unlike Play services, where setResult or setError on a task that is already
     * complete throws an IllegalStateException.
     */
    private fun complete(outcome: () -> Unit) {
        synchronized(this) {
            outcome()
            isComplete = true
        }
        notifyIfComplete()
    }

    fun notifyIfComplete() {
        if (isComplete) listeners.flush(this)
    }
}

class ListenerQueue {
    private val queue = ArrayDeque<TaskCompleteListener>()

    fun enqueue(listener: TaskCompleteListener) = synchronized(queue) { queue.addLast(listener) }

    fun flush(task: PendingTask) {
        while (true) {
            val listener = synchronized(queue) { queue.removeFirstOrNull() } ?: return
            listener.onComplete(task)
        }
    }
}

fun interface TaskCompleteListener {
    fun onComplete(task: PendingTask)
}

fun interface TaskContinuation {
    fun then(task: PendingTask): PendingTask
}

class TaskSource {
    @JvmField
    val task = PendingTask()

    fun setResult(value: Any?) = task.setResult(value)

    fun setError(exception: Exception) = task.setError(exception)
}

class TaskRunner(private val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}

object TaskDefaults {
    @JvmField
    val EXECUTOR = TaskRunner(Handler(Looper.getMainLooper()))
}

class ContinuationListener(
    private val executor: Executor,
    private val continuation: TaskContinuation,
    private val result: PendingTask,
    kind: Int
) : TaskCompleteListener {
    override fun onComplete(task: PendingTask) = executor.execute {
        val next = try {
            continuation.then(task)
        } catch (e: Exception) {
            result.setError(e)
            return@execute
        }
        next.listeners.enqueue { done ->
            val error = done.error
            if (error != null) result.setError(error) else result.setResult(done.result)
        }
        next.notifyIfComplete()
    }
}

// Stand-in for androidx.arch's ArchTaskExecutor (androidx is not served here): posts to the main thread.
package executor

import android.os.Handler
import android.os.Looper

class TaskScheduler private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    fun post(runnable: Runnable) {
        handler.post(runnable)
    }

    companion object {
        private val shared by lazy { TaskScheduler() }

        @JvmStatic
        fun getInstance(): TaskScheduler = shared
    }
}

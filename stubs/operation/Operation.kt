// Stand-in for androidx.work's Operation and its outcomes (androidx is not served here).
package operation

import state.OperationState

class SucceededState : OperationState()

class FailedState(@JvmField val error: Throwable) : OperationState()

interface OperationStatus {
    companion object {
        @JvmField
        val INITIAL_STATE = OperationState()
    }
}

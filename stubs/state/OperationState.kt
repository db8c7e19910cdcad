// Stand-in for androidx.work's Operation.State (androidx is not served here): in progress.
package state

open class OperationState

/*
 * Passes a sync request to the runtime state's dao and returns its result.
 */
package app.sync.store

import query.SyncRequest

suspend fun SyncRuntimeState.querySuspend(request: SyncRequest): Any {
    return dao.query(request)
}

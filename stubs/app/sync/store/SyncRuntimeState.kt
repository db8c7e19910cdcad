// Stand-in for the sync store's state that QuerySuspend extends: it holds the DAO.
package app.sync.store

import query.SyncDao

class SyncRuntimeState(val dao: SyncDao)

// Stand-in for the query types the sync fragment names: a request, and the DAO that answers it.
package query

class SyncRequest

interface SyncDao {
    suspend fun query(request: SyncRequest): Any
}

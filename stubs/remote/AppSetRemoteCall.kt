// Stand-in for Play services' remote App Set ID call (only constructed: no services here).
package remote

import appset.AppSetClient

class AppSetRemoteCall(client: AppSetClient, kind: Int)

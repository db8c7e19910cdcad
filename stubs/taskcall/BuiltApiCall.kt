// Stand-in for Play services' built API call (only constructed and handed to ApiClient.runCall).
package taskcall

import availability.ApiFeature
import compat.ApiCallBuilder

class BuiltApiCall(builder: ApiCallBuilder, features: Array<ApiFeature>, autoResolve: Boolean, methodKey: Int)

// Stand-in for Play services' Api descriptor (not served here): a named API with its builder and key.
package apis

import availability.ClientBuilder

class ApiDescriptor(name: String, builder: Any, key: ClientBuilder)

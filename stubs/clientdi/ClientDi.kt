// Stand-in for the injected client pieces AppSetHelper builds (not served here): a module that
// holds the context, its provider, and the client made from the context and a dependency.
package clientdi

import android.content.Context
import inject.InstanceProvider

class ClientModule(@JvmField val context: Context?)

class ContextProvider(@JvmField val module: ClientModule) : InstanceProvider {
    override fun provideClient(): Any? = module.context
}

interface ClientDependency

class ProvidedClient(context: Context, dependency: ClientDependency)

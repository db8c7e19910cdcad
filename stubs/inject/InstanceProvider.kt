// Stand-in for dagger's Provider as the fragments name it (not served here).
package inject

fun interface InstanceProvider {
    fun provideClient(): Any?
}

// Stand-in for Play services' ObjectWrapper (not served here): carries an object across a binder.
package wrapper

class WrappedObject(@JvmField val value: Any?)

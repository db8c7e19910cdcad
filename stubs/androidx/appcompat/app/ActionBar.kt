// Stand-in for androidx.appcompat's ActionBar, with the four calls onCreate makes under their
// obfuscated names. The app's theme has no action bar, so AppCompatActivity never hands one out.
package androidx.appcompat.app

abstract class ActionBar {
    abstract fun n()
    abstract fun o()
    abstract fun p()
    abstract fun f()
}

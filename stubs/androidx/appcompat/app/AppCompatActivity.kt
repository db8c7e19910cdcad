// Stand-in for androidx.appcompat's AppCompatActivity (androidx is not served here): a plain
// android.app.Activity with the members the app calls.
package androidx.appcompat.app

import android.app.Activity

/**
 * supportActionBar is null here whatever the theme, unlike AppCompatActivity.
 */
open class AppCompatActivity : Activity() {
    /** The app's theme has no action bar, so there is none to hand out. */
    val supportActionBar: ActionBar?
        get() = null
}

// Stand-in for appcompat's ActionMode and its callback (androidx is not served here).
package actionmode

import android.view.Menu
import android.view.MenuItem
import menu.MenuImpl

abstract class ActionModeBase

interface ActionModeCallback {
    fun onCreate(mode: ActionModeBase, menu: MenuImpl): Boolean
    fun onPrepare(mode: ActionModeBase, menu: Menu): Boolean
    fun onItemClicked(mode: ActionModeBase, item: MenuItem): Boolean
    fun onDestroy(mode: ActionModeBase)
}

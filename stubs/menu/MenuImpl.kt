// Stand-in for appcompat's MenuBuilder (androidx is not served here): only named.
package menu

abstract class MenuImpl : android.view.Menu

/*
 * Calls the activity's finallDelay on the IO dispatcher, then switches to the main dispatcher to
 * refresh the activity's display, load its banner and set screen keeping.
 */
package com.tw.evsanix.newi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DisplayAfterShake(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits off the main thread, then updates the UI on the main thread.
        withContext(Dispatchers.IO) {
            activity.finallDelay()

            withContext(Dispatchers.Main) {
                activity.display_kuo()

                activity.pf(2)

                // The flag is set before loadBanner runs, so the banner loads only on the first
                // run that finds the flag unset.
                if (!activity.initialLayoutComplete) {
                    activity.initialLayoutComplete = true
                    activity.loadBanner()
                }

                // Screen keeping is switched off only when getEgg() returns false.
                if (!activity.getEgg()) {
                    activity.keep_screen_status(false)
                }
            }
        }
    }
}

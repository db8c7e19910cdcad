/*
 * A suspend lambda object that calls the activity's updateDelay when invoked, ignoring the scope.
 */
package com.tw.evsanix.newi

import kotlinx.coroutines.CoroutineScope

internal class ProcedureAfterShake(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.updateDelay()
    }
}

package com.tw.evsanix.newi

import kotlinx.coroutines.CoroutineScope

internal class MainActivityOnCreateClosure4x1(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.updateDelay()
    }
}

// Stand-in for Google Mobile Ads' RequestConfiguration (an ad service, not rebuilt).
package com.google.android.gms.ads

class RequestConfiguration private constructor(val testDeviceIds: List<String>) {
    class Builder {
        private var ids: List<String> = emptyList()

        fun setTestDeviceIds(testDeviceIds: List<String>): Builder {
            ids = testDeviceIds
            return this
        }

        fun build(): RequestConfiguration = RequestConfiguration(ids)
    }
}

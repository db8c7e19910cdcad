// Stand-in for Play services' Status (not served here): the code a failed call reports.
package com.google.android.gms.common.api

import android.app.PendingIntent

class Status(@JvmField val statusCode: Int, message: String?, resolution: PendingIntent?, connectionResult: Any?)

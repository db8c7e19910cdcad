// Stand-in for Play services' binder proxy base (not served here): calls go through the remote binder.
package binder

import android.os.IBinder
import android.os.Parcel

open class RemoteProxy(private val remote: IBinder, private val descriptor: String) {
    fun obtainParcel(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    fun transact(data: Parcel, code: Int) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}

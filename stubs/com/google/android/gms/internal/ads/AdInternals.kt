// Stand-ins for the ad library's obfuscated internals that AppSetHelper and the fragments II, Il,
// lI and ll name (an ad service, not rebuilt): plain types with the members they call. The byte and
// bit readers (Du, m0_2) read for real; qo hands on to Guava's Futures.withTimeout.
package com.google.android.gms.internal.ads

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.MotionEvent
import android.view.View
import appset.AppSetException
import appset.AppSetHelper
import binder.RemoteProxy
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import org.json.JSONObject
import tasks.TaskSource
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

// The interfaces AppSetHelper implements, each with the members it overrides.
interface L3 { fun l(value: Any?) }
interface i3 { fun a_7(): JSONObject?; fun g(): JSONObject?; fun h(); fun f(event: MotionEvent) }
interface VB { fun a_5(): lC }
interface lj { fun a() }
interface I8 { fun r(error: M3) }
interface ry { fun b(bundle: Qv, value: S_2, callback: m3) }
interface gy { fun n(value: Any?); fun J(error: Throwable) }
interface Gt { fun c(data: Du) }
interface Ht { fun l_3(database: Any?): Any?; fun a_6(): ListenableFuture<Any?> }

interface H9 { fun b(source: Any?, params: Map<*, *>?) }
interface IF { fun g(): Any? }
interface NF
interface Ek : NF { fun a(): Any? }
interface gf { fun E0(name: String, handler: H9) }
interface Qt { fun b(error: Throwable); fun e(done: Boolean) }
interface Tt { fun a(result: Qt) }
interface Rk : View.OnClickListener, View.OnTouchListener { fun o(): JSONObject?; fun q(): JSONObject?; fun p(): Map<*, *>? }
interface S7 : Parcelable
interface sI {
    fun a(index: Int, size: Int, presentationTimeUs: Long, flags: Int)
    fun b(bundle: Bundle)
    fun c(index: Int, info: eG, presentationTimeUs: Long)
    fun d()
    fun e()
    fun g()
    fun h()
}

class N7(kind: Int)
class R7
class M3
class Qv
class S_2
class m3
class fH
class tc
class I7
class Hl(value: Any?)
class OF(first: List<*>, second: List<*>)
open class lC
class Up(source: Ye, kind: Int)
class Ye(@JvmField val g: Context, @JvmField val t: String, @JvmField val u: Int)
class Ve(context: Context, inner: lC, name: String, size: Int, source: Ye, up: Up) : lC()
class eG(@JvmField var i: Any?)
class T7(remote: IBinder, descriptor: String) : RemoteProxy(remote, descriptor)
class cp(@JvmField val b: RemoteProxy)
class vo(@JvmField val g: Context)
class U3(@JvmField val a: Long, @JvmField val b: Int, @JvmField val c: Any?, @JvmField val d: Any?)
class ml(@JvmField val b: Ng)
abstract class Ng { @JvmField var k = false; abstract fun a() }
class Xv { @JvmField val f = Any(); @JvmField val e = HashSet<TaskSource>() }
class mt(@JvmField val j: Any?)
abstract class Nn(
    @JvmField val g: ListenableFuture<Any?>,
    @JvmField val m: ScheduledExecutorService
) {
    @JvmField var h_2 = false
    @JvmField var o: tc? = null
    abstract fun b()
}
class sn(session: Nn, kind: Int) : Runnable { override fun run() {} }
class T0_2(@JvmField val a: SparseBooleanArray) { fun a(index: Int): Int = a.keyAt(index) }
class k3 { @JvmField val e = SparseArray<j3>() }
class UJ(reader: k3, id: Int)
class j3(reader: UJ)
class ix(private val items: List<Any?>) : AbstractList<Any?>() {
    @JvmField val j = items.size
    override val size: Int get() = items.size
    override fun get(index: Int): Any? = items[index]
}

object Gk { @JvmField val v = ix(emptyList()) }
object L7 { @JvmField val oa = I7() }
object Zd { @JvmField val f = Executor { it.run() } }

object I5 {
    @JvmStatic
    fun e(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}

object qo {
    @JvmStatic
    fun X(future: ListenableFuture<Any?>, timeout: Long, unit: TimeUnit, executor: ScheduledExecutorService): ListenableFuture<Any?> =
        Futures.withTimeout(future, timeout, unit, executor)
}

// The local App Set ID store's fetch (kind 2): it marks the ID used and completes the task, with
// no ID to give on this host.
class sy(private val owner: Any, private val kind: Int, private val source: TaskSource) : Runnable {
    override fun run() {
        try {
            AppSetHelper.storeLastUsedTime((owner as AppSetHelper).first as Context)
            source.setResult(null)
        } catch (e: AppSetException) {
            source.setError(e)
        }
    }
}

// A reader of bytes from an array.
class Du(private val data: ByteArray) {
    private var position = 0
    fun v(): Int = data[position++].toInt() and 0xff
    fun j(count: Int) { position += count }
    fun n(): Int = data.size - position
    fun e(target: ByteArray, offset: Int, length: Int) {
        System.arraycopy(data, position, target, offset, length)
        position += length
    }
}

// A reader of bits from b, most significant bit first.
class m0_2(private val limit: Int, @JvmField val b: ByteArray) {
    private var position = 0
    fun q(byteOffset: Int) { position = byteOffset * 8 }
    fun s(bits: Int) { position += bits }
    fun f(bits: Int): Int {
        var value = 0
        repeat(bits) {
            value = (value shl 1) or ((b[position / 8].toInt() shr (7 - position % 8)) and 1)
            position++
        }
        return value
    }
}

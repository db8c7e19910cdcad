// Stand-in for the receiver of a key and value pair that AppSetHelper hands on (not served here).
package callbacks

fun interface StringPairReceiver {
    fun receive(first: String, second: String)
}

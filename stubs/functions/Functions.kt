// Stand-in for the function types of the libraries AppUtils was built from (not served here).
package functions

fun interface Action {
    fun invoke()
}

fun interface BinaryFunction {
    fun invoke(receiver: Any?, completion: Any?): Any?
}

package m60

import java.io.IOException
import java.io.Serializable

/**
 * SLF4J's Logger (org.slf4j, R8 package m60, name a_2) as the shrunk code sees it: R8 kept only
 * the overloads it uses and renamed them; a and d are level checks, the rest log a message.
 */
interface a_2 {
    fun getName(): String?

    fun a(): Boolean

    fun b(format: String?, vararg arguments: Any?)

    fun c(arg: Any?)

    fun d(): Boolean

    fun debug(message: String?)

    fun e(t: IOException?)

    fun f(arg1: Any?, arg2: Any?, format: String?)

    fun g(format: String?, vararg arguments: Any?)

    fun h(arg1: Any?, arg2: Any?, format: String?)

    fun i(arg: Serializable?, format: String?)

    fun j(message: String?, t: IOException?)

    fun k(arg: Any?, format: String?)

    fun l(vararg arguments: Any?)

    fun m(message: String?)

    fun n(message: String?, e: Exception?)
}

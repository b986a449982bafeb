package o60

import java.io.IOException
import java.io.Serializable

/**
 * SLF4J's NOPLogger (org.slf4j.helpers, R8 package o60, name b_2): a is NOP_LOGGER, the logger
 * that drops everything, named "NOP", with every level off.
 */
class b_2 private constructor() : m60.a_2 {
    companion object {
        @JvmField
        val a: b_2 = b_2()
    }

    override fun getName(): String? = "NOP"

    override fun a(): Boolean = false

    override fun b(format: String?, vararg arguments: Any?) {}

    override fun c(arg: Any?) {}

    override fun d(): Boolean = false

    override fun debug(message: String?) {}

    override fun e(t: IOException?) {}

    override fun f(arg1: Any?, arg2: Any?, format: String?) {}

    override fun g(format: String?, vararg arguments: Any?) {}

    override fun h(arg1: Any?, arg2: Any?, format: String?) {}

    override fun i(arg: Serializable?, format: String?) {}

    override fun j(message: String?, t: IOException?) {}

    override fun k(arg: Any?, format: String?) {}

    override fun l(vararg arguments: Any?) {}

    override fun m(message: String?) {}

    override fun n(message: String?, e: Exception?) {}
}

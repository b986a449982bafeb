// androidx.core's Preconditions.checkState(expression, message) under the R8 name l1.g_2.f (with its
// arguments in R8's order), joined to the served method.
package l1

import androidx.core.util.Preconditions

object g_2 {
    @JvmStatic
    fun f(message: String?, expression: Boolean) {
        Preconditions.checkState(expression, message)
    }
}

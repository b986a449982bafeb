package a50

import kotlinx.coroutines.internal.r_2

/** kotlinx.coroutines.flow.internal's NullSurrogate (R8 name a50.g_2): r is NULL, the symbol. */
object g_2 {
    @JvmField
    val r = r_2("NULL")
}

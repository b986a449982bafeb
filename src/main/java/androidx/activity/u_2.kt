package androidx.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** kotlinx.coroutines' CoroutineScopeKt under its shrunk name: d() = MainScope(). */
object u_2 {
    @JvmStatic
    fun d(): CoroutineScope = MainScope()
}

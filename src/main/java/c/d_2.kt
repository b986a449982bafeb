package c

import dagger.internal.Preconditions

/** Dagger's Preconditions under its R8 name: r is checkNotNullFromProvides. */
object d_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> r(value: T?): T = Preconditions.checkNotNullFromProvides(value as T)
}

package c

/** Dagger's Preconditions under its R8 name: r is checkNotNullFromProvides. */
object d_2 {
    @JvmStatic
    fun <T : Any> r(value: T?): T = dagger.internal.Preconditions.checkNotNullFromProvides<T>(value)
}

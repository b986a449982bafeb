// Stand-in for Dagger's Preconditions (R8 name c.d_2; Dagger is not among the build's
// dependencies): r is checkNotNullFromProvides, which passes a provided value on and refuses null.
package c

object d_2 {
    @JvmStatic
    fun <T> r(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}

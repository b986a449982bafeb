package checks

/** Dagger's Preconditions.checkNotNullFromProvides, under the name the merged SDK code uses. */
object NullChecks {
    @JvmStatic
    fun requireProvided(value: Any?) {
        c.d_2.r(value)
    }
}

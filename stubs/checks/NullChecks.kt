// Stand-in for Dagger's Preconditions (checkNotNullFromProvides), bundled inside the app's SDKs:
// a @Provides method may not hand out null.
package checks

object NullChecks {
    @JvmStatic
    fun requireProvided(value: Any?) {
        if (value == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

/*
 * Builds one T on the first getInstance call, using that call's argument. Later arguments are
 * ignored, and the creator is dropped after use.
 */
package app.session2

open class ThreadSafeLazy<T, in A>(
    creator: (A) -> T,
) {
    @Volatile
    private var instance: T? = null

    private var creator: ((A) -> T)? = creator

    fun getInstance(arg: A): T {
        return instance ?: synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }
    }
}

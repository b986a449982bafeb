package app.core.base.common.util

/**
 * Base for a companion that keeps one instance built from an argument (e.g. the Application):
 * the first getInstance builds it, later calls return the same one.
 */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }
    }
}

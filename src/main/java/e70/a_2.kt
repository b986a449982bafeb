package e70

import timber.log.Timber

/**
 * timber.log.Timber under its shrunk name: a(message) logs at debug level, c(tag) gives a tagged
 * logger, b is the Forest whose c(message) logs an error.
 */
object a_2 {

    @JvmStatic
    fun a(message: String) = Timber.d(message)

    @JvmStatic
    fun c(tag: String): Tagged = Tagged(Timber.tag(tag))

    @JvmField
    val b = Forest

    object Forest {
        fun c(message: String) = Timber.e(message)
    }

    /** A Timber tree with one tag; a(message) logs at debug level. */
    class Tagged(private val tree: Timber.Tree) {
        fun a(message: String) = tree.d(message)
    }
}

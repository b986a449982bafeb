package listing

/** A screen that lists items and can load them again (pull to refresh); force skips any cache. */
interface ListingScreen {
    fun reload(force: Boolean)
}

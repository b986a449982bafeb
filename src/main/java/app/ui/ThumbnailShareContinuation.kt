package app.ui

/** The invite link could not be made: the share stops loading. */
internal fun ThumbnailShareContinuation(notifyImageLoading: ((Boolean) -> Unit)?) {
    notifyImageLoading?.invoke(false)
}

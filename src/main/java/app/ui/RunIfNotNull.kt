package app.ui

/** Runs [block] with this value when it is not null; a null value does nothing. */
inline fun <T : Any> T?.runIfNotNull(block: (T) -> Unit) {
    if (this != null) block(this)
}

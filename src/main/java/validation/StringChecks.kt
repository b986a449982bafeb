package validation

/** True when the text is neither null nor blank (the call form of app.ui's `String?.isNotNullOrBlank()`). */
fun isNotNullOrBlank(value: String?): Boolean = !value.isNullOrBlank()

/** Runs [block] with the text when it is neither null nor blank. */
fun ifNotNullOrBlank(value: String?, block: (String) -> Unit) {
    if (!value.isNullOrBlank()) block(value)
}

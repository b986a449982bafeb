package validation

/** True when the text is neither null nor blank (the call form of app.ui's `String?.isNotNullOrBlank()`). */
fun isNotNullOrBlank(value: String?): Boolean = !value.isNullOrBlank()

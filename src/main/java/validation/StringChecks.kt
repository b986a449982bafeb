package validation

/** True when the text is neither null nor blank (the call form of app.ui's `String?.isNotNullOrBlank()`). */
fun isNotNullOrBlank(value: String?): Boolean = !value.isNullOrBlank()

/** Runs [block] with the text when it is neither null nor blank. */
fun ifNotNullOrBlank(value: String?, block: (String) -> Unit) {
    if (!value.isNullOrBlank()) block(value)
}

/**
 * Opens [url] the way deep links are opened (AppUtils.openDeeplink). [openAsBottomSheet] asks for
 * the sheet form; the screen the link routes to decides how it shows.
 */
fun openUrl(context: android.content.Context, url: String, openAsBottomSheet: Boolean = false) =
    app.ui.AppUtils.openDeeplink(context, url)

/*
 * Navigation intent that names a page with a non-null string.
 */
package app.deeplink

data class OpenPage(
    val pageName: String,
) : NavigationIntent

/*
 * Navigation intent carrying only a string query map, like OpenWidgetPageNavLink.
 */
package app.deeplink

import java.util.HashMap

data class HandleWidgetPageIntent(
    val queryMap: HashMap<String, String>,
) : NavigationIntent

/*
 * Payment navigation event carrying only a string query map.
 */
package app.deeplink

import java.util.HashMap

data class OpenWidgetPageNavLink(
    val queryMap: HashMap<String, String>,
) : PaymentNavigationEvent()

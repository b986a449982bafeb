/*
 * Navigation intent with the same two fields as OpenBankSelectionScreen: a nullable basket id and
 * a string query map.
 */
package app.deeplink

import java.util.HashMap

data class HandleBankSelectionScreenIntent(
    val basketId: String?,
    val queryMap: HashMap<String, String>,
) : NavigationIntent

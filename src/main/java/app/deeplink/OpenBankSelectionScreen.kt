/*
 * Payment navigation event with a nullable basket id and a non-null query map.
 */
package app.deeplink

import java.util.HashMap

data class OpenBankSelectionScreen(
    val basketId: String?,
    val queryMap: HashMap<String, String>,
) : PaymentNavigationEvent()

/*
 * Payment navigation event wrapping a Cta, which may be null.
 */
package app.deeplink

import com.raltanex.common.model.Cta

data class HandleBackPress(val cta: Cta?) : PaymentNavigationEvent()

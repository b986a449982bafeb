/*
 * Payment navigation event carrying bottom sheet data, which may be null.
 */
package app.deeplink

import feature.payment.model.genericPayment.PaymentsGenericBottomSheetData

data class OpenGenericBottomSheet(
    val bottomSheetData: PaymentsGenericBottomSheetData?
) : PaymentNavigationEvent()

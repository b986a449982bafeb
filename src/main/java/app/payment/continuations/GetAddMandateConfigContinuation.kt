/*
 * Picks a mandate-config endpoint from the source string and fetches it through the repository's
 * apiService.
 */
package app.payment.continuations

import app.payment.continuations.PaymentRepository
import feature.payment.model.mandate.generic.GenericAddMandateConfigResponse
import retrofit2.Response

suspend fun PaymentRepository.getAddMandateConfig(
    source: String, sipId: String
): Response<GenericAddMandateConfigResponse?> {
    // "us-stocks" sends sipId as SipId and "fd-sip" sends it as sip_id, so source "fd-sip" with
    // sipId "12" queries sip_id=12.
    val url = when (source) {
        "us-stocks" -> {
            "https://us-stocks-ext.investhub.example/auth/api/v1/getMandate/?SipId=$sipId"
        }

        "fd-sip" -> {
            "https://fd-ext.investhub.example/api/v1/sip/confirm?sip_id=$sipId"
        }

        else -> {
            ""
        }
    }
    return apiService.getGenericAddMandateConfig(url)
}

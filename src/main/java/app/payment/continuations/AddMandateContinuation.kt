/*
 * Posts the mandate details to a fixed profile-mandates endpoint through the repository's service
 * and returns the raw Retrofit response without checking it.
 */
package app.payment.continuations

import feature.payment.model.mandate.AddMandateDetails
import feature.payment.model.mandate.AddMandateSuccess
import retrofit2.Response

suspend fun AddMandateContinuation(repository: PaymentRepository, details: AddMandateDetails): Response<AddMandateSuccess> {
    return repository.apiService.addMandate("https://mf-ext.finapp.example/api/public/v1/user/profile_mandates/", details)
}

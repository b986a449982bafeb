/*
 * Sends a CTA request for a payment and turns the response into one PaymentStatusState on
 * stateLiveData. An error posts its message. A success is checked in a fixed order: navigation
 * link, then message, then broadcast, so a response carrying several only produces the first
 * match. A success without content posts a generic error, and any other result leaves the state
 * unchanged.
 */
package paymentstatus

import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaBottomSheetData
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.payment.model.genericPayment.PaymentStatusState
import app.ui.isNotNullOrBlank
import app.payment.continuations.PaymentInitiateCtaRequestContinuation

suspend fun PaymentStatusViewModel.handleCtaRequest(
    cta: String,
    type: String,
    referenceId: String
) {
    when (
        val response = RemoteSource.safeApiCall {
            PaymentInitiateCtaRequestContinuation(type, paymentRepository, cta, referenceId)()
        }
    ) {
        is Result.Error -> {
            stateLiveData.value = PaymentStatusState(errorMessage = response.error.message)
        }

        is Result.Success -> {
            val redirectionData = response.data
            // Only the Android link is read; an empty string counts as absent, so the check falls
            // through to the message branch.
            val navigationLink = redirectionData.data?.navlink?.android

            when {
                !navigationLink.isNullOrEmpty() -> {
                    stateLiveData.value = PaymentStatusState(navigateToNav = navigationLink)
                }

                // A whitespace-only message also falls through here, unlike the link check, which
                // only rejects empty strings.
                !redirectionData.data?.message.isNullOrBlank() -> {
                    // Builds a bottom sheet from the response's icon, title, message and single
                    // primary CTA, copied field by field. shouldRefresh defaults to true when the
                    // response omits it.
                    stateLiveData.value = PaymentStatusState(
                        showBottomSheet = CtaBottomSheetData(
                            bottomSheetMainIconUrl = redirectionData.data?.icon,
                            bottomSheetTitle = IndTextData(
                                text = redirectionData.data?.title,
                                color = "#191C1F",
                                font = "Subtitle2"
                            ),
                            bottomSheetDescription = IndTextData(
                                text = redirectionData.data?.message,
                                color = "#191C1F",
                                font = "Body1"
                            ),
                            bottomSheetButtonCta = CtaDetails(
                                primary = Cta(
                                    title = IndTextData(
                                        text = redirectionData.data?.cta?.label,
                                        color = "#FFFFFF",
                                        font = "Subtitle2"
                                    ),
                                    type = redirectionData.data?.cta?.type,
                                    imgUrl = redirectionData.data?.cta?.imgUrl,
                                    request = redirectionData.data?.cta?.request,
                                    eventName = redirectionData.data?.cta?.eventName,
                                    disabled = redirectionData.data?.cta?.disabled,
                                    showNewTag = redirectionData.data?.cta?.showNewTag,
                                    newTagUrl = redirectionData.data?.cta?.newTagUrl
                                )
                            )
                        ),
                        showMessage = redirectionData.data?.message,
                        shouldRefresh = redirectionData.shouldRefresh ?: true
                    )
                }

                redirectionData.data?.broadCast?.android.isNotNullOrBlank() -> {
                    // This branch also re-requests payment status, so the screen reloads as well
                    // as receiving the broadcast value.
                    refreshPaymentStatus()
                    stateLiveData.value = PaymentStatusState(
                        broadcast = redirectionData.data?.broadCast?.android ?: ""
                    )
                }

                else -> {
                    // Reached when a success carries no link, message or broadcast, including when
                    // its data field is null.
                    stateLiveData.value = PaymentStatusState(
                        errorMessage = "Invalid parameters, please try again"
                    )
                }
            }
        }

        is Result.SuccessWithNoContent -> {
            stateLiveData.value = PaymentStatusState(
                errorMessage = "Something went wrong. Please try again later."
            )
        }

        else -> {}
    }
}

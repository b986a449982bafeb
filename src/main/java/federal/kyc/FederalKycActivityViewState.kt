/*
 * Holds one UI update the KYC view model posts to its LiveData. Each post builds a new instance,
 * so any field it leaves out reads as null.
 */
package federal.kyc

import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.widget.BroadcastData

data class FederalKycActivityViewState(
    val error: String? = null,
    val broadCast: BroadcastData? = null,
    val navLink: String? = null,
    val exit: Boolean? = null,
    val ctaApiData: Cta? = null,
    val bottomsheetData: Cta? = null,
    val loading: Boolean? = null,
    val postCallData: PostCallData? = null,
    val saltData: PageInitData? = null,
    val hmacValue: String? = null,
    val errorCta: CtaDetails? = null
)

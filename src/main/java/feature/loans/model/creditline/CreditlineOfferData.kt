/*
 * Groups the nullable pieces of a credit line offer (heading visuals and text, title, call to
 * action, advisories, interest rate details and FAQs) into one immutable value.
 */
package feature.loans.model.creditline

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IconData

/**
 * Every property is nullable, so an instance can be built with any part absent.
 */
data class CreditlineOfferData(
    val headingBackground: IconData?,
    val headingIcon: IconData?,
    val heading: String?,
    val subHeading: List<String>?,
    val title: String?,
    val cta: CtaDetails?,
    val advisory: List<CreditlineAdvisoryData>?,
    val interestRates: InterestRateInfoData?,
    val irData: InterestRateData?,
    val faqs: List<FaqData>?
)

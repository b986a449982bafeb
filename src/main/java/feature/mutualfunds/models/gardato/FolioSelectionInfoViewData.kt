/*
 * Pairs an optional folio id with its CTA transaction data.
 */
package feature.mutualfunds.models.gardato

import com.raltanex.common.model.CtaTransactions

data class FolioSelectionInfoViewData(
    val folioId: String?,
    val ctaData: CtaTransactions
)

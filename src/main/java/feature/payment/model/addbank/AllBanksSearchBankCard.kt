/*
 * Adapts a BanksTypeData to SearchBank by exposing its bank list unchanged.
 */
package feature.payment.model.addbank

data class AllBanksSearchBankCard(
    val data: BanksTypeData
): SearchBank{
    override val banksList: List<SearchBankData>?
        get() = data.banksList
}

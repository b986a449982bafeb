/*
 * Wraps BanksTypeData so it can stand as a SearchBank, exposing that data's bank list.
 */
package feature.payment.model.addbank

data class PopularSearchBankCard(
  val data: BanksTypeData
) : SearchBank {

  /**
   * Read on every access, so it always reflects data.banksList.
   */
  override val banksList: List<SearchBankData>?
    get() = data.banksList
}

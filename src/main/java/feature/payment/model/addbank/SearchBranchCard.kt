/*
 * Card built for "branch_type" elements; it passes through the wrapped data's banksList.
 */
package feature.payment.model.addbank

data class SearchBranchCard(val data: BanksTypeData) :
  SearchBank {
  override val banksList: List<SearchBankData>?
    get() = data.banksList
}

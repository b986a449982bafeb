package feature.payment.model.addbank

import rg.b_2

/**
 * Both not-found texts are optional and default to null.
 */
data class SearchBanksSelectionInfo(
  @b_2("title") val title: String? = null,
  @b_2("notFoundDescription") val notFoundDescription: String? = null,
  @b_2("notFoundDescription2") val notFoundDescription2: String? = null
)

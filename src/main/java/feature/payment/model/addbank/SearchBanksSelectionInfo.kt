/*
 * Gson model for the selection title and two not-found descriptions; each defaults to null when
 * absent.
 */
package feature.payment.model.addbank

import com.google.gson.annotations.SerializedName

data class SearchBanksSelectionInfo(
  @SerializedName("title") val title: String? = null,
  @SerializedName("notFoundDescription") val notFoundDescription: String? = null,
  @SerializedName("notFoundDescription2") val notFoundDescription2: String? = null
)

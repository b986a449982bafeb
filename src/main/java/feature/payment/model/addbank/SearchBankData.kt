/*
 * Holds one bank entry from search results, with its id, name, description, logo URL, support flag
 * and call to action, all nullable.
 */
package feature.payment.model.addbank

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta

data class SearchBankData(
  @SerializedName("id")
  val id: Int? = null,
  @SerializedName("name")
  val name: String? = null,
  @SerializedName("description")
  val description: String? = null,
  @SerializedName("logo")
  val imageUrl: String? = null,
  @SerializedName("isSupported")
  val isSupported: Boolean? = null,
  @SerializedName("cta")
  val cta: Cta? = null
)

/*
 * Holds a bank's name, description and logo, each read by Gson from the same-named JSON key and
 * left null when that key is absent.
 */
package feature.payment.model.addbank

import com.google.gson.annotations.SerializedName

data class ConfirmAddBankDetails(
  @SerializedName("name")
  val name: String? = null,
  @SerializedName("description")
  val description: String? = null,
  @SerializedName("logo")
  val logo: String? = null
)

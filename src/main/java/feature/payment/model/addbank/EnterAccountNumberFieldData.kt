/*
 * Describes an account-number input field with its title, placeholder, hidden flag, and a regex
 * pattern paired with its error text.
 */
package feature.payment.model.addbank

import com.google.gson.annotations.SerializedName

data class EnterAccountNumberFieldData(
  @SerializedName("title")
  val title: String? = null,
  @SerializedName("placeholder")
  val placeholder: String? = null,
  @SerializedName("regex")
  val regex: String? = null,
  @SerializedName("isHidden")
  val isHidden: Boolean? = null,
  @SerializedName("regex_error")
  val regexError: String? = null
)

/*
 * Gson model for an add-new-UPI entry with display text, a CTA, an input hint and check and
 * selection flags; equals and hashCode are overridden to compare the same seven fields.
 */
package feature.payment.model.genericPayment

import com.google.gson.annotations.SerializedName

data class AddNewUpiData(
    @SerializedName("logo")
    val logo: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,

    @SerializedName("should_expand")
    val shouldExpand: Boolean? = null,

    @SerializedName("cta")
    val cta: PaymentsCta? = null,

    @SerializedName("upi_placeholdeer")
    val upiTextHint: String? = null,

    @SerializedName("is_checked")
     val isChecked: Boolean? = null,

    @SerializedName("vpa_message")
     val description: String? = null,

    @SerializedName("is_selected")
    var isSelected: Boolean? = false
) {
    // Equality ignores cta and the mutable selection state
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass makes null or any other class unequal, so the cast below cannot
        // fail.
        if (javaClass != other?.javaClass) return false

        other as AddNewUpiData

        if (logo != other.logo) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (shouldExpand != other.shouldExpand) return false
        if (upiTextHint != other.upiTextHint) return false
        if (isChecked != other.isChecked) return false
        if (description != other.description) return false

        return true
    }

    /**
     * Hashes exactly the seven fields equals compares, so equal objects hash alike and toggling
     * isSelected never changes the hash; a null field adds 0, so all-null gives 0, and only title
     * set to h gives h×31^5.
     */
    override fun hashCode(): Int {
        var result = logo?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (shouldExpand?.hashCode() ?: 0)
        result = 31 * result + (upiTextHint?.hashCode() ?: 0)
        result = 31 * result + (isChecked?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }
}

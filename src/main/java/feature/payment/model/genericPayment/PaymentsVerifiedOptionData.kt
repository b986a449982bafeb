/*
 * Gson model for one verified payment option, with a hand-written equals and hashCode that ignore
 * the mutable selection and scroll flags as well as the cta, info and info icon fields.
 */
package feature.payment.model.genericPayment

import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

data class PaymentsVerifiedOptionData(
    @SerializedName("image")
    val image: PaymentsImage? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("is_supported")
    val isSupported: Boolean? = null,
    @SerializedName("is_selected")
    var isSelected: Boolean? = null,
    @SerializedName("scrollable")
    var scrollable: Boolean? = null,
    @SerializedName("bank_id")
    val bankId: Int? = null,
    @SerializedName("track_cta")
    val trackCta: PaymentsCta? = null,
    @SerializedName("tag")
    val viewTag: PaymentsVerifiedOptionViewTag? = null,
    @SerializedName("info")
    val info: Info? = null,
    @SerializedName("info_icon")
    val infoIcon: ImageUrl? = null
) {
    // Only image, title, isSupported, bankId and viewTag take part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PaymentsVerifiedOptionData
        if (image != other.image) return false
        if (title != other.title) return false
        if (isSupported != other.isSupported) return false
        if (bankId != other.bankId) return false
        if (viewTag != other.viewTag) return false
        return true
    }

    /**
     * Hashes the same five fields as equals, so equal objects hash alike. Toggling isSelected or
     * scrollable never changes the hash, which keeps an instance stable as a hash key.
     */
    override fun hashCode(): Int {
        var result = image?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (isSupported?.hashCode() ?: 0)
        // bankId is added as its raw value, so null and 0 both contribute 0. For title "A" (hash
        // 65), bankId 7 and the other fields null, the result is 65, then 2015, then 62472, then
        // 1936632.
        result = 31 * result + (bankId ?: 0)
        result = 31 * result + (viewTag?.hashCode() ?: 0)
        return result
    }
}

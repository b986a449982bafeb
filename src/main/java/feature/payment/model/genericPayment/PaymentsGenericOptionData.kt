/*
 * Models one selectable payment option with image, title, expand flag and CTAs, parsed by Gson.
 * Equality is hand-written, so the selection flag can change without affecting identity.
 */
package feature.payment.model.genericPayment

import com.google.gson.annotations.SerializedName

data class PaymentsGenericOptionData(
    @SerializedName("image")
    val image: PaymentsImage? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("should_expand")
    val shouldExpand: Boolean? = null,
    @SerializedName("cta")
    val cta: PaymentsCta? = null,
    @SerializedName("track_cta")
    val trackCta: PaymentsCta? = null,
    @SerializedName("is_selected")
    var isSelected: Boolean? = false,
) {

    // Equality and hashing use only image, title and shouldExpand; CTAs and selection state are ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so null or an instance of any subclass compares unequal.
        if (javaClass != other?.javaClass) return false
        other as PaymentsGenericOptionData
        if (image != other.image) return false
        if (title != other.title) return false
        if (shouldExpand != other.shouldExpand) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0 and each step multiplies by 31, so an option with only a title
        // hashes to 31 * title.hashCode().
        var result = image?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (shouldExpand?.hashCode() ?: 0)
        return result
    }
}

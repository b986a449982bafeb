/*
 * Models one UPI payment app choice read by Gson, plus a UI selection flag that Gson skips because
 * its field is transient.
 */
package feature.payment.model.genericPayment

import com.google.gson.annotations.SerializedName

data class UpiAppData(
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("intent") val intent: String? = null,
    @SerializedName("package") val appPackage: String? = null,
    @SerializedName("should_expand") val shouldExpand: Boolean? = null,
    @SerializedName("cta") val cta: PaymentsCta? = null,
    @SerializedName("track_cta") val trackCta: PaymentsCta? = null,
    @Transient var isSelected: Boolean = false
) {
    // Equality and hashing only consider logo, title, intent and shouldExpand.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UpiAppData
        // Nullable fields are compared with Kotlin ==, so two nulls count as a match.
        if (logo != other.logo) return false
        if (title != other.title) return false
        if (intent != other.intent) return false
        if (shouldExpand != other.shouldExpand) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashes the same four fields that equals compares, so equal items hash alike, and changes
        // to appPackage, cta, trackCta or isSelected leave the hash unchanged.
        var result = logo?.hashCode() ?: 0
        // Each field is folded in with a 31 multiplier and a null adds 0, so an item with all four
        // fields null hashes to 0.
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (intent?.hashCode() ?: 0)
        result = 31 * result + (shouldExpand?.hashCode() ?: 0)
        return result
    }
}

/*
 * Describes a fund shown in a header, read from JSON through the Gson key names and passable
 * between Android components as a Parcelable. It carries the fund's identity, a redeemable amount
 * and note, and four call-to-action slots, each with a target, text and visibility flag: normal
 * and robo variants for both the from and to sides.
 */
package feature.mutualfunds.models.stp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * category also accepts the title_text key; additionalNote and redeemableAmount have no defaults,
 * so Kotlin callers must pass them, while every other field defaults to null.
 */
@Parcelize
data class HeaderFundData(

    @SerializedName("additional_note")
    val additionalNote: String?,

    @SerializedName(value = "category", alternate = ["title_text"])
    val category: String? = null,

    @SerializedName("fund_id")
    val fundId: Int? = null,

    @SerializedName("fund_image")
    val fundImage: String? = null,

    @SerializedName("fund_name")
    val fundName: String? = null,

    @SerializedName("redeemable_amount")
    val redeemableAmount: String?,

    @SerializedName("normal_from_cta")
    val normalFromCta: String? = null,

    @SerializedName("robo_from_cta")
    val roboFromCta: String? = null,

    @SerializedName("normal_to_cta")
    val normalToCta: String? = null,

    @SerializedName("robo_to_cta")
    val roboToCta: String? = null,

    @SerializedName("normal_from_cta_text")
    val normalFromCtaText: String? = null,

    @SerializedName("normal_from_cta_visible")
    val normalFromCtaVisible: Boolean? = null,

    @SerializedName("robo_from_cta_text")
    val roboFromCtaText: String? = null,

    @SerializedName("robo_from_cta_visible")
    val roboFromCtaVisible: Boolean? = null,

    @SerializedName("normal_to_cta_text")
    val normalToCtaText: String? = null,

    @SerializedName("normal_to_cta_visible")
    val normalToCtaVisible: Boolean? = null,

    @SerializedName("robo_to_cta_text")
    val roboToCtaText: String? = null,

    @SerializedName("robo_to_cta_visible")
    val roboToCtaVisible: Boolean? = null
) : Parcelable

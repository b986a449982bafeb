/*
 * Models one transaction-list entry that Gson fills from JSON: ten numbered text slots, overlay
 * text, an icon, a call-to-action and an id, each under the key its SerializedName names.
 */
package feature.insurance.models

import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin provides a no-argument constructor and any key absent
 * from the payload just leaves its property null.
 */
data class TransactionListData(
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("title2")
    val title2: IndTextData? = null,
    @SerializedName("title3")
    val title3: IndTextData? = null,
    @SerializedName("title4")
    val title4: IndTextData? = null,
    @SerializedName("title5")
    val title5: IndTextData? = null,
    @SerializedName("title6")
    val title6: IndTextData? = null,
    @SerializedName("title7")
    val title7: IndTextData? = null,
    @SerializedName("title8")
    val title8: IndTextData? = null,
    @SerializedName("title9")
    val title9: IndTextData? = null,
    @SerializedName("title10")
    val title10: IndTextData? = null,
    @SerializedName("overlay_text")
    val overlayText: IndTextData? = null,
    @SerializedName("icon")
    val icon: ImageUrl? = null,
    @SerializedName("cta")
    val cta: CtaDetails? = null,
    @SerializedName("id")
    val id: String? = null,
)

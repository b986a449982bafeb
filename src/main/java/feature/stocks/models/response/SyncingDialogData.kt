/*
 * Holds the JSON payload for a syncing dialog as parsed by Gson, with each key mapped to a
 * nullable property through SerializedName.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.raltanex.common.model.ImageUrl
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so an absent key stays null. The key tracking_cta is read into
 * events, and the brokers list may itself contain null entries.
 */
data class SyncingDialogData(
    @SerializedName("indIcon") val indIcon: ImageUrl? = null,
    @SerializedName("cta") val cta: Cta? = null,
    @SerializedName("tracking_cta") val events: Cta? = null,
    @SerializedName("brokers") val brokers: List<BrokersItem2?>? = null,
    @SerializedName("secureTxt") val secureTxt: String? = null,
    @SerializedName("dismissable") val dismissable: Boolean? = null,
    @SerializedName("animatedIcon") val animatedIcon: ImageUrl? = null,
    @SerializedName("syncingIcon") val syncingIcon: ImageUrl? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("privacyPolicyIcon") val privacyPolicyIcon: ImageUrl? = null
)

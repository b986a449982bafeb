/*
 * Models the data that page init and the salt call return: key material checked by computeHmac, an
 * error CTA that halts the flow, and the salt, transaction id and PIN length.
 */
package federal.kyc

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject
import com.raltanex.common.model.CtaDetails

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and a key absent from the
 * JSON keeps its default, such as pin_length 4.
 */
data class PageInitData(
    @SerializedName("salt")
    val saltData: JsonObject? = null,
    @SerializedName("pan_prefix")
    val panPrefix: String? = null,
    @SerializedName("pan_suffix")
    val panSuffix: String? = null,
    @SerializedName("txn_id")
    val txnId: String? = null,
    @SerializedName("pin_length")
    val pinLength: Int? = 4,
    @SerializedName("error_cta")
    val errorCta: CtaDetails? = null,
    @SerializedName("enc_public_key")
    val encPublicKey: String? = null,
    @SerializedName("k0")
    val k0: String? = null,
    @SerializedName("signature_key_id")
    val signatureKeyId: String? = null,
    @SerializedName("device_id")
    val device_id: String? = null,
    @SerializedName("signature")
    val signature: String? = null,
    @SerializedName("keyCompromised")
    val keyCompromised: Boolean? = false
)

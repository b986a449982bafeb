/*
 * Result of submitting a new bank, read by Gson from JSON: a title, a status, a description, an
 * image link and a call-to-action. It is Parcelable, so it can be passed between Android
 * components in a Bundle.
 */
package feature.payment.model.addbank

import android.os.Parcelable
import com.raltanex.common.model.ParcelableCtaDetails
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class AddBankPostData(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("cta")
    val cta: ParcelableCtaDetails? = null,
): Parcelable

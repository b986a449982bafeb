/*
 * Gson-parsed, parcelable pairing of an optional call to action with optional details, both null
 * by default.
 */
package feature.payment.model.transactions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class ManageSip(
    @SerializedName("cta")
    val cta: TxnCta? = null,
    @SerializedName("details")
    val details: ManageSipDetails? = null,
) : Parcelable

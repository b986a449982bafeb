/*
 * Parcelable Gson envelope that wraps the add-bank submission payload under the "data" key.
 */
package feature.payment.model.addbank

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class AddBankPostResponse(
    @SerializedName("data")
    val data: AddBankPostData? = null
): Parcelable

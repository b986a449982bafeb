/*
 * One action entry with label text, a type string, an image and a call to action, all nullable and
 * null by default; @Parcelize generates the parceling code.
 */
package feature.payment.model.transactions

import android.os.Parcelable
import com.raltanex.common.model.CtaTransactions
import com.raltanex.common.model.ImageData
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class ManageSipAction(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("image")
    val image: ImageData? = null,
    @SerializedName("cta")
    val cta: CtaTransactions? = null,
) : Parcelable

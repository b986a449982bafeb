package feature.payment.model.transactions

import android.os.Parcelable
import com.raltanex.common.model.CtaTransactions
import com.raltanex.common.model.ImageData
import kotlinx.parcelize.Parcelize
import rg.b_2

/**
 * Parcelize needs ImageData and CtaTransactions to be parcelable types for this class to compile.
 */
@Parcelize
data class ManageSipAction(
    @b_2("text")
    val text: String? = null,
    @b_2("type")
    val type: String? = null,
    @b_2("image")
    val image: ImageData? = null,
    @b_2("cta")
    val cta: CtaTransactions? = null,
) : Parcelable

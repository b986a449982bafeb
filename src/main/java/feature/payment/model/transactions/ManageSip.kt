package feature.payment.model.transactions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rg.b_2

/**
 * Parcel code is generated, and both fields default to null, so ManageSip() is valid.
 */
@Parcelize
data class ManageSip(
    @b_2("cta")
    val cta: TxnCta? = null,
    @b_2("details")
    val details: ManageSipDetails? = null,
) : Parcelable

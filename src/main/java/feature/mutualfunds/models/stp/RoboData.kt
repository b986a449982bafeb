package feature.mutualfunds.models.stp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rg.b_2

@Parcelize
data class RoboData(
    val cta: StpCtaData? = null,
    val field1: StpFieldData? = null,
    @b_2("prime_data") val primeData: StpPrimeData? = null,
    @b_2("checkbox") val checkboxData: SwitchCheckboxData? = null,
    @b_2("min_purchase_amount") val minPurchaseAmount: Int?,
) : Parcelable

package feature.payment.model.transactions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rg.b_2

/**
 * Parcelling keeps a null actions list distinct from an empty one.
 */
@Parcelize
data class ManageSipDetails(
    @b_2("title")
    val title: String? = null,
    @b_2("actions")
    val actions: List<ManageSipAction>? = null,
) : Parcelable

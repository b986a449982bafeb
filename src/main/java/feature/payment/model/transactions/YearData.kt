package feature.payment.model.transactions

import android.os.Parcelable
import com.raltanex.common.model.ImageData
import kotlinx.parcelize.Parcelize
import rg.b_2

/**
 * Every field is nullable with a null default, so any subset may be absent.
 */
@Parcelize
data class YearData (
    val amount: String? = null,
    @b_2("icon")
    val icon: ImageData? = null,
    @b_2("month_data")
    val monthData: List<MonthData>? = null,
    @b_2("month_name")
    val monthName: String? = null,
    val status: Int? = null
) : Parcelable

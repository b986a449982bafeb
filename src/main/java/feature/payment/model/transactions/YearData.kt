/*
 * All-nullable record read by Gson. The icon, month_data and month_name keys map onto the
 * annotated properties, and Parcelize supplies the Parcelable code.
 */
package feature.payment.model.transactions

import android.os.Parcelable
import com.raltanex.common.model.ImageData
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class YearData (
    val amount: String? = null,
    @SerializedName("icon")
    val icon: ImageData? = null,
    @SerializedName("month_data")
    val monthData: List<MonthData>? = null,
    @SerializedName("month_name")
    val monthName: String? = null,
    val status: Int? = null
) : Parcelable

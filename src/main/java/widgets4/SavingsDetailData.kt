/*
 * Groups a title, a PortfolioDetailResponse summary and a toast for a savings detail view, each
 * optional and read by Gson from the title1, summary and toast keys. Equality, hashing and the
 * text form all cover these three fields in the same order.
 */
package widgets4

import com.raltanex.common.indwidget.kycwidgets.config.ToastWidgetData
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.dashboard.PortfolioDetailResponse
import com.google.gson.annotations.SerializedName

class SavingsDetailData(
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("summary")
    val summary: PortfolioDetailResponse? = null,
    @SerializedName("toast")
    val toast: ToastWidgetData? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavingsDetailData) return false

        if (title1 != other.title1) return false
        if (summary != other.summary) return false
        if (toast != other.toast) return false

        return true
    }

    /**
     * With only toast set, the hash equals toast's hash; with only title1 set, it is 961 times
     * title1's hash, from two multiplies by 31.
     */
    override fun hashCode(): Int {
        var result = title1?.hashCode() ?: 0
        result = 31 * result + (summary?.hashCode() ?: 0)
        result = 31 * result + (toast?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SavingsDetailData(title1=$title1, summary=$summary, toast=$toast)"
    }
}

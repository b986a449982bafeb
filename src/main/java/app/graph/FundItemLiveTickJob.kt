/*
 * Writes a live tick into a fund row: the formatted price, the absolute change with prefix and
 * suffix, a trend icon and an optional text color. The change comes from the values map and the
 * trend styling from overallChange. Any exception during formatting is caught and reported, so a
 * bad tick leaves the affected views as they were.
 */
package app.graph

import app.common.format.parseColorOrDefault
import crash.CrashReporter
import trend.TrendFormatter
import trend.data
import trend.data2
import app.ui.bindImageUrlWithDefaults
import com.raltanex.common.indwidget.indstocks.FundItemViewHolder
import com.raltanex.common.indwidget.ralvitia.model.TrendAttributeData
import java.text.DecimalFormat
import androidx.core.content.ContextCompat

fun FundItemLiveTickJob(
    holder: FundItemViewHolder,
    values: Map<String, Any?>,
    overallChange: TrendFormatter<String, TrendAttributeData, Int>,
    price: String
) {
    // Percentage ticks read percentage_change and others read value. A missing key becomes an
    // empty string, and % is stripped so the text can parse, for example "-1.25%" becomes "-1.25".
    val change = if (holder.tickType == "percentage") {
        values["percentage_change"] ?: ""
    } else {
        values["value"] ?: ""
    }.toString().replace("%","")

    with(holder.binding) {

        try {
            val data = overallChange.data
            // When data2 is "0", the tick is skipped and nothing on the row changes.
            if(overallChange.data2 == "0")return@with
            // With several grouping separators, DecimalFormat keeps only the last group size, so
            // this groups by threes: 1234567.5 becomes 1,234,567.50.
            val formatter = DecimalFormat("##,##,##,###.##").apply {
                minimumFractionDigits = 2
                maximumFractionDigits = 2
            }
            val hasRupeePrefix = "\u20B9" in price
            // A non-numeric price or change leaves a null here, and formatting a null throws,
            // which the catch below reports.
            val cleanPrice = if (hasRupeePrefix) price.replace("\u20B9", "").toDoubleOrNull()
            else price.toDoubleOrNull()
            title2.text = "${if (hasRupeePrefix) "\u20B9" else ""}${formatter?.format(cleanPrice)}"
            // The minus sign is removed, so direction shows only through the prefix, suffix, icon
            // and color.
            title3.text = "${data?.prefix?:""}${formatter?.format(change.toDoubleOrNull())?.replace("-","")}${data?.suffix?:""}"
            changeIc.bindImageUrlWithDefaults(data?.imgUrl)
            if(data?.color != null)
            {
                title3.setTextColor(parseColorOrDefault(ContextCompat.getColor(holder.itemView.context, android.R.color.white),data.color))
            }
        } catch (e: Exception) {
            // The details are wrapped in a reported exception rather than rethrown, so a bad tick
            // does not crash the row.
            CrashReporter.getInstance().report(IllegalArgumentException("FundItemViewHolder Crash : " +
                    "-title : ${holder.fundsCard?.title1} " +
                    "-id : ${holder.fundsCard?.id}  " +
                    "-price : $price " +
                    "-change ${overallChange}"+
                    " -meta : ${holder.fundsCard?.meta?.fireBasePath}"+
                    " message ${e.message}"+
                    " crash ${e.cause}"))
        }
    }
}

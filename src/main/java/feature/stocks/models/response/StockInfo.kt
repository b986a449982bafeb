/*
 * StockInfo carries one stock's quote and company figures, read from JSON by Gson, where only
 * summaryId has an explicit key (summary_id). It offers display strings built from those figures
 * and implements Parcelable by hand. writeToParcel and Creator.createFromParcel must handle fields
 * in the same order, with the same presence flags, or every later field is read wrongly. CREATOR
 * is the entry point Android uses to rebuild instances.
 */
package feature.stocks.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.common.format.formatRupeeDefault

data class StockInfo constructor(
    val bseNseVolume: Double,
    val companyCode: String,
    val companyName: String?,
    val exchange: String,
    val high52: Double,
    val inceptionDate: String?,
    val livePrice: Double,
    val livePriceAsOf: String?,
    val low52: Double,
    val marketCapType: String?,
    val mcap: Double,
    val openPrice: Double,
    val percentChange: Double,
    val previousClose: Double,
    val sector: String?,
    @SerializedName("summary_id")
    val summaryId: Int?,
    val symbol: String,
    val todayHigh: Double,
    val todayLow: Double,
    val compareList: List<StockCompare>?,
    val isBookMarked: Boolean?,
    val referenceId: String
): Parcelable {

    /**
     * Joins exchange and symbol, so exchange "NSE" with symbol "ABC" gives "NSE: ABC".
     */
    fun getFormattedExchange() = "%s: %s".format(exchange, symbol)

    /**
     * The "%s" wrapper passes the formatRupeeDefault result through unchanged.
     */
    fun getFormattedTodayHigh(): CharSequence = "%s".format(todayHigh.formatRupeeDefault())

    fun getFormattedTodayLow(): CharSequence = "%s".format(todayLow.formatRupeeDefault())

    fun getFormattedWeekHigh(): CharSequence = "%s".format(high52.formatRupeeDefault())

    fun getFormattedWeekLow(): CharSequence = "%s".format(low52.formatRupeeDefault())

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeDouble(bseNseVolume)
        writeString(companyCode)
        writeString(companyName)
        writeString(exchange)
        writeDouble(high52)
        writeString(inceptionDate)
        writeDouble(livePrice)
        writeString(livePriceAsOf)
        writeDouble(low52)
        writeString(marketCapType)
        writeDouble(mcap)
        writeDouble(openPrice)
        writeDouble(percentChange)
        writeDouble(previousClose)
        writeString(sector)
        // A nullable Int is written as a presence flag, then the value only when the flag is 1, so
        // the reader knows whether another int follows.
        if (summaryId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(summaryId)
        }
        writeString(symbol)
        writeDouble(todayHigh)
        writeDouble(todayLow)
        // The layout is a flag, a count, then each element's own parcel data. A two-item list
        // writes 1, 2, then two StockCompare records.
        if (compareList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(compareList.size)
            compareList.forEach { it.writeToParcel(out, flags) }
        }
        // A nullable Boolean takes two ints: false writes 1 then 0, and null writes only 0.
        if (isBookMarked == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isBookMarked) 1 else 0)
        }
        writeString(referenceId)
    }

    class Creator : Parcelable.Creator<StockInfo> {
        /**
         * Arguments are positional and follow writeToParcel's order. The !! reads match fields
         * that are always written from non-null properties.
         */
        override fun createFromParcel(parcel: Parcel) = StockInfo(
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString(),
            if(parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            if(parcel.readInt() == 0) null else ArrayList<StockCompare>().apply {
                // The range bound reads the count once before the loop runs, then each pass
                // consumes one StockCompare.
                for (index in 0 until parcel.readInt()) {
                    add(StockCompare.CREATOR.createFromParcel(parcel))
                }
            },
            if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<StockInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockInfo> = Creator()
    }

    override fun describeContents(): Int = 0
}

/*
 * Parcelable snapshot of a stock's name, code, exchange, live price and day change, passed between
 * Android components. writeToParcel and createFromParcel must handle the fields in the same order,
 * including each nullable double's presence flag.
 */
package feature.stocks.models.response

import android.os.Parcel
import android.os.Parcelable

data class StockCompare(
    val name: String?,
    val companyCode: String?,
    val livePrice: Double?,
    val exchange: String?,
    val dayChange : Double?,
    val dayChangePercent : Double?
) : Parcelable
{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(companyCode)
        // Nullable doubles are written as a presence flag followed by the value
        if (livePrice==null){
            out.writeInt(0)
        } else{
            out.writeInt(1)
            out.writeDouble(livePrice)
        }
        // The exchange string sits between livePrice and dayChange, so the reader must consume it
        // at that position.
        out.writeString(exchange)
        if (dayChange==null){
            out.writeInt(0)
        } else{
            out.writeInt(1)
            out.writeDouble(dayChange)
        }
        if (dayChangePercent==null){
            out.writeInt(0)
        } else{
            out.writeInt(1)
            out.writeDouble(dayChangePercent)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StockCompare> {
        override fun createFromParcel(parcel: Parcel): StockCompare {
            // Arguments are evaluated in order, mirroring writeToParcel; a null livePrice leaves
            // one 0 int and no double, so the next read is the exchange string.
            return StockCompare(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<StockCompare?> {
            return arrayOfNulls(size)
        }
    }
}

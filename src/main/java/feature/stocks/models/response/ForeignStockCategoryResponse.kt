/*
 * Holds a list of stock categories, each with optional top-stock listings, and writes the whole
 * tree into an Android Parcel by hand. The outer response writes its list size and then each Data.
 * Each Data writes seven strings, then a presence flag and its nested TopStocks. TopStocks writes
 * count, currency and a flagged, sized list of StockData. Parcel reads are positional, so each
 * CREATOR must read fields in exactly the order its writeToParcel wrote them, and any field added
 * to one side must be added to the other at the same spot.
 */
package feature.stocks.models.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The root list is non-null, so it is written as a plain count followed by its entries, with no
 * presence flag.
 */
@Keep
data class ForeignStockCategoryResponse(
    val data: List<Data>
) : Parcelable {
    /**
     * The top_stocks field takes its value from the JSON key top-stocks through the field-level
     * SerializedName annotation, while every other field uses its Kotlin name as the key.
     */
    @Keep
    data class Data(
        val description: String?,
        val icon: String?,
        val keyword: String?,
        val path: String?,
        val publicPath: String?,
        val title: String?,
        val type: String?,
        @field:SerializedName("top-stocks")
        val top_stocks: TopStocks?
    ) : Parcelable {
        /**
         * Nested under Data, and written inline after Data's own presence flag rather than as a
         * separate Parcelable entry.
         */
        @Keep
        data class TopStocks(
            val count: Long?,
            val currency_INR: Double?,
            val data: List<StockData>?
        ) : Parcelable {
            /**
             * Constructor parameter order is the parcel order: CREATOR passes reads positionally,
             * so reordering parameters without reordering writes would shift every later field.
             */
            @Keep
            data class StockData(
                val company_code: String?,
                val id: Long?,
                val name: String?,
                val volume: Long?,
                val market_cap: String?,
                val sector: String?,
                val price: Double?,
                val price_diff: Double?,
                val change: Double?,
                val exchange: String?,
                val mcap: Long?,
                val ticker: String?,
                val logo: String?
            ) : Parcelable {

                // Nullable numbers are written as a presence flag (0 or 1) followed by the value.
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(company_code)
                    // For id = 42 this writes Int 1 then Long 42; for null it writes only Int 0,
                    // and the reader then skips the value read, so no placeholder long is stored.
                    if (id == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeLong(id)
                    }
                    parcel.writeString(name)
                    if (volume == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeLong(volume)
                    }
                    parcel.writeString(market_cap)
                    parcel.writeString(sector)
                    if (price == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(price)
                    }
                    if (price_diff == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(price_diff)
                    }
                    if (change == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(change)
                    }
                    parcel.writeString(exchange)
                    if (mcap == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeLong(mcap)
                    }
                    parcel.writeString(ticker)
                    parcel.writeString(logo)
                }

                /**
                 * Returns 0 because none of these fields holds a file descriptor.
                 */
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Kotlin evaluates arguments left to right, so each readInt flag is consumed
                 * before the value it guards, matching the flag-then-value write order.
                 */
                companion object CREATOR : Parcelable.Creator<StockData> {
                    override fun createFromParcel(parcel: Parcel): StockData {
                        return StockData(
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readLong(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readLong(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readDouble(),
                            if (parcel.readInt() == 0) null else parcel.readDouble(),
                            if (parcel.readInt() == 0) null else parcel.readDouble(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readLong(),
                            parcel.readString(),
                            parcel.readString()
                        )
                    }

                    /**
                     * Gives Android a typed array of nulls for bulk unparcelling; the slots are
                     * filled elsewhere.
                     */
                    override fun newArray(size: Int): Array<StockData?> {
                        return arrayOfNulls(size)
                    }
                }

            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Each nullable field writes a presence flag first, then its value only when the
                // flag is 1.
                if (count == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(count)
                }
                if (currency_INR == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(currency_INR)
                }
                // Null and empty stay distinct: null writes only 0, while an empty list writes 1
                // then size 0 and reads back as an empty ArrayList.
                if (data == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(data.size)
                    for (item in data) {
                        // Items carry no per-item null flag, since the list type is non-null
                        // StockData, so the reader calls StockData.CREATOR directly for each one.
                        item.writeToParcel(parcel, flags)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<TopStocks> {
                override fun createFromParcel(parcel: Parcel): TopStocks {
                    // The count flag and value are read before currency_INR, mirroring the write
                    // order in writeToParcel.
                    val count = if (parcel.readInt() == 0) null else parcel.readLong()
                    val currencyInr = if (parcel.readInt() == 0) null else parcel.readDouble()
                    var list: ArrayList<StockData>? = null
                    // The list flag decides whether a size follows; with flag 1 and size 3,
                    // exactly three StockData blocks are read in sequence.
                    if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        // Presizing to the written count avoids regrowth while the loop appends
                        // items.
                        val items = ArrayList<StockData>(size)
                        var i = 0
                        while (i != size) {
                            items.add(StockData.CREATOR.createFromParcel(parcel))
                            i++
                        }
                        list = items
                    }
                    // A list read back from the parcel is an ArrayList, whatever list type was
                    // written.
                    return TopStocks(count, currencyInr, list)
                }

                override fun newArray(size: Int): Array<TopStocks?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The seven strings go first in constructor order; writeString handles null strings
         * itself, so they need no extra flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(description)
            parcel.writeString(icon)
            parcel.writeString(keyword)
            parcel.writeString(path)
            parcel.writeString(publicPath)
            parcel.writeString(title)
            parcel.writeString(type)
            // Only top_stocks gets a presence flag here, because it is the one non-string nullable
            // field.
            if (top_stocks == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The nested object is written in place with the same parcel and flags, so its
                // bytes sit directly after the flag.
                top_stocks.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // The last argument reads the flag and, only when it is nonzero, hands the same
                // parcel to TopStocks.CREATOR at the current position.
                return Data(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else TopStocks.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes just 0 and reads back as an empty list.
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ForeignStockCategoryResponse> {
        override fun createFromParcel(parcel: Parcel): ForeignStockCategoryResponse {
            // The size must be read before any Data entry, since the entries follow it directly in
            // the parcel.
            val size = parcel.readInt()
            val list = ArrayList<Data>(size)
            var i = 0
            while (i != size) {
                list.add(Data.CREATOR.createFromParcel(parcel))
                i++
            }
            // The rebuilt list is an ArrayList, which satisfies the List parameter.
            return ForeignStockCategoryResponse(list)
        }

        override fun newArray(size: Int): Array<ForeignStockCategoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a sell-validation payload mapped from JSON by Gson (block data, an option list and a
 * title) and writes it to, and rebuilds it from, an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle fields in the same order: the block flag and block, then
 * the list flag, count and items, then the title; any change to one must be mirrored in the other.
 */
package feature.rewards.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TechStarValidateSell(
    @SerializedName("block_sell_data")
    val blockSellData: TechStarSellBlock?,
    @SerializedName("options_list")
    val optionsList: List<TechStarSellOption>?,
    val title: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (blockSellData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            blockSellData.writeToParcel(parcel, flags)
        }
        if (optionsList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count precedes the items so the reader knows how many records to read; two
            // options write 1, 2, then two option records.
            parcel.writeInt(optionsList.size)
            for (option in optionsList) {
                option.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TechStarValidateSell> {
        override fun createFromParcel(parcel: Parcel): TechStarValidateSell {
            // A zero flag means the block was null and nothing more was written for it, so the
            // next int read is already the list flag.
            val block = if (parcel.readInt() == 0) null else TechStarSellBlock.CREATOR.createFromParcel(parcel)
            var list: ArrayList<TechStarSellOption>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(TechStarSellOption.CREATOR.createFromParcel(parcel))
                }
            }
            // The title is read last because it was written last, after every option record.
            val title = parcel.readString()
            return TechStarValidateSell(block, list, title)
        }

        override fun newArray(size: Int): Array<TechStarValidateSell?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TechStarValidateSell> = Creator()
    }
}

/*
 * Holds one search sub-category entry, with display, navigation and analytics fields, parsed from
 * JSON by Gson and passed between Android components as a Parcelable. writeToParcel and the
 * private Parcel constructor must handle the fields in the same order, because a Parcel is read
 * back by position. The platform rebuilds instances through CREATOR.
 */
package feature.mutualfunds.models.mfsearch

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.raltanex.common.model.Request
import com.google.gson.annotations.SerializedName

/**
 * eventName and eventName2 have no default, so every caller must pass them, even as null. This
 * includes the Parcel constructor.
 */
data class FundSearchSubCategory(
    @SerializedName("search_filter_name")
    val searchFilterName: String? = null,
    @SerializedName("search_key")
    val searchKey: String? = null,
    @SerializedName("search_value")
    val searchValue: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("footer_desc")
    val footerDesc: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("explore")
    val explore: FundSearchExplore? = null,
    @SerializedName("selected")
    val isSelected: Boolean? = null,
    @SerializedName("navlink")
    val navlink: Request.Navlink? = null,
    @SerializedName("event_name_funnel")
    val eventName: String?,
    @SerializedName("event_props_funnel")
    val eventProps: Map<String, String>? = null,
    @SerializedName("event_name_funnel_2")
    val eventName2: String?,
    @SerializedName("event_props_funnel_2")
    val eventProps2: Map<String, String>? = null
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The unchecked cast is
     * needed because the maps are filled from readString, which returns nullable values.
     */
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<FundSearchExplore>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readParcelable(FundSearchSubCategory::class.java.classLoader),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let {
            // A leading int of 0 means the map was null. Otherwise the next int is its size,
            // followed by that many key-value string pairs. For example, {"k":"v"} arrives as 1,
            // 1, "k", "v".
            val map = LinkedHashMap<String?, String?>(it)
            for (i in 0 until it)
                map[parcel.readString()] = parcel.readString()
            map as Map<String, String>
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let {
            val map = LinkedHashMap<String?, String?>(it)
            for (i in 0 until it)
                map[parcel.readString()] = parcel.readString()
            map as Map<String, String>
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchFilterName)
        parcel.writeString(searchKey)
        parcel.writeString(searchValue)
        parcel.writeString(imageUrl)
        parcel.writeString(footerDesc)
        parcel.writeString(link)
        // Flag 1, followed by explore's own fields, tells the reader to use FundSearchExplore's
        // creator. Flag 0 means null, and nothing else is written.
        if (explore == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            explore.writeToParcel(parcel, flags)
        }
        // A present isSelected takes two ints: flag 1, then 1 for true or 0 for false. This keeps
        // false distinct from null.
        if (isSelected == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected) 1 else 0)
        }
        parcel.writeParcelable(navlink, flags)
        parcel.writeString(eventName)
        // Writes the flag, the count, then each key and value in iteration order, matching the
        // constructor's reading loop.
        if (eventProps == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(eventProps.size)
            eventProps.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        parcel.writeString(eventName2)
        if (eventProps2 == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(eventProps2.size)
            eventProps2.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Parcelable lookup finds it. newArray returns an array of nulls of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<FundSearchSubCategory> {
        override fun createFromParcel(parcel: Parcel): FundSearchSubCategory {
            return FundSearchSubCategory(parcel)
        }

        override fun newArray(size: Int): Array<FundSearchSubCategory?> {
            return arrayOfNulls(size)
        }
    }

}

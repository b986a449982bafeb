/*
 * Describes one sort option for fund search, made Parcelable so it can be passed in a Bundle or
 * Intent.
 */
package feature.mutualfunds.models.mfsearch

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so any of them may be absent.
 */
@Parcelize
data class FundSearchSort(
    @SerializedName("sort_key_name")
    val sortKeyName: String? = null,
    @SerializedName("sort_sub_categories")
    val sortSubCategories: List<SortSubCategory>? = null,
    @SerializedName("asc")
    val isAsc: Boolean? = null,
    @SerializedName("sort_key")
    val sortKey: String? = null,
) : Parcelable

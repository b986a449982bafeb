/*
 * One option with an id and title from JSON; isSelected starts false and can be changed after
 * parsing.
 */
package model.joint

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TypeSelectionItem(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    var isSelected: Boolean = false
)

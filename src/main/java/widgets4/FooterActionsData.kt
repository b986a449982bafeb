/*
 * Holds two optional action responses, read by Gson from the action1 and action2 keys, with value
 * equality over both.
 */
package widgets4

import com.raltanex.common.indwidget.otherwidgets.model.QuaroRaWidgetResponse
import com.google.gson.annotations.SerializedName

class FooterActionsData(
    @SerializedName("action1")
    val action1: QuaroRaWidgetResponse? = null,
    @SerializedName("action2")
    val action2: QuaroRaWidgetResponse? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FooterActionsData) return false

        if (action1 != other.action1) return false
        if (action2 != other.action2) return false

        return true
    }

    override fun hashCode(): Int {
        var result = action1?.hashCode() ?: 0
        // Null counts as 0, so both null gives 0 and only action1 set gives 31 times its hash;
        // swapping the fields changes the result.
        result = 31 * result + (action2?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FooterActionsData(action1=$action1, action2=$action2)"
    }
}

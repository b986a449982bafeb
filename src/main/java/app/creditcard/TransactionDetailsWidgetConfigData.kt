/*
 * Holds the transaction detail list and two separator flags. The list's elements are typed only as
 * Named, so reading them is handed to TransactionDetailItemJsonAdapter. The two flags default
 * differently: the base separator starts true, while the end separator stays null unless given in
 * JSON.
 */
package app.creditcard

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.raltanex.common.indwidget.creditCardRalviTia.config.TransactionDetailItemJsonAdapter

class TransactionDetailsWidgetConfigData {



    /**
     * Named is an interface Gson cannot create by reflection, so this field is parsed through the
     * named adapter instead.
     */
    @SerializedName("list")
    @JsonAdapter(TransactionDetailItemJsonAdapter::class)
    val list: List<Named>? = null

    /**
     * The true default survives only when the key is absent. An explicit JSON null overwrites it
     * with null.
     */
    @SerializedName("is_base_separator_visible")
    val isBaseSeparatorVisible: Boolean? = true

    @SerializedName("is_end_separator_visible")
    val isEndSeparatorVisible: Boolean? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionDetailsWidgetConfigData) return false

        // List equality is element by element in order, so it relies on each item's own equals.
        if (list != other.list) return false
        if (isBaseSeparatorVisible != other.isBaseSeparatorVisible) return false
        if (isEndSeparatorVisible != other.isEndSeparatorVisible) return false

        return true
    }

    override fun hashCode(): Int {
        var result = list?.hashCode() ?: 0
        result = 31 * result + (isBaseSeparatorVisible?.hashCode() ?: 0)
        result = 31 * result + (isEndSeparatorVisible?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TransactionDetailsWidgetConfigData(" +
                "transactionDetails=$list, " +
                "isBaseSeparatorVisible=$isBaseSeparatorVisible, " +
                "isEndSeparatorVisible=$isEndSeparatorVisible" +
                ")"
    }
}

/*
 * Tells DiffUtil how to compare two country lists: rows with the same code count as the same item.
 * A changed name between two such rows marks that row for rebinding rather than a
 * remove-and-insert.
 */
package app.countryselect

import androidx.recyclerview.widget.DiffUtil
import com.raltanex.common.model.CommonChoicesResponse

class CountryDiffCallback(
    private val oldList: List<CommonChoicesResponse.Country>,
    private val newList: List<CommonChoicesResponse.Country>
) : DiffUtil.Callback() {

    override fun getNewListSize(): Int = newList.size

    override fun getOldListSize(): Int = oldList.size

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean =
        oldList[oldPosition].name == newList[newPosition].name

    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean =
        oldList[oldPosition].code == newList[newPosition].code
}

/*
 * Callback contract fired with the HomeChip a user has tapped.
 */
package home.widget

import com.raltanex.common.model.home.HomeChip

interface ChipClickListener {
    fun onChipClick(data: HomeChip)
}

package app.talvirex

import android.widget.CompoundButton
import advisory.preference.PreferenceChannelBottomSheet
import advisory.preference.UpdateCategoryCoroutine
import app.ui.listeners.PermissionAdapter

/**
 * Routes one checked-change callback to a receiver picked by [switchId]. The receiver must be the
 * type cast for that id, otherwise a ClassCastException is thrown.
 */
class TalviRexCheckedListener(
    @JvmField val receiver: Any,
    @JvmField val switchId: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (switchId) {
            1 -> {
                // A portfolio sync switch reports its row; the adapter range-checks the position.
                val holder = receiver as PermissionAdapter.PermissionViewHolder
                holder.onPermissionClick(holder.bindingAdapterPosition)
            }
            2 -> {
                // The sheet's main switch turns the selected preference category on or off.
                val sheet = receiver as PreferenceChannelBottomSheet
                UpdateCategoryCoroutine(sheet.viewModel.value, isChecked)()
            }
            // EnableRefreshEmailBottomSheet reads each box's checked state when Refresh is
            // tapped, so a toggle alone changes nothing.
            else -> Unit
        }
    }
}

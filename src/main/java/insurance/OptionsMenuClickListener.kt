package insurance

import android.view.View
import android.widget.PopupMenu
import app.common.view.DebouncedClickListener
import com.raltanex.common.indwidget.buttonwidget.model.ButtonData
import ui.home.InsuranceItem

/**
 * Shows the policy's options (mark expired, delete) that the item allows, each titled with its
 * button's label; choosing one passes the policy id, its insurance type and that button to the
 * screen's listener.
 */
class OptionsMenuClickListener(
    private val holder: PolicyListViewHolder,
    private val item: InsuranceItem.Policy
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(view: View) {
        val actions = ArrayList<ButtonData>()
        if (item.canMarkPolicyExpired) item.markExpiredData?.let { actions.add(it) }
        if (item.canDeletePolicy) item.deleteData?.let { actions.add(it) }
        if (actions.isEmpty()) return
        val popup = PopupMenu(view.context, view)
        actions.forEachIndexed { index, button ->
            popup.menu.add(0, index, index, button.primary?.label?.text.orEmpty())
        }
        popup.setOnMenuItemClickListener { menuItem ->
            holder.callback.onPolicyActionClick(
                item.id.orEmpty(),
                item.insuranceType.orEmpty(),
                actions[menuItem.itemId]
            )
            true
        }
        popup.show()
    }
}

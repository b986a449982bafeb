package app.talvirex

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.android.ui.talvirex.refresh.DeleteOptionsAdapter
import com.raltanex.android.ui.talvirex.refresh.RefreshAction
import com.raltanex.common.model.talviRex.DeleteOptionsListItem

/**
 * A tap on a delete-reason row reports that reason as the selected one to the adapter's listener.
 */
class DeleteOptionClickListener(
    private val adapter: DeleteOptionsAdapter,
    private val item: DeleteOptionsListItem
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(view: View) {
        adapter.listener.onEmailAction(RefreshAction.SelectRemoveMailReason(item))
    }
}

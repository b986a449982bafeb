/*
 * Debounced click handler that opens the asset options popup at an anchor view and sends the
 * chosen item, with the row's position, to a MenuClickListener on the adapter.
 */
package otherasset2

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import `in`.raltanex.R
import feature.aif.ui.list.MenuClickListener
import feature.aif.ui.list.OtherAssetAdapter
import androidx.appcompat.view.SupportMenuInflater
import app.common.view.DebouncedClickListener

class AssetMenuClickListener(
    private val viewHolder: OtherAssetAdapter.BaseViewHolder,
    private val contextView: CardView,
    private val anchorView: ImageView,
    private val adapter: OtherAssetAdapter
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        // The position is read when the click is handled, so it is the row's current place in the
        // adapter, not where it was bound.
        val position = viewHolder.getBindingAdapterPosition()
        val context = contextView.context
        // The popup's context is wrapped in the Material Components Light theme.
        PopupMenu(ContextThemeWrapper(context, R.style.Theme_MaterialComponents_Light), anchorView).apply {
            SupportMenuInflater(context).inflate(R.menu.menu_asset_list_options, menu)
            setOnMenuItemClickListener(MenuClickListener(adapter, position))
        }.show()
    }
}

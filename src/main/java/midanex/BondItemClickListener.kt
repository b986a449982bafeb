package midanex

import android.view.View
import app.common.view.DebouncedClickListener
import feature.bonds.ui.explore.list.BondListAdapter
import listeners.SelfieResultListener

class BondItemClickListener(
        private val clickHandler: SelfieResultListener,
        private val adapter: BondListAdapter.BondViewHolder
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        // The row view's tag must hold the ISIN as a String; position and label are read at click
        // time.
        clickHandler.onBondSelected(
                isin = v.tag as String,
                position = adapter.bondPosition(),
                label = adapter.binding.label.text.toString()
        )
    }
}

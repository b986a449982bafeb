/*
 * Debounced click handler that asks the card view's listener to show the mail actions screen for
 * the card's config. It does nothing while either the listener or the config is null.
 */
package app.talvirex

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.android.ui.talvirex.refresh.JalraZoEmailCardView
import com.raltanex.android.ui.talvirex.refresh.RefreshAction

class EmailCardClickListener (private val view: JalraZoEmailCardView) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        val listener = view.listener
        val config = view.config
        if (listener != null && config != null)
            listener.onEmailAction(RefreshAction.ShowMailActionsScreen(config))
    }
}

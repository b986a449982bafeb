/*
 * Acts only when a view gains focus, and kind picks what happens then. For kind 0 it tells the
 * form adapter's click listener to close. For any other kind it sends a viewFocused call with the
 * platform view's id over the controller's channel. Losing focus does nothing in either case.
 */
package app.dynamicform.actions

import android.view.View
import feature.dynamicform.ui.form.FormAdapter
import io.flutter.plugin.platform.n_2
import platformviews.PlatformViewController

class FocusChangeHandler(
        val kind: Int,
        val owner: Any,
        val payload: Any
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // kind 0 handles a form text field, any other kind a platform view
        when (kind) {
            0 -> {
                // The owner and payload must match the kind, or these casts throw
                // ClassCastException.
                val adapter = owner as FormAdapter
                val holder = payload as FormAdapter.TextViewHolder
                if (hasFocus) {
                    holder.getBindingAdapterPosition()
                    adapter.clickListener.onClose()
                }
            }
            else -> {
                val rendererClass = owner as n_2.a
                val entry = payload as PlatformViewController.ViewEntry
                if (hasFocus) {
                    val controller = rendererClass.`this$0`.g
                    val viewId = entry.id
                    // When the channel is null the call is skipped.
                    controller.channel?.invokeMethod("viewFocused", viewId, null)
                }
            }
        }
    }
}

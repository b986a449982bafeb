/*
 * Observes screen events and applies each field in turn, so a single event can show progress,
 * reveal an error, open a deeplink, show a dialog and dismiss.
 */
package broker.connect.ui

import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import app.binding4.PanSuccessBinding
import app.dialogs.ScrimDialog
import app.navigation.openDeeplink

/**
 * Applies one screen event to the sheet: progress, error text, focus, navigation, dismissal and
 * the result dialog of a submitted PAN.
 */
class PanSuccessDialogHandler(private val fragment: PanMismatchBottomSheet) : Observer<PanMismatchScreenEvents> {
    override fun onChanged(value: PanMismatchScreenEvents) {
        if (value.isLoading) fragment.showProgress() else fragment.hideProgress()
        val binding = fragment.binding
        // A blank error leaves the current error line as it is rather than hiding it.
        if (value.showError.isNotBlank()) {
            binding?.error?.text = value.showError
            binding?.error?.visibility = View.VISIBLE
        }
        if (value.clearEditTextFocus) binding?.placeholder?.clearFocus()
        if (value.navigate.isNotBlank()) fragment.context?.openDeeplink(value.navigate)
        value.showDialog?.let { dialogData ->
            val context = fragment.context ?: return@let
            val dialog = ScrimDialog(context)
            val dialogBinding = PanSuccessBinding.inflate(LayoutInflater.from(context))
            // The dialog content is wrapped in a new CardView. That card and the dialog data go to
            // PanMismatchContentLambda before setContentView.
            val card = CardView(context).apply { addView(dialogBinding.root) }
            PanMismatchContentLambda(dialogBinding, context, fragment, dialog)(card, dialogData)
            dialog.setContentView(card)
            dialog.show()
        }
        // Dismissal is checked last, after the dialog step.
        if (value.dismiss) fragment.dismiss()
    }
}

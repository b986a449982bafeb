/*
 * Paints one saved bank option row of a SavedOptionViewHolder from a CvvInput. The background
 * colour comes from the bound item's bgColor, while the corner radius comes from the constructor
 * item. The title, caption and anchor text go to their text views, and the logo and anchor icon
 * are loaded by URL. Finally, it attaches a debounced click listener that forwards the row's cta.
 */
package delegates

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.v0
import com.raltanex.common.model.applyToTextView
import app.common.format.parseColorOrDefault
import app.payment.widget.ActionDialogInfo
import app.ui.DrawableFactory
import app.ui.bindImageUrlWithDefaults

class BankItemBinder(
    val host: SavedOptionsAdapter.SavedOptionViewHolder,
    val item: ActionDialogInfo.CvvInput?,
): Function2<ConstraintLayout, ActionDialogInfo.CvvInput, Unit> {
    override fun invoke(view: ConstraintLayout, cvvInput: ActionDialogInfo.CvvInput) {
        val viewBinding = host.viewBinding
        val container = viewBinding.container
        // The colour is parsed from bgColor with 0 passed as the first argument to
        // parseColorOrDefault.
        val backgroundColor = parseColorOrDefault(0, cvvInput.bgColor)
        // The radius comes from the item given at construction, not from the bound one
        val cornerRadius = item?.cornerRadius ?: 0
        container.background = DrawableFactory.createInsetLayer(
            backgroundColor,
            v0.c(host.itemView, "getContext(...)", cornerRadius),
            0,
        )

        cvvInput.title.applyToTextView(viewBinding.bankName)
        viewBinding.bankLogo.bindImageUrlWithDefaults(cvvInput.logo)
        viewBinding.anchorIcon.bindImageUrlWithDefaults(cvvInput.anchorIcon)
        cvvInput.anchorText.applyToTextView(viewBinding.anchorText)
        cvvInput.caption.applyToTextView(viewBinding.bankCaption)
        // A new listener is attached on every invoke, so clicks always carry the cvvInput from the
        // latest bind.
        view.setOnClickListener(BankItemClickListener(host, cvvInput))
    }
}

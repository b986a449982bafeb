package broker.connect.ui

import android.content.Context
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.binding4.PanSuccessBinding
import app.dialogs.ScrimDialog
import feature.stocks.models.response.PanMismatchSubmitDialog
import `in`.raltanex.R
import app.ui.bindAndToggleVisibility
import app.ui.setTextFromCommonWithDefaults

class PanMismatchContentLambda(
    private val binding: PanSuccessBinding,
    private val context: Context,
    private val ctaListener: PanMismatchBottomSheet,
    private val eventTracker: ScrimDialog
) :
    (CardView, PanMismatchSubmitDialog) -> Unit {
    /**
     * Fills the card from the dialog model. The primary CTA goes to ConnectButtonBinder2 in blue,
     * and the view's visibility follows whether that CTA is present.
     */
    override fun invoke(
        first: CardView,
        second: PanMismatchSubmitDialog,
    ) {
        binding.title.setTextFromCommonWithDefaults(second.title)
        binding.subtitle.setTextFromCommonWithDefaults(second.subTitle)
        binding.ctaView.bindAndToggleVisibility(
            second.cta?.primary,
            ConnectButtonBinder2(
                context,
                ContextCompat.getColor(context, R.color.indcolors_ind_blue),
                ctaListener,
                eventTracker
            )
        )
    }
}

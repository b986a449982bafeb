package app.ui.binding

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * Binding for the layout view_whats_new_card, the card face of the what's-new widget (built by
 * WhatsNewCardBindingFactory). The views are also reachable under their layout ids.
 */
class WhatsNewCardWidgetBinding(
    root: CardView,
    val icon: AppCompatImageView,
    val layoutWhatsNewCard: ConstraintLayout,
    val cta1: TextView,
    val cta2: TextView,
    val subtitle: TextView,
    val title: TextView,
) : ViewBinding {

    private val rootView: CardView = root

    override fun getRoot(): CardView = rootView

    val container: ConstraintLayout get() = layoutWhatsNewCard

    val ivWhatsNewCardIcon: AppCompatImageView get() = icon

    val tvWhatsNewCardCta1: TextView get() = cta1

    val tvWhatsNewCardCta2: TextView get() = cta2

    val tvWhatsNewCardSubtitle: TextView get() = subtitle

    val tvWhatsNewCardTitle: TextView get() = title
}

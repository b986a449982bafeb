/*
 * A zero-argument function object that inflates view_whats_new_card and wraps its views in a
 * WhatsNewCardWidgetBinding. Each invoke inflates a new, detached view tree with a null parent, so
 * every call returns new views and the caller must attach them. A missing id ends the call with a
 * NullPointerException that names the resource. A root that is not a CardView fails the cast with
 * ClassCastException.
 */
package widget.whatsnew

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.WhatsNewCardWidgetBinding
import `in`.raltanex.R

/**
 * Implementing the function type lets this be passed wherever a binding supplier lambda is
 * expected, and called as factory().
 */
class WhatsNewCardBindingFactory(private val context: Context) :
    () -> WhatsNewCardWidgetBinding {

    override fun invoke(): WhatsNewCardWidgetBinding {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.view_whats_new_card, null, false)
        // The lookups run in order, so the first absent id stops the rest, and only that id's name
        // appears in the message.
        val ivWhatsNewCardIcon = rootView.findViewById<AppCompatImageView>(R.id.iv_whats_new_card_icon)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(R.id.iv_whats_new_card_icon)
                ))
        val layoutWhatsNewCard = rootView.findViewById<ConstraintLayout>(R.id.layout_whats_new_card)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(R.id.layout_whats_new_card)
                ))
        val tvWhatsNewCardCta1 = rootView.findViewById<TextView>(R.id.tv_whats_new_card_cta1)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(R.id.tv_whats_new_card_cta1)
                ))
        val tvWhatsNewCardCta2 = rootView.findViewById<TextView>(R.id.tv_whats_new_card_cta2)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(R.id.tv_whats_new_card_cta2)
                ))
        val tvWhatsNewCardSubtitle = rootView.findViewById<TextView>(R.id.tv_whats_new_card_subtitle)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(R.id.tv_whats_new_card_subtitle)
                ))
        val tvWhatsNewCardTitle = rootView.findViewById<TextView>(R.id.tv_whats_new_card_title)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(R.id.tv_whats_new_card_title)
                ))
        // The binding's field names are shorter than the ids. cta1 and cta2 hold the text views
        // whose tags the click listeners read as Cta values.
        return WhatsNewCardWidgetBinding(
            root = rootView as CardView,
            icon = ivWhatsNewCardIcon,
            layoutWhatsNewCard = layoutWhatsNewCard,
            cta1 = tvWhatsNewCardCta1,
            cta2 = tvWhatsNewCardCta2,
            subtitle = tvWhatsNewCardSubtitle,
            title = tvWhatsNewCardTitle
        )
    }
}

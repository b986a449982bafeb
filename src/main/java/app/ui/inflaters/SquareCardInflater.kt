/*
 * Inflates view_square_card_item detached from any parent and returns a new CardGridBinding over
 * it. Six children are looked up by id in a fixed order, and each lookup throws
 * NullPointerException with the id's resource name when the view is absent. The root is cast to
 * MaterialCardView for the binding.
 */
package app.ui.inflaters

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding3.CardGridBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R

class SquareCardInflater(private val context: Context) : () -> CardGridBinding {
    override fun invoke(): CardGridBinding {
        // Passing null as root leaves the returned view without layout params from a parent, so
        // the container it is added to supplies them.
        val view = LayoutInflater.from(context).inflate(R.layout.view_square_card_item, null, false)
        // id is reassigned for each lookup, so an error message reports the id that was searched
        // last.
        var id: Int
        id = R.id.bgImage
        val bgImage: AppCompatImageView = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException(
                "Missing " +
                    "required view " + "with ID: ${view.resources.getResourceName(id)}"
            )
        id = R.id.cardItemInfoTv
        val cardItemInfoTv: MaterialTextView = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException(
                "Missing " +
                    "required view " + "with ID: ${view.resources.getResourceName(id)}"
            )
        id = R.id.cardItemLogoIv
        val cardItemLogoIv: AppCompatImageView = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException(
                "Missing " +
                    "required view " + "with ID: ${view.resources.getResourceName(id)}"
            )
        id = R.id.cardItemSubtitleTv
        val cardItemSubtitleTv: MaterialTextView = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException(
                "Missing " +
                    "required view " + "with ID: ${view.resources.getResourceName(id)}"
            )
        id = R.id.cardItemTitleTv
        val cardItemTitleTv: MaterialTextView = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException(
                "Missing " +
                    "required view " + "with ID: ${view.resources.getResourceName(id)}"
            )
        id = R.id.cardLayoutParent
        // cardLayoutParent must be a ConstraintLayout in the layout. Otherwise this assignment
        // throws ClassCastException rather than the missing-view exception.
        val cardView: ConstraintLayout = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException(
                "Missing " +
                    "required view " + "with ID: ${view.resources.getResourceName(id)}"
            )
        // A root element other than MaterialCardView makes the cast throw ClassCastException.
        // Arguments must stay in CardGridBinding's constructor order.
        return CardGridBinding(
            view as MaterialCardView,
            bgImage,
            cardItemInfoTv,
            cardItemLogoIv,
            cardItemSubtitleTv,
            cardItemTitleTv,
            view,
        )
    }
}

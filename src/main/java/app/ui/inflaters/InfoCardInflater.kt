/*
 * Builds an InfoCardLayoutBinding by hand. It inflates view_info_card_layout detached from any
 * parent, looks up each required child by id, and passes the found views to the binding
 * constructor with the root cast to MaterialCardView. Lookups run in a fixed order and stop at the
 * first missing id, which throws NullPointerException naming that id's resource. No state is kept
 * between calls.
 */
package app.ui.inflaters

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.viewbinding.ViewBindings
import app.ui.binding.InfoCardLayoutBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R

/**
 * Each call inflates a fresh view tree and builds a new InfoCardLayoutBinding, so the caller owns the
 * result.
 */
class InfoCardInflater(private val context: Context) : () -> InfoCardLayoutBinding {
    /**
     * The Material views in the layout check the theme of context, so inflating with a context
     * that lacks a Material Components theme throws.
     */
    override fun invoke(): InfoCardLayoutBinding {
        // A null root with attachToRoot false returns the layout's own root view, unattached. The
        // XML root's layout params are not resolved against any parent, so the caller must set
        // them when adding the view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_info_card_layout, null, false)
        // id is reassigned before every lookup, so each error message names the id that was just
        // searched for, not an earlier one.
        var id: Int
        id = R.id.barrier1
        // findChildViewById searches the inflated tree for the id. A missing view throws here,
        // while a view of another class fails with ClassCastException at this assignment instead.
        val barrier1: Barrier = ViewBindings.findChildViewById(view, id) ?: throw NullPointerException(
            "Missing " +
                "required view " + "with ID: ${view.resources.getResourceName(id)}"
        )
        id = R.id.cardInfoSubTitleTv
        val cardInfoSubTitleTv: MaterialTextView = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException(
                "Missing " +
                    "required view " + "with ID: ${view.resources.getResourceName(id)}"
            )
        id = R.id.cardInfoSubvalueTv
        val cardInfoSubvalueTv: MaterialTextView = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException(
                "Missing " +
                    "required view " + "with ID: ${view.resources.getResourceName(id)}"
            )
        id = R.id.cardInfoTitleTv
        val cardInfoTitleTv: MaterialTextView = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException(
                "Missing " +
                    "required view " + "with ID: ${view.resources.getResourceName(id)}"
            )
        id = R.id.cardInfoValueThreeTv
        val cardInfoValueThreeTv: MaterialTextView = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException(
                "Missing " +
                    "required view " + "with ID: ${view.resources.getResourceName(id)}"
            )
        id = R.id.cardInfoValueTv
        val cardInfoValueTv: MaterialTextView = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException(
                "Missing " +
                    "required view " + "with ID: ${view.resources.getResourceName(id)}"
            )
        id = R.id.cardInfoValueTwoTv
        val cardInfoValueTwoTv: MaterialTextView = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException(
                "Missing " +
                    "required view " + "with ID: ${view.resources.getResourceName(id)}"
            )
        id = R.id.iconParent
        // Changing a view's class in the layout means changing the declared type here and the
        // matching InfoCardLayoutBinding parameter together.
        val iconParent: FrameLayout = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException(
                "Missing " +
                    "required view " + "with ID: ${view.resources.getResourceName(id)}"
            )
        id = R.id.iconParentCard
        val cardView: MaterialCardView = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException(
                "Missing " +
                    "required view " + "with ID: ${view.resources.getResourceName(id)}"
            )
        id = R.id.infoIconIv
        val infoIconIv: AppCompatImageView = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException(
                "Missing " +
                    "required view " + "with ID: ${view.resources.getResourceName(id)}"
            )
        id = R.id.infoLetterTv
        val infoLetterTv: MaterialTextView = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException(
                "Missing " +
                    "required view " + "with ID: ${view.resources.getResourceName(id)}"
            )
        // A missing rightArrowIconIv is reported only after all earlier lookups succeed, since
        // each failure throws at once.
        id = R.id.rightArrowIconIv
        val rightArrowIconIv: AppCompatImageView = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException(
                "Missing " +
                    "required view " + "with ID: ${view.resources.getResourceName(id)}"
            )
        // The cast throws ClassCastException unless the layout's root element is a
        // MaterialCardView. Argument order must follow the InfoCardLayoutBinding constructor. Several
        // arguments are MaterialTextViews, so swapping two of them would still compile.
        return InfoCardLayoutBinding(
            view as MaterialCardView,
            cardInfoSubTitleTv,
            cardInfoSubvalueTv,
            cardInfoTitleTv,
            cardInfoValueThreeTv,
            cardInfoValueTv,
            cardInfoValueTwoTv,
            iconParent,
            infoIconIv,
            infoLetterTv,
            rightArrowIconIv,
        )
    }
}

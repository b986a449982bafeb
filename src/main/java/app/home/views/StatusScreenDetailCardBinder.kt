/*
 * Inflates the status screen detail card layout and wraps its root and five children in an
 * ImageTextListBinding. Each id is written to missingId before its lookup, and a null result
 * leaves the inline run block so the throw names that id; a full pass returns from invoke inside
 * run. Every child looked up here is kept in the binding.
 */
package app.home.views

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageTextListBinding
import app.viewutil.ViewFinder
import `in`.raltanex.R
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.customview.StatusScreenDetailCardView

class StatusScreenDetailCardBinder(private val cardView: StatusScreenDetailCardView) :
    Function0<ImageTextListBinding> {
    override fun invoke(): ImageTextListBinding {
        // Uses the card's own context, and the card as parent for layout params without attaching
        // the root.
        val view = LayoutInflater.from(cardView.context)
            .inflate(R.layout.view_detail_card_status_screen, cardView, false)
        // Each required child is looked up in turn; the id of the first missing one is reported.
        var missingId = R.id.cardInfo2Tv
        run lookup@{
            val cardInfo2Tv = ViewFinder.findChildViewById(view, missingId) as MaterialTextView? ?: return@lookup
            missingId = R.id.cardInfoTv
            val cardInfoTv = ViewFinder.findChildViewById(view, missingId) as MaterialTextView? ?: return@lookup
            missingId = R.id.cardLogoIv
            val cardLogoIv = ViewFinder.findChildViewById(view, missingId) as ImageView? ?: return@lookup
            missingId = R.id.cardTitleTv
            val cardTitleTv = ViewFinder.findChildViewById(view, missingId) as MaterialTextView? ?: return@lookup
            missingId = R.id.fieldsParent
            val fieldsParent = ViewFinder.findChildViewById(view, missingId) as RecyclerView? ?: return@lookup
            // The FrameLayout root cast runs only after all five children are found.
            return ImageTextListBinding(view as FrameLayout, cardInfo2Tv, cardInfoTv, cardLogoIv, cardTitleTv, fieldsParent)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}

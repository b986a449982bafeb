/*
 * Inflates the credit card layout and builds a CreditCardViewBinding from its children. Each
 * lookup first records its id in missingId, and a null result jumps out of the inline run block to
 * the throw, so the exception names the first missing view. When every lookup succeeds, the return
 * inside run leaves invoke directly and the throw is never reached.
 */
package app.home.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView
import app.ui.binding.CreditCardViewBinding
import app.viewutil.ViewFinder
import `in`.raltanex.R

class CreditCardViewBinder(private val context: Context) : Function0<CreditCardViewBinding> {
    override fun invoke(): CreditCardViewBinding {
        // Inflated with no parent and not attached, so the root gets no layout params from a
        // container.
        val view = LayoutInflater.from(context).inflate(R.layout.view_credit_card, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported.
        var missingId = R.id.bgImage
        run lookup@{
            val bgImage = ViewFinder.findChildViewById(view, missingId) as LottieAnimationView? ?: return@lookup
            missingId = R.id.cardHolderNameTv
            val cardHolderNameTv = ViewFinder.findChildViewById(view, missingId) as MaterialTextView? ?: return@lookup
            missingId = R.id.cardNumberTv
            val cardNumberTv = ViewFinder.findChildViewById(view, missingId) as MaterialTextView? ?: return@lookup
            // This cast runs before the remaining lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException even if later children are missing.
            val root = view as ConstraintLayout
            missingId = R.id.cardTitleTv
            val cardTitleTv = ViewFinder.findChildViewById(view, missingId) as MaterialTextView? ?: return@lookup
            missingId = R.id.cardTypeLogoIv
            val cardTypeLogoIv = ViewFinder.findChildViewById(view, missingId) as AppCompatImageView? ?: return@lookup
            missingId = R.id.cardbankLogoIv
            val cardbankLogoIv = ViewFinder.findChildViewById(view, missingId) as AppCompatImageView? ?: return@lookup
            missingId = R.id.layoutBottomImage
            // Only checked for presence; the result is not kept in the binding.
            ViewFinder.findChildViewById(view, missingId) as LinearLayout? ?: return@lookup
            missingId = R.id.maskedtextTv
            val maskedtextTv = ViewFinder.findChildViewById(view, missingId) as MaterialTextView? ?: return@lookup
            // root fills two parameters of the binding.
            return CreditCardViewBinding(
                root, bgImage, cardHolderNameTv, cardNumberTv, root, cardTitleTv, cardTypeLogoIv, cardbankLogoIv,
                maskedtextTv
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}

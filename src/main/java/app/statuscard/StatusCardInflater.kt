/*
 * Builds a StatusCardBinding by inflating the status card layout and resolving each child view by
 * ID. The class is itself a no-argument function, so each invocation yields a new, unattached view
 * tree with its binding. Each lookup goes through ViewLookup.findChildView, casts the result to
 * the expected widget type and fails fast if the view is absent, so the layout must contain every
 * listed ID. The found views are then passed positionally into the StatusCardBinding constructor
 * together with the root.
 */
package app.statuscard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.ui.binding.StatusCardBinding
import app.viewutil.ViewLookup
import `in`.raltanex.R
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.indwidget.textwidget.TextWidgetView

/**
 * Implementing the function type lets an instance be handed wherever a () -> StatusCardBinding
 * factory is expected; the context only supplies the LayoutInflater and resources.
 */
class StatusCardInflater(val context: Context) : (() -> StatusCardBinding) {
    override fun invoke(): StatusCardBinding {
        // With a null parent and attachToRoot false, the root is returned detached and its own
        // layout_ attributes produce no LayoutParams; the caller decides where the view is added.
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_detail_card_status_2, null, false)
        // Reassigned before each lookup so the thrown message can name the exact resource that
        // failed.
        var id: Int
        id = R.id.cardA
        // A missing view throws a NullPointerException whose text ends with the full resource name
        // from getResourceName, for example one ending in id/cardA; a view of the wrong class
        // fails earlier with a ClassCastException from the cast.
        val cardA = ViewLookup.findChildView(rootView, id) as MaterialCardView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = R.id.cardARightIcon
        // The icon slots are typed as LottieAnimationView, so the layout must use that class or a
        // subclass for these IDs.
        val cardARightIcon = ViewLookup.findChildView(rootView, id) as LottieAnimationView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = R.id.cardARightIcon2
        val cardARightIcon2 = ViewLookup.findChildView(rootView, id) as LottieAnimationView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = R.id.cardATitle1
        val cardATitle1 = ViewLookup.findChildView(rootView, id) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = R.id.cardATitle2
        val cardATitle2 = ViewLookup.findChildView(rootView, id) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = R.id.cardATitle3
        val cardATitle3 = ViewLookup.findChildView(rootView, id) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = R.id.cardB
        val cardB = ViewLookup.findChildView(rootView, id) as MaterialCardView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = R.id.cardBRightIcon
        val cardBRightIcon = ViewLookup.findChildView(rootView, id) as LottieAnimationView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = R.id.cardBRightIcon2
        val cardBRightIcon2 = ViewLookup.findChildView(rootView, id) as LottieAnimationView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = R.id.cardBTitle1
        val cardBTitle1 = ViewLookup.findChildView(rootView, id) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = R.id.cardBTitle2
        val cardBTitle2 = ViewLookup.findChildView(rootView, id) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = R.id.cardBTitle3
        val cardBTitle3 = ViewLookup.findChildView(rootView, id) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = R.id.cardCtaTv
        // cardCtaTv and the other text fields are resolved as TextWidgetView, so the layout must
        // declare that class for these IDs, not a plain TextView.
        val cardCtaTv = ViewLookup.findChildView(rootView, id) as TextWidgetView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = R.id.cardInfo2Tv
        val cardInfo2Tv = ViewLookup.findChildView(rootView, id) as TextWidgetView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = R.id.cardLogoIv
        val cardLogoIv = ViewLookup.findChildView(rootView, id) as LottieAnimationView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = R.id.cardStatusTv
        val cardStatusTv = ViewLookup.findChildView(rootView, id) as TextWidgetView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = R.id.cardSubtitleTv
        val cardSubtitleTv = ViewLookup.findChildView(rootView, id) as TextWidgetView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = R.id.cardTitleTv
        val cardTitleTv = ViewLookup.findChildView(rootView, id) as TextWidgetView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = R.id.clMainLayout
        val clMainLayout = ViewLookup.findChildView(rootView, id) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = R.id.creditsText
        // creditsText is typed MaterialTextView while tvInfo below is AppCompatTextView; each cast
        // must match the class the layout declares for that ID.
        val creditsText = ViewLookup.findChildView(rootView, id) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = R.id.ctaExpandCollapse
        // ctaExpandCollapse becomes the binding field that ExpandCardClick hides when the card is
        // expanded.
        val ctaExpandCollapse = ViewLookup.findChildView(rootView, id) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = R.id.ctaLogoIv
        val ctaLogoIv = ViewLookup.findChildView(rootView, id) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = R.id.cvCircularLayout
        // cvCircularLayout is cast to the AndroidX CardView base type, so a MaterialCardView in
        // the layout would also pass, as it extends CardView.
        val cvCircularLayout = ViewLookup.findChildView(rootView, id) as CardView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = R.id.cvMainCard
        // cvMainCard, like cardA and cardB, must be a MaterialCardView, since the cast targets
        // that Material class and not the plain CardView base.
        val cvMainCard = ViewLookup.findChildView(rootView, id) as MaterialCardView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = R.id.fieldsParent
        val fieldsParent = ViewLookup.findChildView(rootView, id) as LinearLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = R.id.guide
        val guide = ViewLookup.findChildView(rootView, id) as Guideline? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = R.id.sellCreditsParent
        val sellCreditsParent = ViewLookup.findChildView(rootView, id) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = R.id.tvInfo
        val tvinfo = ViewLookup.findChildView(rootView, id) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        id = R.id.viewCardDivider
        // No cast is applied here, so any View class is accepted for viewCardDivider; only its
        // absence fails.
        val viewCardDivider: View = ViewLookup.findChildView(rootView, id) ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        // Arguments are positional and must follow the StatusCardBinding constructor's parameter
        // order; the root cast to FrameLayout throws ClassCastException if the layout's root
        // element is another type. Because all lookups ran first, a failure never leaves a
        // half-built binding.
        return StatusCardBinding(
            rootView as FrameLayout,
            cardA,
            cardARightIcon,
            cardATitle1,
            cardATitle2,
            cardATitle3,
            cardB,
            cardBRightIcon,
            cardBTitle1,
            cardBTitle2,
            cardBTitle3,
            cardCtaTv,
            cardLogoIv,
            cardStatusTv,
            cardSubtitleTv,
            cardTitleTv,
            clMainLayout,
            creditsText,
            ctaExpandCollapse,
            ctaLogoIv,
            cvCircularLayout,
            cvMainCard,
            fieldsParent,
            tvinfo,
            viewCardDivider
        )
    }
}

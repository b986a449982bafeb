/*
 * Shows a screen that offers several ways to add NPS holdings, plus a close control. onCreate
 * inflates the layout by hand and checks that every required view is present. It then wraps the
 * root and five views in a ScrollCardsBinding and attaches one click listener to each of five of
 * its views. Analytics events record the screen being viewed in onCreate and closed in finish. A
 * child result of RESULT_OK or 5 is passed back to the caller and closes this screen; any other
 * result leaves it open.
 */
package feature.aif.ui.other.nps.onboarding

import analytics.AnalyticsHelper
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.core.widget.NestedScrollView
import app.actions.FeatureBaseActivity
import app.binding3.ScrollCardsBinding
import app.viewutil.ViewLookup
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.customview.newgraphiccard.NewGraphicCard
import `in`.raltanex.R
import vallevia.NpsAddBackClickListener
import vallevia.NpsAddCloseClickListener
import vallevia.NpsAutoFlowClickListener
import vallevia.NpsFundManagerDialogClickListener
import vallevia.NpsManualFlowClickListener

class NpsAddActivity : FeatureBaseActivity() {

  lateinit var binding: ScrollCardsBinding

  override fun getScreenName(): String = "Track NPS Investment Screen"

  val shouldTrackScreen: Boolean = true

  override fun finish() {
    // Runs on every call to finish, including the two in onActivityResultReceived, so the closed
    // event is logged whatever ended the screen.
    AnalyticsHelper.track(this, "NPS Select flow screen closed", arrayOf(), false)
    super.finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Inflated with no parent, because this view becomes the content root through setContentView
    // below.
    val view: View = layoutInflater.inflate(R.layout.activity_nps_add, null, false)

    // Aborts with the resource name of the first required view absent from the layout
    fun missing(id: Int): Nothing =
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    // Each lookup returns the view or calls missing, which throws NullPointerException with the
    // resource name, so the first absent view stops onCreate before any content is set.
    val cardAuto = ViewLookup.findChildView(view, R.id.cardAuto) as MaterialCardView? ?: missing(R.id.cardAuto)
    val cardManual = ViewLookup.findChildView(view, R.id.cardManual) as MaterialCardView? ?: missing(R.id.cardManual)
    val cardSecurity = ViewLookup.findChildView(view, R.id.cardSecurity) as NewGraphicCard? ?: missing(R.id.cardSecurity)
    val cardUpload = ViewLookup.findChildView(view, R.id.cardUpload) as MaterialCardView? ?: missing(R.id.cardUpload)
    // These views are only checked for presence and the results are not kept, yet removing any of
    // them from the layout still throws here.
    ViewLookup.findChildView(view, R.id.clipboardSheetTitle) as TextView? ?: missing(R.id.clipboardSheetTitle)
    ViewLookup.findChildView(view, R.id.clipboardSheetTitlea) as TextView? ?: missing(R.id.clipboardSheetTitlea)
    ViewLookup.findChildView(view, R.id.ivAuto) as ImageView? ?: missing(R.id.ivAuto)
    ViewLookup.findChildView(view, R.id.ivAutoArrow) as ImageView? ?: missing(R.id.ivAutoArrow)
    val ivClose = ViewLookup.findChildView(view, R.id.ivClose) as ImageView? ?: missing(R.id.ivClose)
    ViewLookup.findChildView(view, R.id.ivManual) as ImageView? ?: missing(R.id.ivManual)
    ViewLookup.findChildView(view, R.id.ivManualArrow) as ImageView? ?: missing(R.id.ivManualArrow)
    ViewLookup.findChildView(view, R.id.ivUpload) as ImageView? ?: missing(R.id.ivUpload)
    ViewLookup.findChildView(view, R.id.ivUploadArrow) as ImageView? ?: missing(R.id.ivUploadArrow)
    ViewLookup.findChildView(view, R.id.tvAutoSubTitle) as TextView? ?: missing(R.id.tvAutoSubTitle)
    ViewLookup.findChildView(view, R.id.tvAutoTitle) as MaterialTextView? ?: missing(R.id.tvAutoTitle)
    ViewLookup.findChildView(view, R.id.tvManualSubTitle) as TextView? ?: missing(R.id.tvManualSubTitle)
    ViewLookup.findChildView(view, R.id.tvManualTitle) as MaterialTextView? ?: missing(R.id.tvManualTitle)
    ViewLookup.findChildView(view, R.id.tvUploadSubTitle) as TextView? ?: missing(R.id.tvUploadSubTitle)
    ViewLookup.findChildView(view, R.id.tvUploadTitle) as MaterialTextView? ?: missing(R.id.tvUploadTitle)

    // The layout root must be a NestedScrollView, or this cast throws ClassCastException.
    binding = ScrollCardsBinding(view as NestedScrollView, cardAuto, cardManual, cardSecurity, cardUpload, ivClose)
    setContentView(binding.root)
    // Logged only after the content is set, so a failure in the lookups above sends no viewed
    // event.
    AnalyticsHelper.track(this, "NPS Select flow screen viewed", arrayOf(), false)

    // Each listener receives this activity, so its handler can act on the screen.
    with(binding) {
      image.setOnClickListener(NpsAddCloseClickListener(this@NpsAddActivity))
      cardFirst.setOnClickListener(NpsAutoFlowClickListener(this@NpsAddActivity))
      cardSecond.setOnClickListener(NpsManualFlowClickListener(this@NpsAddActivity))
      cardThird.setOnClickListener(NpsAddBackClickListener(this@NpsAddActivity))
      graphicCard.setOnClickListener(NpsFundManagerDialogClickListener(this@NpsAddActivity))
    }
  }

  /**
   * Always false.
   */
  val doesLoadFragment get() = false

  /**
   * setResult comes before finish so the caller receives the same code this activity got; any
   * other code falls through and nothing happens.
   */
  override fun onActivityResultReceived(result: ActivityResult) {
    when (result.resultCode) {
      Activity.RESULT_OK -> {
        setResult(result.resultCode)
        finish()
      }
      // A custom result code, handled the same way as RESULT_OK.
      5 -> {
        setResult(result.resultCode)
        finish()
      }
    }
  }

  companion object {
    /**
     * RESULT_CANCELED, which is 0.
     */
    const val defaultResultCode = Activity.RESULT_CANCELED
  }

}

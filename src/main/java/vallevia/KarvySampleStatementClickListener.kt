/*
 * Click handler for NpsKnowYourFundManagerActivity, built on DebouncedClickListener with 500L. It
 * first logs a fixed analytics event, then opens an NpsSampleStatementSheet filled with the Karvy
 * sample image and Karvy text resources.
 */
package vallevia

import android.view.View
import analytics.track
import app.common.view.DebouncedClickListener
import app.nps.NpsSampleStatementSheet
import feature.aif.ui.other.nps.onboarding.NpsKnowYourFundManagerActivity
import `in`.raltanex.R

class KarvySampleStatementClickListener(private val activity: NpsKnowYourFundManagerActivity) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        track(activity, KYFM_KARVY_SAMPLE, arrayOf(), false)

        // The arguments are, in order: title, email label formatted with "Karvy", image, about
        // heading, about text and call to action. The sheet is shown under the same tag that
        // NsdlSampleStatementClickListener uses.
        NpsSampleStatementSheet.SampleSheetFactory.newInstance(
            activity.getString(R.string.sample_karvy_statement),
            activity.getString(R.string.label_sample_email, "Karvy"),
            R.drawable.sample_nps_karvy,
            activity.getString(R.string.about_karvy),
            activity.getString(R.string.about_text_karvy),
            activity.getString(R.string.cta_karvy)
        ).show(activity.supportFragmentManager, SAMPLE_TAG)
    }

    companion object {
        private const val KYFM_KARVY_SAMPLE = "NPS KYFM Karvy Sample Statement Clicked"
        private const val SAMPLE_TAG = "SampleStatementBottomSheet"
    }
}

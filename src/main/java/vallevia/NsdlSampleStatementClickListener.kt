/*
 * Click handler for NpsKnowYourFundManagerActivity, built on DebouncedClickListener with 500L. It
 * logs a fixed analytics event, then opens an NpsSampleStatementSheet filled with the NSDL sample
 * image and NSDL text resources.
 */
package vallevia

import android.view.View
import analytics.track
import app.common.view.DebouncedClickListener
import app.nps.NpsSampleStatementSheet
import feature.aif.ui.other.nps.onboarding.NpsKnowYourFundManagerActivity
import `in`.raltanex.R

class NsdlSampleStatementClickListener(private val activity: NpsKnowYourFundManagerActivity) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        track(activity, KYFM_NSDL_SAMPLE, arrayOf(), false)

        // The arguments follow the same order as in the Karvy listener, here with the email label
        // formatted with "NSDL". The sheet is shown under the same SAMPLE_TAG value.
        NpsSampleStatementSheet.SampleSheetFactory.newInstance(
            activity.getString(R.string.sample_nsdl_statement),
            activity.getString(R.string.label_sample_email, "NSDL"),
            R.drawable.sample_nps_nsdl,
            activity.getString(R.string.about_nsdl),
            activity.getString(R.string.about_text_nsdl),
            activity.getString(R.string.cta_nsdl)
        ).show(activity.supportFragmentManager, SAMPLE_TAG)
    }

    companion object {
        private const val KYFM_NSDL_SAMPLE = "NPS KYFM NSDL Sample Statement Clicked"
        private const val SAMPLE_TAG = "SampleStatementBottomSheet"
    }
}

/*
 * A bottom sheet that shows a profile-verification prompt built from the VerifyProfileData
 * argument stored under "verify_data". The prompt has a heading, a description, one bullet row per
 * item and a single call to action. Tapping the action logs an analytics event and opens the
 * data's deeplink. Missing data or fields fall back to empty text, so the sheet still opens with
 * no argument.
 */
package rewards.ui

import analytics.AnalyticsHelper
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.common.view.DebouncedClickListener
import app.binding2.TwoPaneButtonBinding
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import feature.rewards.model.VerifyProfileData
import `in`.raltanex.R
import app.ui.AppUtils

class VerifyProfileBottomSheet : BottomSheetDialogFragment() {

    private var binding: TwoPaneButtonBinding? = null
    /**
     * Read once on first access; it is null when the argument is absent.
     */
    private val verifyData by lazy {
        arguments?.getParcelable<VerifyProfileData>("verify_data")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog, so the theme applies to that dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_verify_profile, container, false)
        // The layout is inflated by id and then bound with TwoPaneButtonBinding, so both must
        // share the same view ids.
        binding = TwoPaneButtonBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.run {
            tvHeading.text = verifyData?.heading ?: EMPTY_STRING
            tvDesc.text = verifyData?.description ?: EMPTY_STRING
            val ctaText = verifyData?.ctaLabel ?: EMPTY_STRING
            primaryCta.apply {
                text = ctaText
                setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        // No tracking or navigation happens once the sheet has lost its context.
                        this@VerifyProfileBottomSheet.context?.let { ctx ->
                            AnalyticsHelper.trackFragmentPairs(
                                this@VerifyProfileBottomSheet,
                                "RR_sell_verify_profile_cta_clicked",
                                emptyArray(),
                                false,
                            )

                            // A missing link is passed on as an empty string rather than skipped.
                            val link = verifyData?.ctaNavlink ?: EMPTY_STRING
                            AppUtils.openDeeplink(ctx, link)
                        }
                    }
                })
            }

            // Clears any rows already in the layout before adding one TextView per item.
            bulletRoot.removeAllViews()
            verifyData?.items?.forEach {
                val tv = TextView(this@VerifyProfileBottomSheet.context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    )
                    // The colour is applied after the text appearance, so it overrides any colour
                    // that style sets.
                    setTextAppearance(R.style.IndCommonStyles_Caption)
                    this@VerifyProfileBottomSheet.context?.let { ctx ->
                        setTextColor(
                            ContextCompat.getColor(
                                ctx,
                                R.color.indcolors_ind_black,
                            ),
                        )
                    }
                    // A null item still adds a row, with empty text.
                    text = it?.heading ?: EMPTY_STRING
                }
                bulletRoot.addView(tv)
            }
        }
    }

    companion object {
        private const val EMPTY_STRING = ""
    }
}

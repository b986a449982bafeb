/*
 * Secondary bottom sheet that ContinueClickListener opens when a SIP folio is chosen. It reads a
 * folio id and SipBasketRedeemInfo from its arguments and shows the info's HTML title and plain
 * subtitle. Back only dismisses this sheet. Continue hands the info's CTA and the folio id to the
 * activity-scoped FolioSelectionViewModel, which the parent folio sheet also observes.
 */
package mutualfunds.folioselection

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import feature.mutualfunds.models.gardato.SipBasketRedeemInfo
import app.binding5.BottomSheetFolioSelectionInfoBinding
import app.viewutil.ViewLookup as ViewBindingUtils
import `in`.raltanex.R
import app.common.view.LambdaViewModelFactory

class FolioSelectionInfoSheet : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Same ordered lookup as the folio sheet: it stops at the first missing child and throws
        // with that child's resource name.
        val view = inflater.inflate(R.layout.bottom_sheet_folio_selection_info, container, false)
        // Id of the first required child that could not be found
        var missingId = R.id.backBtn
        val backBtn = ViewBindingUtils.findChildViewById(view, R.id.backBtn) as AppCompatImageView?
        if (backBtn != null) {
            missingId = R.id.buttonContinue
            val buttonContinue = ViewBindingUtils.findChildViewById(view, R.id.buttonContinue) as AppCompatButton?
            if (buttonContinue != null) {
                missingId = R.id.subtitleTv
                val subtitleTv = ViewBindingUtils.findChildViewById(view, R.id.subtitleTv) as MaterialTextView?
                if (subtitleTv != null) {
                    missingId = R.id.titleTv
                    val titleTv = ViewBindingUtils.findChildViewById(view, R.id.titleTv) as MaterialTextView?
                    if (titleTv != null) {
                        // The layout root must be a ConstraintLayout for this cast.
                        val root = view as ConstraintLayout
                        binding = BottomSheetFolioSelectionInfoBinding(
                            root,
                            backBtn,
                            buttonContinue,
                            subtitleTv,
                            titleTv
                        )
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without SIP info there is nothing to show, so the sheet closes itself at once.
        if (sipInfo == null) {
            dismiss()
            return
        }
        // Copies the lazy value into a local for smart casting; it cannot be null after the check
        // above.
        val info = sipInfo ?: return
        binding!!.run {
            // The flag-taking fromHtml exists from API 24; older devices use the deprecated
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                titleTv.text = Html.fromHtml(info.title, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                titleTv.text = Html.fromHtml(info.title)
            }
            // Only the title is parsed as HTML; the subtitle is set as it comes.
            subtitleTv.text = info.subtitle

            // Continue does not dismiss this sheet; it only starts the CTA fetch.
            buttonContinue.setOnClickListener(SipInfoContinueClickListener(this@FolioSelectionInfoSheet, info))
            backBtn.setOnClickListener(BackClickListener(this@FolioSelectionInfoSheet))
        }
    }

    private var binding: BottomSheetFolioSelectionInfoBinding? = null

    /**
     * Null when the arguments or the key are missing; passed on as the folio for the CTA fetch.
     */
    val folioId: String? by lazy {
        arguments?.getString(KEY_FOLIO_ID)
    }

    /**
     * Null when the parent passed no info, which makes onViewCreated dismiss the sheet.
     */
    private val sipInfo: SipBasketRedeemInfo? by lazy {
        arguments?.getParcelable(KEY_INFO_DATA)
    }

    /**
     * Uses the same activity scope as the parent sheet, so ViewModelInitializer2 builds an
     * instance only if none exists yet.
     */
    val viewModel: FolioSelectionViewModel by lazy {
        ViewModelProvider(requireActivity(), LambdaViewModelFactory(ViewModelInitializer2(this))).get(
            FolioSelectionViewModel::class.java
        )
    }

    companion object {
        /**
         * Public so ContinueClickListener can use these keys when it builds this sheet's
         * arguments.
         */
        val KEY_FOLIO_ID = "FOLIO_ID"

        val KEY_INFO_DATA = "INFO_DATA"
    }
}

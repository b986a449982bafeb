/*
 * Bottom sheet that lists folios from a FolioSelectionResponse passed in its arguments and lets
 * the user continue with one, open a new folio or close. onViewCreated fills
 * FolioSelectionAdapter, marks the first folio selected, and attaches a separate debounced
 * listener class to each of the three buttons. It also observes the activity-scoped
 * FolioSelectionViewModel. The adapter reports choices through the SwitchActionListener callbacks,
 * which write selectedFolioId and sipSelected for the listeners to read later. CTA objects from
 * the response and the view model go through handleCtaClick. Dismissing finishes the host activity
 * unless finishActivityOnDismiss was cleared.
 */
package mutualfunds.folioselection

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.raltanex.common.model.CtaTransactions
import feature.mutualfunds.models.gardato.FolioSelectionResponse
import analytics.AnalyticsHelper
import app.binding5.BottomsheetFolioSelectionBinding
import app.viewutil.ViewLookup as ViewBindingUtils
import `in`.raltanex.R
import kotlinx.coroutines.launch
import lumpsum.FolioSelectionAdapter
import zenvinix.listeners.SwitchActionListener
import app.common.view.LambdaViewModelFactory
import app.common.view.ViewUtils

class FolioSelectionBottomSheet : BottomSheetDialogFragment(),
    SwitchActionListener {

    /**
     * Read lazily on first access, so requireArguments throws if the sheet was created without a
     * bundle; the value is null when the key is absent.
     */
    val folioData: FolioSelectionResponse? by lazy {
        requireArguments().getParcelable(KEY_FOLIO_DATA)
    }
    /**
     * Defaults to false when the key is missing, and only picks the analytics labels, not which
     * CTA runs.
     */
    val sipInvestment: Boolean by lazy {
        requireArguments().getBoolean(KEY_SIP_INVESTMENT, false)
    }
    /**
     * Starts empty rather than null; ContinueClickListener treats both as no selection.
     */
    var selectedFolioId: String? = ""
    /**
     * Read in onDismiss; DismissStateObserver overwrites it from the view state just before
     * dismissing.
     */
    var finishActivityOnDismiss = true
    /**
     * Set only through onResult; it decides whether Continue opens the SIP info sheet or runs the
     * continue CTA.
     */
    var sipSelected = false

    private val folioAdapter: FolioSelectionAdapter by lazy {
        FolioSelectionAdapter(this)
    }

    /**
     * Scoped to the activity, so the info sheet gets the same instance; whichever sheet asks first
     * creates it through its own factory.
     */
    private val viewModel: FolioSelectionViewModel by lazy {
        ViewModelProvider(requireActivity(), LambdaViewModelFactory(ViewModelInitializer(this)))
            .get(FolioSelectionViewModel::class.java)
    }

    /**
     * Non-null only between onCreateView and onDestroyView, which the !! uses in onViewCreated
     * rely on.
     */
    private var binding: BottomsheetFolioSelectionBinding? = null

    /**
     * Updates the folio without touching sipSelected, so an earlier SIP choice stays in effect.
     */
    override fun onMessage(folioId: String?) {
        selectedFolioId = folioId
    }

    /**
     * A null SIP flag is stored as false.
     */
    override fun onResult(sipSelected: Boolean?, folioId: String?) {
        selectedFolioId = folioId
        this.sipSelected = sipSelected ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        dialog?.window?.attributes?.windowAnimations = R.style.DialogSlideUpAnimation
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.attributes?.windowAnimations = R.style.DialogSlideUpAnimation
        // The sheet container only exists once the dialog is shown, so sizing happens in the show
        // listener.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                val layoutParams = it.layoutParams
                // Fixes the height at 70% of the full display height, in integer maths: a 2000 px
                // tall screen gives 2000 * 70 / 100 = 1400 px.
                layoutParams.height = Resources.getSystem().displayMetrics.heightPixels * 70 / 100
                behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Lookups run in order and stop at the first missing child. labelFolioSelection and
        // nestedView must exist but are not kept in the binding.
        val view = inflater.inflate(R.layout.bottomsheet_folio_selection, container, false)
        // Id of the first required child that could not be found
        var missingId = R.id.buttonContinue
        val buttonContinue = ViewBindingUtils.findChildViewById(view, R.id.buttonContinue) as MaterialButton?
        if (buttonContinue != null) {
            missingId = R.id.closeButton
            val closeButton = ViewBindingUtils.findChildViewById(view, R.id.closeButton) as AppCompatImageView?
            if (closeButton != null) {
                missingId = R.id.ctaNewFolio
                val ctaNewFolio = ViewBindingUtils.findChildViewById(view, R.id.ctaNewFolio) as AppCompatButton?
                if (ctaNewFolio != null) {
                    missingId = R.id.folioRecycler
                    val folioRecycler = ViewBindingUtils.findChildViewById(view, R.id.folioRecycler) as RecyclerView?
                    if (folioRecycler != null) {
                        missingId = R.id.labelFolioSelection
                        if (ViewBindingUtils.findChildViewById(view, R.id.labelFolioSelection) as AppCompatTextView? != null) {
                            missingId = R.id.nestedView
                            if (ViewBindingUtils.findChildViewById(view, R.id.nestedView) as ConstraintLayout? != null) {
                                // The layout root must be a RelativeLayout or this cast throws.
                                val root = view as RelativeLayout
                                binding = BottomsheetFolioSelectionBinding(
                                    root,
                                    buttonContinue,
                                    closeButton,
                                    ctaNewFolio,
                                    folioRecycler
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; the exception message carries that
        // child's full resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not held while the fragment lives on.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This is true by default, so closing the sheet also ends the activity; only a view state
        // whose dismissBottomSheet is false keeps the activity open.
        if (finishActivityOnDismiss)
            activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load data
        folioData?.run {
            // Logs the response's own event, falling back to an empty name and an empty property
            // list.
            AnalyticsHelper.trackFragmentEvent(
                this@FolioSelectionBottomSheet,
                this.eventName ?: "",
                this.eventProps?.toList() ?: listOf()
            )

            this.data?.let {
                // Continue is enabled only if some folio has enable == true. A null flag counts as
                // not enabled, and an empty list leaves the button disabled.
                var hasAtLeastEnabledFolio = false
                for ((index, folio) in it.withIndex()) {
                    // Index 0 is marked regardless of its enable flag, while selectedFolioId keeps
                    // its current value until the adapter calls back.
                    folio.isSelected = index == DEFAULT_POSITION // Make first item selected
                    if (folio.enable == true) {
                        hasAtLeastEnabledFolio = true
                    }
                }

                binding!!.buttonContinue.isEnabled = hasAtLeastEnabledFolio

                binding!!.folioRecycler.adapter = folioAdapter
                // The adapter's list is replaced rather than appended to, so a recreated view does
                // not duplicate folios.
                folioAdapter.items.apply {
                    this.clear()
                    this.addAll(it)
                }

                folioAdapter.notifyDataSetChanged()
            }

            // Only an explicit false hides the new-folio button; null shows it.
            if (this.investNewFolio == false) ViewUtils.hide(binding!!.ctaNewFolio) else ViewUtils.show(binding!!.ctaNewFolio)
        }

        // Subscribe to view model
        viewModel.viewStateAlias.observe(viewLifecycleOwner, DismissStateObserver(this))
        // Both observers are tied to the view lifecycle. Because the view model outlives the view,
        // a value it already holds is delivered as soon as they subscribe.
        viewModel.folioSelectionInfoLiveData.observe(viewLifecycleOwner, CtaDataObserver(this))

        // Listeners
        binding!!.closeButton.setOnClickListener(CloseClickListener(this))
        binding!!.buttonContinue.setOnClickListener(ContinueClickListener(this))
        binding!!.ctaNewFolio.setOnClickListener(NewFolioClickListener(this))
    }

    companion object {
        private const val DEFAULT_POSITION = 0
        private const val KEY_FOLIO_DATA = "folioData"
        private const val KEY_SIP_INVESTMENT = "SIPInvestment"

        /**
         * Shared by the listeners and the observer. With no action id it only dismisses. Otherwise
         * it logs the CTA's event and launches fetchCtaData in the view model scope. The launch
         * returns at once, so the dismiss below runs without waiting for the fetch.
         */
        fun CtaTransactions.handleCtaClick(sheet: FolioSelectionBottomSheet, folioId: String?) {
            if (ctaActionId == null) {
                sheet.dismiss()
            } else {
                AnalyticsHelper.trackFragmentEvent(
                    sheet,
                    eventName ?: "",
                    this.eventProps?.toList() ?: listOf()
                )
                val ctaResponse = this
                // viewModel is private to the sheet but reachable here because the companion sits
                // inside the class.
                sheet.viewModel.run {
                    viewModelScope.launch {
                        fetchCtaData(ctaResponse, folioId)
                    }
                }
                // For example, action id 1 with data keeps the sheet open, while action id 1
                // without data, or any other id, dismisses it.
                if (ctaActionId == 1 && ctaResponse.data != null) {
                    return
                }
                sheet.dismiss()
            }
        }
    }
}

/*
 * Shows a bottom sheet that checks its inflated layout for required views, keeps a binding over
 * the root and two image views, and reads banner data from a view model shared with the host
 * activity. onCreateView builds the binding, onViewCreated wires a debounced dismiss click and
 * loads the banner into rightIv, and onDestroyView drops the binding. The binding is therefore
 * non-null only between view creation and view destruction. The banner view stays as the layout
 * defines it until a load succeeds.
 */
package app.kyc.documents

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.viewutil.ViewLookup
import app.common.format.loadImageUrl
import app.common.view.DebouncedClickListener
import app.databinding2.DoubleImageBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import feature.stocks.ui.tordaria.onboarding.TordaRiaOnBoardingViewModel
import `in`.raltanex.R

class MoreInfoBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the !! uses in onViewCreated depend on
     * being inside that window.
     */
    private var binding: DoubleImageBinding? = null
    /**
     * Scoped to the host activity, so this sheet reads the same basicInfo as anything else using
     * the activity's store; the factory only runs if no instance exists there yet.
     */
    private val viewModel: TordaRiaOnBoardingViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog, because the dialog takes the style in
        // effect when it is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.more_info_bottom_sheet, container, false)
        // Every view of the layout must be present; the first missing one is reported
        var missingId = R.id.freeAccessLayout
        if (ViewLookup.findChildView<LinearLayout>(view, R.id.freeAccessLayout) != null) {
            missingId = R.id.globalStocksLayout
            if (ViewLookup.findChildView<LinearLayout>(view, R.id.globalStocksLayout) != null) {
                missingId = R.id.imageClose
                val imageClose = ViewLookup.findChildView<ImageView>(view, R.id.imageClose)
                if (imageClose != null) {
                    missingId = R.id.ivZeroBrokerage
                    val ivZeroBrokerage = ViewLookup.findChildView<ImageView>(view, R.id.ivZeroBrokerage)
                    if (ivZeroBrokerage != null) {
                        missingId = R.id.regulatedLayout
                        if (ViewLookup.findChildView<LinearLayout>(view, R.id.regulatedLayout) != null) {
                            missingId = R.id.taxationLayout
                            if (ViewLookup.findChildView<LinearLayout>(view, R.id.taxationLayout) != null) {
                                missingId = R.id.titleText
                                if (ViewLookup.findChildView<TextView>(view, R.id.titleText) != null) {
                                    // The cast requires the layout root to be a LinearLayout; any
                                    // other root type throws ClassCastException instead of the
                                    // NullPointerException below.
                                    val root = view as LinearLayout
                                    // Only the close and zero-brokerage images are kept; the other
                                    // lookups serve purely as presence checks.
                                    binding = DoubleImageBinding(root, imageClose, ivZeroBrokerage)
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the last id tried, so if only titleText is absent it is R.id.titleText,
        // and getResourceName turns it into the package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the destroyed view hierarchy is no longer reachable from the
        // fragment and a recreated view gets a fresh binding.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping leftIv closes the sheet.
        binding!!.leftIv.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                dismiss()
            }
        })

        //step banner image
        if (viewModel.basicInfo.value?.bannerUrl != null) {
            // bannerUrl is read again from the LiveData here; the view is only made visible in
            // onSuccess, so a failed load leaves it as the layout defines it.
            binding!!.rightIv.loadImageUrl(
                imgUrl = viewModel.basicInfo.value?.bannerUrl!!,
                onSuccess = {
                    binding!!.rightIv.visibility = View.VISIBLE
                })
        }
    }
}

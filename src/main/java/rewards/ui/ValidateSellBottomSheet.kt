/*
 * Shows a bottom sheet explaining that a sell is blocked. onCreateView inflates the layout and
 * builds an ActionCardBinding by hand, failing fast if any required child view is absent.
 * onViewCreated then wires the close icon and observes the validate-sell result of
 * TechStarDetailsViewModel. ValidateSellResultHandler uses that result to fill the sheet or
 * dismiss it. The view model is scoped to the activity, so the sheet gets the same instance as
 * other fragments of that activity.
 */
package rewards.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.Observer
import app.binding2.ActionCardBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import com.raltanex.core.BaseApplication
import `in`.raltanex.R
import rewards.viewmodel.TechStarDetailsViewModel

class ValidateSellBottomSheet : BottomSheetDialogFragment() {

    /**
     * Public so ValidateSellResultHandler can write into the views. It is null until onCreateView
     * runs and is not cleared anywhere in this class.
     */
    var binding: ActionCardBinding? = null

    /**
     * Created lazily on first access by a Factory built from the application. The application must
     * be a BaseApplication, or the cast throws.
     */
    private val viewModel: TechStarDetailsViewModel by activityViewModels {
        TechStarDetailsViewModel.Factory(requireActivity().application as BaseApplication)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog so the dialog is built with
        // BottomSheetMaterialDialogStyle. STYLE_NORMAL here is the companion constant 0.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_validate_sell_bottom_sheet, container, false)
        // Binds every required view; the first one missing from the layout is reported by its id
        var missingId = R.id.btnSellBlock
        // missingId is advanced just before each lookup. For example, if tvSellBlockAlert is
        // absent, the nesting stops with missingId = R.id.tvSellBlockAlert, and the exception
        // names that id.
        val btnSellBlock = ViewBindings.findChildViewById<Button>(view, R.id.btnSellBlock)
        if (btnSellBlock != null) {
            missingId = R.id.ivBlockSell
            val ivBlockSell = ViewBindings.findChildViewById<ImageView>(view, R.id.ivBlockSell)
            if (ivBlockSell != null) {
                missingId = R.id.ivCloseValidateSellBlock
                val ivCloseValidateSellBlock = ViewBindings.findChildViewById<ImageView>(view, R.id.ivCloseValidateSellBlock)
                if (ivCloseValidateSellBlock != null) {
                    missingId = R.id.tvSellBlockAlert
                    val tvSellBlockAlert = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvSellBlockAlert)
                    if (tvSellBlockAlert != null) {
                        missingId = R.id.tvSellBlockDesc
                        val tvSellBlockDesc = ViewBindings.findChildViewById<TextView>(view, R.id.tvSellBlockDesc)
                        if (tvSellBlockDesc != null) {
                            missingId = R.id.tvSellBlockHeading
                            val tvSellBlockHeading = ViewBindings.findChildViewById<TextView>(view, R.id.tvSellBlockHeading)
                            if (tvSellBlockHeading != null) {
                                // The layout root must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                val root = view as LinearLayout
                                binding = ActionCardBinding(
                                    root,
                                    btnSellBlock,
                                    ivBlockSell,
                                    ivCloseValidateSellBlock,
                                    tvSellBlockAlert,
                                    tvSellBlockDesc,
                                    tvSellBlockHeading
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close icon dismisses the sheet. ValidateSellResultHandler may later replace this
        // listener with a SheetCloseClickListener, which also dismisses.
        binding!!.ivCloseValidateSellBlock?.setOnClickListener(SheetDismissClickListener(this))

        // Because the observer is tied to viewLifecycleOwner, updates stop once the view is
        // destroyed, so the handler is not called with a stale view.
        viewModel.validateSellResultLiveData.observe(viewLifecycleOwner, Observer(ValidateSellResultHandler(this)))
    }

    companion object {
        /**
         * Shadows DialogFragment.STYLE_NORMAL with the same value, 0.
         */
        const val STYLE_NORMAL = 0
    }

}

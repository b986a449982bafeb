/*
 * Shows a bottom sheet that offers a choice between a new auto-pay and an existing one, filling
 * its title, body and two button labels from the parcelled AutoPayData in its arguments.
 * Factory.newInstance writes the data and a flow flag into the argument bundle, and the lazy
 * properties read them back once the fragment runs. onCreateView builds the binding by hand and
 * stores it, onViewCreated fills it and wires the buttons, and onDestroyView clears it, so the
 * binding is valid only between those calls.
 */
package feature.payment.ui.mandate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.ui.binding4.WidgetBottomSheetNewAutoPayBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import feature.payment.model.mandate.RecommendedMandatesResponse
import `in`.raltanex.R
import payment.mandate.ui.AutoPayBottomSheetViewModel
import payment.mandate.ui.AutoPayConfirmClickListener
import payment.mandate.ui.AutoPayRejectClickListener
import payment.mandate.ui.BottomSheetCloseListener
import payment.mandate.ui.BottomSheetDismissListener
import app.common.view.LambdaViewModelFactory

class AutoPayBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the sheet holds no views after its view
     * is gone; read with !! in onViewCreated, which runs after onCreateView returns.
     */
    private var binding: WidgetBottomSheetNewAutoPayBinding? = null

    /**
     * Scoped to the host activity, so the sheet and the activity get the same instance; lazy, so
     * it must first be read while the fragment is attached or requireActivity throws.
     */
    private val viewModel: AutoPayBottomSheetViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory { AutoPayBottomSheetViewModel(requireActivity().application) }
        )[AutoPayBottomSheetViewModel::class.java]
    }

    /**
     * Null when the sheet has no arguments; onViewCreated then leaves the layout's own texts and
     * wires no click listeners.
     */
    private val autoPayData: RecommendedMandatesResponse.Data.AutoPayData? by lazy {

        arguments?.getParcelable<RecommendedMandatesResponse.Data.AutoPayData?>(AUTOPAY_DATA)

    }

    /**
     * Null only when arguments are missing; a bundle without the key yields false, which selects
     * the dismiss and reject wiring.
     */
    private val isNewAutoPayFlow: Boolean? by lazy {
        arguments?.getBoolean(IS_NEW_AUTOPAY_FLOW)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_new_auto_pay, container, false)
        // Tracks the id of the view being looked up, for the error message
        var id = R.id.barrier
        // Checks the required views in a fixed order and moves id along before each lookup, so the
        // exception names the first view that is missing; the barrier is only checked, not kept.
        if (ViewBindings.findChildViewById<Barrier>(view, id) != null) {
            id = R.id.exitingAutopayBtn
            val exitingAutopayBtn = ViewBindings.findChildViewById<MaterialButton>(view, id)
            if (exitingAutopayBtn != null) {
                id = R.id.newAutopayBtn
                val newAutopayBtn = ViewBindings.findChildViewById<MaterialButton>(view, id)
                if (newAutopayBtn != null) {
                    id = R.id.subtitleTv
                    val subtitleTv = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                    if (subtitleTv != null) {
                        id = R.id.titleTv
                        val titleTv = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                        if (titleTv != null) {
                            val binding = WidgetBottomSheetNewAutoPayBinding(
                                view as ConstraintLayout,
                                exitingAutopayBtn,
                                newAutopayBtn,
                                subtitleTv,
                                titleTv
                            )

                            this@AutoPayBottomSheet.binding = binding

                            return binding.root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, with id still holding that view's resource id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        autoPayData?.apply {

            val binding = this@AutoPayBottomSheet.binding!!

            binding.titleTv.text = title
            binding.subtitleTv.text = body
            binding.newAutopayBtn.text = newAutoPayCta?.ctaText
            binding.exitingAutopayBtn.text = exitingAutoPayCta?.ctaText

            // In the new flow the new button confirms and the existing button closes; otherwise
            // the new button dismisses and the existing button rejects.
            if (isNewAutoPayFlow == true) {
                binding.newAutopayBtn.setOnClickListener(AutoPayConfirmClickListener(this@AutoPayBottomSheet))
                binding.exitingAutopayBtn.setOnClickListener(BottomSheetCloseListener(this@AutoPayBottomSheet))
            } else {
                binding.newAutopayBtn.setOnClickListener(BottomSheetDismissListener(this@AutoPayBottomSheet))
                binding.exitingAutopayBtn.setOnClickListener(AutoPayRejectClickListener(this@AutoPayBottomSheet))
            }
        }

    }

    object Factory {
        fun newInstance(autoPayData: RecommendedMandatesResponse.Data.AutoPayData?, isNewAutoPayFlow: Boolean): AutoPayBottomSheet {
            return AutoPayBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(AUTOPAY_DATA, autoPayData)
                    putBoolean(IS_NEW_AUTOPAY_FLOW, isNewAutoPayFlow)
                }
            }
        }
    }

    companion object {
        private const val AUTOPAY_DATA = "autopay data"
        private const val IS_NEW_AUTOPAY_FLOW = "is new autopay flow"
    }

}

/*
 * Shows a bottom sheet that describes how to add a bank and offers a button to add another one.
 * The sheet shares SelectPaymentViewModel with its activity. onViewCreated writes an AddBankInfo
 * state built from the view model's payment options, then observes that state and copies the info
 * into the views. The button writes AddAnotherBank into the same state and dismisses the sheet.
 * The binding exists only between onCreateView and onDestroyView.
 */
package paymentinfo.sheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.common.format.loadImageUrl
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import app.resource.UiState
import app.ui.binding4.ImageTextButtonBinding
import `in`.raltanex.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import feature.payment.ui.paymentNew.selectpayment.SelectPaymentViewModel

class PaymentInfoBottomSheet : BottomSheetDialogFragment() {

    var binding: ImageTextButtonBinding? = null

    /**
     * Read on first use, and it falls back to an empty string when no argument was set.
     */
    private val basketId: String by lazy {
        arguments?.getString(KEY_ARGS_BASKET_ID) ?: ""
    }

    /**
     * Scoped to the activity, so the factory runs only if the activity has no
     * SelectPaymentViewModel yet. An existing one is reused, whatever basketId this sheet holds.
     */
    private val viewModel: SelectPaymentViewModel by lazy {
        val viewModelFactory = LambdaViewModelFactory {
            SelectPaymentViewModel(requireActivity().application, basketId)
        }
        ViewModelProvider(requireActivity(), viewModelFactory).get(
            SelectPaymentViewModel::class.java
        )
    }

    companion object {
        private const val KEY_ARGS_BASKET_ID = "basketId"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before super builds the dialog, which reads the theme chosen here.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottomsheet_payment_info, container, false)
        // id tracks the view currently being looked up, so the exception names the first of the
        // four views that is missing. The root must also be a ConstraintLayout, or the cast
        // throws.
        var id = R.id.infoCta
        val infoCta = ViewBindings.findChildViewById<MaterialButton>(view, R.id.infoCta)
        if (infoCta != null) {
            id = R.id.infoDescriptionTv
            val infoDescriptionTv = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.infoDescriptionTv)
            if (infoDescriptionTv != null) {
                id = R.id.infoIconIv
                val infoIconIv = ViewBindings.findChildViewById<ImageView>(view, R.id.infoIconIv)
                if (infoIconIv != null) {
                    id = R.id.infoTitleTv
                    val infoTitleTv = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.infoTitleTv)
                    if (infoTitleTv != null) {
                        binding = ImageTextButtonBinding(
                            infoIconIv, view as ConstraintLayout, infoCta, infoDescriptionTv, infoTitleTv
                        )
                        return binding!!.root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no views after they are destroyed, and any binding!! after
        // this point throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            val addBankPayload = paymentOptions?.addBankPayload
            // Each missing payload or field becomes an empty string, so the state never carries
            // nulls.
            val logo = addBankPayload?.logo ?: ""
            val title = addBankPayload?.heading ?: ""
            val description = addBankPayload?.text ?: ""
            val cta = addBankPayload?.cta?.text ?: ""
            // Set before the observer below is registered, and the observer receives this latest
            // value once the view lifecycle starts.
            mutableUiState.value = UiState.Success(
                SelectPaymentViewModel.UiState.AddBankInfo(
                    logo = logo, heading = title, text = description, ctaLabel = cta
                )
            )
        }
        binding!!.button.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // Posted to the activity-scoped state, so observers outside this sheet can see it
                // after the sheet is dismissed.
                viewModel.mutableUiState.value =
                    UiState.Success(SelectPaymentViewModel.UiState.AddAnotherBank)
                dismiss()
            }
        })

        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is UiState.Success -> {
                    // Only AddBankInfo changes the views, and other Success data, Failure and Idle
                    // are ignored.
                    when (val data = uiState.data) {
                        is SelectPaymentViewModel.UiState.AddBankInfo -> {
                            // A blank logo skips loading and leaves the image as inflated. Note
                            // that heading fills subtitle and text fills title.
                            if (data.logo.isNotBlank()) {
                                binding!!.image.loadImageUrl(imgUrl = data.logo)
                            }
                            binding!!.subtitle.text = data.heading
                            binding!!.title.text = data.text
                            binding!!.button.text = data.ctaLabel
                        }

                        else -> {
                            // No Op
                        }
                    }
                }

                is UiState.Failure, is UiState.Idle -> {
                    // No Op
                }
            }
        }
    }
}

/*
 * Shows the info part of a selected stock order as a bottom sheet with a title, a description and
 * a CTA button. The "source" argument picks which activity-scoped view model backs the sheet: a
 * blank source uses StockOrderActivityViewModel and any other value uses StockOrderViewModel. The
 * same choice routes broker connect results, order data and dismiss events. onCreateView builds
 * the binding by hand and throws if a required view is absent, and the binding is kept only until
 * onDestroyView.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.actions.BaseBottomSheetFragment
import broker.connect.ui.BrokerAction
import broker.connect.ui.ConnectResultListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import com.raltanex.core.BaseApplication
import feature.stocks.models.response.StockOrdersItem
import `in`.raltanex.R
import app.stockorder.ButtonCtaBinder
import app.stockorder.DebouncedClickListener
import app.ui.bindAndToggleVisibility
import app.ui.setTextFromCommonWithDefaults
import app.binding4.ButtonTextBinding
import app.common.view.LambdaViewModelFactory

class StockOrderInfoBottomSheet : BaseBottomSheetFragment(), ConnectResultListener {

    /**
     * It is filled from the arguments in onCreateView; until then it is empty, so broker results
     * go to bottomSheetViewModel.
     */
    var source: String = ""

    override fun onConnectResult(brokerAction: BrokerAction) {
        if (source.isNullOrBlank()) {
            bottomSheetViewModel.handleEvent(brokerAction)
        } else {
            fallbackViewModel.handleBrokerAction(brokerAction)
        }
    }

    private var binding: ButtonTextBinding? = null
    /**
     * This is scoped to the activity, so the sheet shares one instance with the activity and its
     * other fragments; it is created on first access, which needs the fragment to be attached.
     */
    val bottomSheetViewModel: StockOrderActivityViewModel by lazy {
        ViewModelProvider(requireActivity(), LambdaViewModelFactory {
            StockOrderActivityViewModel(
                activity?.applicationContext as BaseApplication,
                (activity?.applicationContext as BaseApplication).tracker
            )
        })[StockOrderActivityViewModel::class.java]
    }
    val fallbackViewModel: StockOrderViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory(StockDetailViewModelProvider(this))
        )[StockOrderViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A missing argument and a null value both end up as an empty source.
        source = arguments?.getString("source", "") ?: ""

        val root = inflater.inflate(R.layout.stock_order_info_bottomsheet, container, false)
        // Tracks the view that is looked up, so a missing one can be reported
        var id = R.id.continueBtn
        // Views are checked in a fixed order, and id is moved ahead of each lookup, so the failure
        // names the first missing view; if the description is absent, the message names
        // R.id.description. The two guidelines are only checked for presence and are not kept.
        val continueBtn = ViewBindings.findChildViewById<MaterialButton>(root, R.id.continueBtn)
        if (continueBtn != null) {
            id = R.id.description
            val description = ViewBindings.findChildViewById<MaterialTextView>(root, R.id.description)
            if (description != null) {
                id = R.id.endGuide
                if (ViewBindings.findChildViewById<Guideline>(root, R.id.endGuide) != null) {
                    id = R.id.mainTitle
                    val mainTitle = ViewBindings.findChildViewById<TextView>(root, R.id.mainTitle)
                    if (mainTitle != null) {
                        id = R.id.startGuide
                        if (ViewBindings.findChildViewById<Guideline>(root, R.id.startGuide) != null) {
                            // The root of the layout must be a ConstraintLayout, or this cast
                            // throws.
                            val layout = root as ConstraintLayout
                            binding = ButtonTextBinding(layout, continueBtn, description, mainTitle)
                            return layout
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // It is cleared so the views are not held after the view is gone; onViewCreated and
        // bindOrderInfo expect it to be set, so they must run between onCreateView and
        // onDestroyView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.actionButton.setOnClickListener(DebouncedClickListener(this))

        // The observers are tied to viewLifecycleOwner and stop with the view; any emission on
        // bottomSheetEvent dismisses the sheet, whatever its value.
        if (source.isNullOrBlank().not()) {
            fallbackViewModel.selectedOrderData.observe(viewLifecycleOwner) {
                bindOrderInfo(it)
            }

            fallbackViewModel.bottomSheetEvent.observe(viewLifecycleOwner) {
                dismiss()
            }
        } else {
            bottomSheetViewModel.selectedOrderData.observe(viewLifecycleOwner) {
                bindOrderInfo(it)
            }

            bottomSheetViewModel.bottomSheetEvent.observe(viewLifecycleOwner) {
                dismiss()
            }
        }

    }

    /**
     * This runs for each order emitted by the chosen view model; the button's content and
     * visibility are left to bindAndToggleVisibility with ButtonCtaBinder.
     */
    fun bindOrderInfo(orderItemData: StockOrdersItem) {
        val binding = binding!!
        binding.statusText.setTextFromCommonWithDefaults(orderItemData.info?.title)
        orderItemData.info?.description.applyToTextView(binding.messageText)
        binding.actionButton.bindAndToggleVisibility<MaterialButton, Cta>(
            orderItemData.info?.cta,
            ButtonCtaBinder
        )
    }

    companion object {
        const val defaultIndex = 0
    }
}

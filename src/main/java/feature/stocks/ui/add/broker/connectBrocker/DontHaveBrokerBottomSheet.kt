/*
 * Bottom sheet that builds its views by hand and wires its three tappable views to dismiss and
 * proceed click listeners. It renders state from an activity-scoped ConnectBrokerViewModel. Header
 * toggle actions flow into the view model through handleEvent, and the sheet reacts to
 * brokerNotLinkedLiveData and navigationEvent through dedicated observer classes. binding exists
 * only between onCreateView and onDestroyView, so all view work must happen in that window.
 */
package feature.stocks.ui.add.broker.connectBrocker

import app.actions.BaseBottomSheetFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import broker.connect.ui.BrokerSelectionListener
import broker.connect.ui.DismissClickListener
import broker.connect.ui.DismissClickListener2
import broker.connect.ui.NotLinkedBinder
import broker.connect.ui.NotLinkedStateHandler
import broker.connect.ui.ProceedClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import databinding.ActionCardBinding
import `in`.raltanex.R
import app.common.view.LambdaViewModelFactory

class DontHaveBrokerBottomSheet : BaseBottomSheetFragment(), BrokerSelectionListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView; it is cleared in onDestroyView so the
     * fragment holds no views after they are destroyed.
     */
    var binding: ActionCardBinding? = null
    /**
     * Throws if used while binding is null, for example before onCreateView or after
     * onDestroyView.
     */
    private val localBinding get() = binding!!

    /**
     * Scoped to the activity, so every fragment of that activity asking for ConnectBrokerViewModel
     * shares one instance, and the initializer runs only when none exists yet. Because it is lazy,
     * first access needs an attached fragment, or requireActivity throws.
     */
    val viewModel: ConnectBrokerViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory(DontHaveBrokerViewModelInitializer(this))
        ).get(ConnectBrokerViewModel::class.java)
    }

    /**
     * Forwards header toggle actions unchanged to the view model.
     */
    override fun onBrokerSelected(action: BrokerConnectAction.HeaderToggleClicked) {
        viewModel.handleEvent(action)
    }

    //region view lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dont_have_broker_bottomsheet, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.continueBtn
        val continueBtn = ViewBindings.findChildViewById<MaterialButton>(view, R.id.continueBtn)
        if (continueBtn != null) {
            missingId = R.id.description
            val description = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.description)
            if (description != null) {
                missingId = R.id.endGuide
                // Both guidelines are only checked for presence and are not kept in the binding.
                if (ViewBindings.findChildViewById<Guideline>(view, R.id.endGuide) != null) {
                    missingId = R.id.exit
                    val exit = ViewBindings.findChildViewById<ImageView>(view, R.id.exit)
                    if (exit != null) {
                        missingId = R.id.mainTitle
                        val mainTitle = ViewBindings.findChildViewById<TextView>(view, R.id.mainTitle)
                        if (mainTitle != null) {
                            missingId = R.id.secondary
                            val secondary = ViewBindings.findChildViewById<TextView>(view, R.id.secondary)
                            if (secondary != null) {
                                missingId = R.id.startGuide
                                if (ViewBindings.findChildViewById<Guideline>(view, R.id.startGuide) != null) {
                                    val root = view as ConstraintLayout
                                    binding = ActionCardBinding(
                                        root,
                                        continueBtn,
                                        description,
                                        exit,
                                        mainTitle,
                                        secondary
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the exception names the first missing view in lookup
        // order.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each listener receives the fragment itself rather than a view.
        localBinding.run {
            icon.setOnClickListener(DismissClickListener(this@DontHaveBrokerBottomSheet))
            actionButton.setOnClickListener(ProceedClickListener(this@DontHaveBrokerBottomSheet))
            caption.setOnClickListener(DismissClickListener2(this@DontHaveBrokerBottomSheet))
        }
        // Observing with viewLifecycleOwner ties both observers to the view, so they stop when it
        // is destroyed and are registered afresh if it is recreated, without duplicate callbacks.
        viewModel.brokerNotLinkedLiveData.observe(
            viewLifecycleOwner,
            NotLinkedBinder(this)
        )
        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            NotLinkedStateHandler(this)
        )
    }
    //endregion
}

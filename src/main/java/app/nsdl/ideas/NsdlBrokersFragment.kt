/*
 * Lists the user's brokers as cards and moves the flow on to the enable step. onCreateView checks
 * and binds the card container and the continue button. onViewCreated then observes the
 * activity-scoped view model, rebuilding the cards each time a Success carrying BrokersLoaded
 * arrives, and wires the continue button to publish a Loading state. NsdlIdeasStateHandler reacts
 * to that Loading state by showing the step list and EnableIdeasFragment. The binding lives from
 * onCreateView to onDestroyView.
 */
package app.nsdl.ideas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.actions.BaseFeatureFragment
import app.binding4.ButtonBarBinding
import app.common.format.formatIndianNumber
import app.common.view.DebouncedClickListener
import app.resource.UiState
import app.ui.getLayoutInflater
import com.google.android.material.button.MaterialButton
import `in`.raltanex.R

class NsdlBrokersFragment : BaseFeatureFragment() {
    private var binding: ButtonBarBinding? = null
    private val viewModel: NsdlIdeasViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_nsdl_brokers, container, false)
        // Id of the first required view that is missing from the layout
        var missingId = R.id.brokerLayout
        val buttonRow = ViewBindings.findChildViewById<LinearLayout>(view, R.id.brokerLayout)
        if (buttonRow != null) {
            missingId = R.id.buttonContinue
            val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.buttonContinue)
            if (button != null) {
                val newBinding = ButtonBarBinding(view as FrameLayout, buttonRow, button)
                binding = newBinding

                return newBinding.root
            }
        }
        // Thrown when brokerLayout or buttonContinue is absent, naming whichever of the two was
        // found missing first.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties these callbacks to the lifetime of the view
        // rather than the fragment.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Success -> {
                    // The cast assumes every Success seen here carries an NsdlIdeasState; any
                    // other payload throws ClassCastException.
                    val nsdlState = state.data as NsdlIdeasState
                    when (nsdlState) {
                        is NsdlIdeasState.BrokersLoaded -> {
                            val list = nsdlState.list

                            // A null or empty list leaves any cards already shown untouched.
                            // Otherwise every old card is removed first, so a repeated
                            // BrokersLoaded does not duplicate cards.
                            if (!list.isNullOrEmpty()) {
                                binding!!.brokerLayout.removeAllViews()

                                list.forEach { itemData ->
                                    val inflater = binding!!.brokerLayout.getLayoutInflater()
                                    // Inflating with attachToRoot false uses brokerLayout only for
                                    // layout params; the card is added explicitly once all its
                                    // views have been found.
                                    val view = inflater.inflate(
                                        R.layout.item_nsdl_broker,
                                        binding!!.brokerLayout,
                                        false
                                    )
                                    // Id of the first required view that is missing from the item layout
                                    var missingId = R.id.brokerName
                                    // All six views must exist, and they are checked in this
                                    // order; missingId advances before each lookup so the
                                    // exception below names the first one that is absent.
                                    val brokerName =
                                        ViewBindings.findChildViewById<TextView>(view, R.id.brokerName)
                                    if (brokerName != null) {
                                        missingId = R.id.textCurrentValue
                                        val currentValue =
                                            ViewBindings.findChildViewById<TextView>(view, R.id.textCurrentValue)
                                        if (currentValue != null) {
                                            missingId = R.id.textCurrentValueLabel
                                            val currentValueLabel =
                                                ViewBindings.findChildViewById<TextView>(view, R.id.textCurrentValueLabel)
                                            if (currentValueLabel != null) {
                                                missingId = R.id.textStatus
                                                val status =
                                                    ViewBindings.findChildViewById<TextView>(view, R.id.textStatus)
                                                if (status != null) {
                                                    missingId = R.id.textStocksCount
                                                    val stocksCount =
                                                        ViewBindings.findChildViewById<TextView>(view, R.id.textStocksCount)
                                                    if (stocksCount != null) {
                                                        missingId = R.id.textStocksCountLabel
                                                        val stocksCountLabel =
                                                            ViewBindings.findChildViewById<TextView>(view, R.id.textStocksCountLabel)
                                                        if (stocksCountLabel != null) {
                                                            val cardView = view as CardView

                                                            // Only the value, the count and the name are filled;
                                                            // the two labels and the status view keep whatever
                                                            // their layout holds. A null noOfSchemes shows as 0
                                                            // and a null brokerName as an empty string.
                                                            currentValue.text = formatIndianNumber(itemData.netWorth, false)
                                                            stocksCount.text = (itemData.noOfSchemes ?: 0).toString()
                                                            brokerName.text = itemData.brokerName ?: ""

                                                            binding!!.brokerLayout.addView(cardView)
                                                            // return@forEach ends work on this item only, moving
                                                            // on to the next broker and skipping the throw
                                                            // below.
                                                            return@forEach
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Here view is the item card, not the fragment root. A card
                                    // without textStatus, for example, throws naming that id;
                                    // cards already added stay, and no later cards are built.
                                    val resourceName = view.resources.getResourceName(missingId)
                                    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                }
                            }
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        }

        // Continue publishes Success(Loading), which NsdlIdeasStateHandler turns into the step
        // list and EnableIdeasFragment.
        binding!!.buttonContinue.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                viewModel.mutableState.value = UiState.Success(NsdlIdeasState.Loading)
            }
        })
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}

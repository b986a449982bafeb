/*
 * Shows the success screen after an asset is added, with the message from its arguments and two
 * debounced actions. It inflates the layout and checks each required child view in a fixed order.
 * It keeps the binding only from onCreateView until onDestroyView. Clicks post AddResult values
 * into the activity-scoped AssetViewModel rather than navigating directly.
 */
package app.otherasset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.actions.BaseFeatureFragment
import app.binding3.ScrollScreenBinding
import app.viewutil.ViewBindings
import aif.api.AifType
import `in`.raltanex.R

class SuccessFragment : BaseFeatureFragment() {
  private var binding: ScrollScreenBinding? = null

  /**
   * Read lazily from the key that AddEventHandler writes. Reading it without arguments, or with
   * the key absent, throws.
   */
  private val assetType: AifType by lazy {
    requireArguments().getSerializable("key_asset_type") as AifType
  }

  /**
   * Scoped to the activity, so this fragment shares one instance with anything else using that
   * activity's store; the factory runs only if no instance exists yet.
   */
  val viewModel: AssetViewModel by lazy {
    ViewModelProvider(
      requireActivity(),
      AssetViewModelFactory(assetType = assetType, views = null),
    ).get(AssetViewModel::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    val mainLayout = inflater.inflate(R.layout.fragment_other_asset_success, container, false)

    // Looks up every required child view; the id of the first missing one is reported.
    var missingId = R.id.addManuallySuccessGoBackToAddMore
    if (ViewBindings.findChildViewById<TextView>(mainLayout, R.id.addManuallySuccessGoBackToAddMore) != null) {
      missingId = R.id.addManuallySuccessGoToPortfolio
      val goToPortfolio =
        ViewBindings.findChildViewById<LinearLayout>(mainLayout, R.id.addManuallySuccessGoToPortfolio)
      if (goToPortfolio != null) {
        missingId = R.id.addMoreInvestmentLayout
        val addMoreLayout = ViewBindings.findChildViewById<LinearLayout>(mainLayout, R.id.addMoreInvestmentLayout)
        if (addMoreLayout != null) {
          missingId = R.id.textSuccessMessage
          val successMessage = ViewBindings.findChildViewById<TextView>(mainLayout, R.id.textSuccessMessage)
          if (successMessage != null) {
            val newBinding =
              ScrollScreenBinding(mainLayout as NestedScrollView, goToPortfolio, addMoreLayout, successMessage)
            binding = newBinding
            return newBinding.root
          }
        }
      }
    }
    // missingId is moved forward just before each lookup, so it names the view that failed; for
    // example, when addMoreInvestmentLayout is absent the message names that ID.
    val resourceName = mainLayout.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // binding is set in onCreateView, so this needs that call to have succeeded and must run
    // before onDestroyView.
    with(binding!!) {
      // If the message key is missing, the given default is used instead.
      textView.text = arguments?.getString("key_success_message", "")
      firstLayout.setOnClickListener(InvestmentsClickListener(this@SuccessFragment))
      secondLayout.setOnClickListener(AddMoreClickListener(this@SuccessFragment))
    }

    screenName = when (assetType) {
      AifType.AIF -> "InvestmentsAddAIFSuccess"
      else -> "InvestmentsAddAIFSuccess"
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the binding lets the destroyed view tree be freed while the fragment instance lives
    // on.
    binding = null
  }
}

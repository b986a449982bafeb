/*
 * Shows a liquid fund holding beside projected earnings for the fund and for an FD, and offers a
 * button to switch. Once the view exists, it shows a progress bar and asks the shared view model
 * to load details for the fundId in its arguments. It then waits on switchResult. An empty result
 * closes the host activity; otherwise showDetails fills the text views and wires the button. The
 * view model is shared with the host activity, so its state outlives this fragment's views.
 */
package feature.mutualfunds.ui.liquidtofd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.actions.BaseFeatureFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.raltanex.core.BaseApplication
import app.binding5.LiquidSwitchFragmentBinding
import app.binding5.MaterialCardTextBinding
import `in`.raltanex.R
import kotlinx.coroutines.launch
import app.viewutil.ViewBindings
import feature.liquidfd.ui.LiquidFundSwitchClickListener
import feature.mutualfunds.ui.liquidtofd.model.Data

class LiquidSwitchFragment : BaseFeatureFragment() {
    /**
     * Held only between onCreateView and onDestroyView; code that runs outside that span must
     * treat it as absent.
     */
    private var binding: LiquidSwitchFragmentBinding? = null

    /**
     * activityViewModels returns the instance the host activity created, so this factory runs only
     * if none exists yet.
     */
    val viewModel : LiquidFundToFdViewModel by activityViewModels{
        LiquidFundToFdViewModel.Factory(requireActivity().application as BaseApplication)
    }

    private val fundId by lazy {
        // Bundle.getInt gives 0 when the key is absent; -1 results only when there are no
        // arguments at all.
        arguments?.getInt("fundId") ?: -1
    }

    /**
     * Shows either the progress bar alone or the button and data panel together, never both.
     */
    private fun setLoadingState(isLoading: Boolean) {
        binding!!
        // Exceptions thrown while changing visibility are printed and swallowed, leaving the views
        // as they were at that point.
        try{
            if (isLoading) {
                binding!!.progress.visibility = View.VISIBLE
                binding!!.btnCta.visibility = View.GONE
                binding!!.layoutData.visibility = View.GONE
            } else {
                binding!!.progress.visibility = View.GONE
                binding!!.btnCta.visibility = View.VISIBLE
                binding!!.layoutData.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each required view is looked up by id and passed to the binding; a missing id throws
        // NullPointerException naming the resource.
        val view = layoutInflater.inflate(R.layout.fragment_liquid_fund_to_fd_alert, container, false)

        // Looks up a child view that the layout must contain
        fun <T : View> findRequiredView(parent: View, id: Int): T {
            @Suppress("UNCHECKED_CAST")
            return ViewBindings.findChildViewById(parent, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
        }

        val btnCta = findRequiredView<MaterialButton>(view, R.id.btnCta)
        val bannerView = findRequiredView<View>(view, R.id.layoutBanner)
        // The banner text sits inside the banner card, so it is searched from the card rather than
        // from the root.
        val tvBanner = findRequiredView<TextView>(bannerView, R.id.tvBanner)
        val layoutBanner = MaterialCardTextBinding(bannerView as MaterialCardView, tvBanner)
        val layoutData = findRequiredView<NestedScrollView>(view, R.id.layoutData)
        val layoutFundSwitch = findRequiredView<LinearLayout>(view, R.id.layoutFundSwitch)
        val layoutInvestWhy = findRequiredView<LinearLayout>(view, R.id.layoutInvestWhy)
        val progress = findRequiredView<ProgressBar>(view, R.id.progress)
        val tvFDProjectAmount = findRequiredView<TextView>(view, R.id.tvFDProjectAmount)
        val tvFdProjectName = findRequiredView<TextView>(view, R.id.tvFdProjectName)
        val tvFundDetailsCurrentValue = findRequiredView<TextView>(view, R.id.tvFundDetailsCurrentValue)
        val tvFundDetailsCurrentValueKey = findRequiredView<TextView>(view, R.id.tvFundDetailsCurrentValueKey)
        val tvFundDetailsInvestedAmount = findRequiredView<TextView>(view, R.id.tvFundDetailsInvestedAmount)
        val tvFundDetailsInvestedAmountKey = findRequiredView<TextView>(view, R.id.tvFundDetailsInvestedAmountKey)
        val tvFundDetailsSTGC = findRequiredView<TextView>(view, R.id.tvFundDetailsSTGC)
        val tvFundDetailsSTGCKey = findRequiredView<TextView>(view, R.id.tvFundDetailsSTGCKey)
        val tvFundDetailsTotalProfit = findRequiredView<TextView>(view, R.id.tvFundDetailsTotalProfit)
        val tvFundDetailsTotalProfitKey = findRequiredView<TextView>(view, R.id.tvFundDetailsTotalProfitKey)
        val tvFundDetailsTotalProfitReturn = findRequiredView<TextView>(view, R.id.tvFundDetailsTotalProfitReturn)
        // Only checked for presence; the binding keeps no reference to it.
        findRequiredView<TextView>(view, R.id.tvLiquidDetailsTitle)
        val tvLiquidFundContent = findRequiredView<TextView>(view, R.id.tvLiquidFundContent)
        val tvLiquidFundHeading = findRequiredView<TextView>(view, R.id.tvLiquidFundHeading)
        val tvLiquidFundProjectAmount = findRequiredView<TextView>(view, R.id.tvLiquidFundProjectAmount)
        val tvLiquidFundProjectName = findRequiredView<TextView>(view, R.id.tvLiquidFundProjectName)
        val tvProjectionTitle = findRequiredView<TextView>(view, R.id.tvProjectionTitle)

        binding = LiquidSwitchFragmentBinding(
            view as ConstraintLayout, btnCta, layoutBanner, layoutData, layoutFundSwitch,
            layoutInvestWhy, progress, tvFDProjectAmount, tvFdProjectName, tvFundDetailsCurrentValue,
            tvFundDetailsCurrentValueKey, tvFundDetailsInvestedAmount, tvFundDetailsInvestedAmountKey,
            tvFundDetailsSTGC, tvFundDetailsSTGCKey, tvFundDetailsTotalProfit, tvFundDetailsTotalProfitKey,
            tvFundDetailsTotalProfitReturn, tvLiquidFundContent, tvLiquidFundHeading,
            tvLiquidFundProjectAmount, tvLiquidFundProjectName, tvProjectionTitle
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed view tree is not retained while the fragment
        // itself may stay on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading is shown before the request starts and is cleared in showDetails.
        setLoadingState(true)
        // Launched in the view model's scope, so the load continues across view destruction and
        // its result still lands in switchResult.
        viewModel.viewModelScope.launch {
            viewModel.loadLiquidSwitchDetails(fundId)
        }
        // Observed with the view's lifecycle, so results stop arriving after onDestroyView; a
        // value already held is delivered on subscription.
        viewModel.switchResult.observe(viewLifecycleOwner) { result ->

            if (result.displayData.isEmpty) {
                // With nothing to show, the whole host activity is closed rather than this
                // fragment alone.
                requireActivity().finish()
                return@observe
            }
            // A non-empty result is taken to carry non-null data; null data here throws.
            showDetails(result.displayData.data!!)
        }
    }

    /** Shows the holding, the projected earnings in the fund and in the FD, and the switch button. */
    private fun showDetails(data: Data) {
        // Returns early if the view was destroyed before the result arrived.
        val binding = binding ?: return
        setLoadingState(false)
        // Null values from the model set empty text, since TextView treats null text as empty.
        binding.tvLiquidFundHeading.text = data.heading?.heading
        binding.tvLiquidFundContent.text = data.heading?.content
        binding.layoutBanner.bodyText.text = data.banner
        // Without fund details, these nine views keep whatever text the layout gave them.
        data.liquidFundDetails?.let {
            binding.tvFundDetailsInvestedAmountKey.text = it.investedAmount?.label
            binding.tvFundDetailsInvestedAmount.text = it.investedAmount?.value
            binding.tvFundDetailsCurrentValueKey.text = it.currentValue?.label
            binding.tvFundDetailsCurrentValue.text = it.currentValue?.value
            binding.tvFundDetailsTotalProfitKey.text = it.totalProfit?.label
            binding.tvFundDetailsTotalProfit.text = it.totalProfit?.value
            binding.tvFundDetailsTotalProfitReturn.text = it.totalProfit?.rates
            binding.tvFundDetailsSTGCKey.text = it.stcg?.label
            binding.tvFundDetailsSTGC.text = it.stcg?.value
        }
        binding.tvProjectionTitle.text = data.projectedEarnings?.name
        binding.tvLiquidFundProjectName.text = data.projectedEarnings?.fund?.name
        binding.tvLiquidFundProjectAmount.text = data.projectedEarnings?.fund?.value
        binding.tvFdProjectName.text = data.projectedEarnings?.fd?.name
        binding.tvFDProjectAmount.text = data.projectedEarnings?.fd?.value
        binding.btnCta.text = data.cta?.label
        // The listener receives this fragment and the whole data object, so the click acts on the
        // same details that were shown.
        binding.btnCta.setOnClickListener(LiquidFundSwitchClickListener(this, data))
    }
}

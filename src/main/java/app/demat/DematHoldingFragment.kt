/*
 * Screen that shows a demat holding summary above a list of fund cards. onCreateView looks up
 * every required view into a binding. onViewCreated sets up the list with AlertAdapterDelegate,
 * observes the view model's state, requests the summary and the funds, and installs the toolbar as
 * the action bar. Tapping a card's call-to-action opens its Android deeplink when there is one,
 * then opens DematAlertsBottomSheet with the card's id as an argument. The view model is scoped to
 * the activity, so DematHoldingAlertSheet sees the same data.
 */
package app.demat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.BaseFeatureFragment
import app.binding5.FragmentDematHoldingBinding
import app.common.format.loadImageUrl
import app.common.view.LambdaViewModelFactory
import app.common.view.ViewUtils
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.viewutil.ViewFinder
import com.raltanex.common.actioncards.Cta
import `in`.raltanex.R

class DematHoldingFragment : BaseFeatureFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; every binding!! below must run inside
     * that window.
     */
    var binding: FragmentDematHoldingBinding? = null

    /**
     * Set in onViewCreated and read by the funds observer.
     */
    var adapter: DelegatingAdapter? = null

    /**
     * Shared by all fund cards through the delegate. It receives the card's id and its non-null
     * call-to-action.
     */
    private val listener = object : AlertCtaListener {
        override fun onCtaClick(id: Int, cta: Cta) {
            // The deeplink opens only when both navLink and its android target are non-null; the
            // sheet below is shown either way.
            cta.navLink?.android?.let {
                openDeeplink(it)
            }
            (activity)?.let {
                val dematAlertsBottomSheet = DematAlertsBottomSheet()
                val bundle = Bundle()
                // The card's id, not its position in the list, is stored under "alert_index".
                bundle.putInt("alert_index", id)
                dematAlertsBottomSheet.arguments = bundle
                // Tagged with the sheet's simple class name in the activity's fragment manager.
                dematAlertsBottomSheet.show(
                    it.supportFragmentManager,
                    DematAlertsBottomSheet::class.java.simpleName,
                )
            }
        }
    }

    /**
     * Scoped to the activity, like in DematHoldingAlertSheet, so both read from one instance; the
     * factory runs only when none exists yet.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory {
                DematHoldingViewModel(requireActivity().application)
            }
        ).get(DematHoldingViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view.
        val view = inflater.inflate(R.layout.fragment_demat_holding, container, false)
        // id always names the view being looked up, so a null result is reported under its
        // resource name.
        var id = R.id.alertBodyTv
        val alertBodyTv: AppCompatTextView? = ViewFinder.findChildViewById(view, id)
        if (alertBodyTv != null) {
            id = R.id.alertHeadingTv
            val alertHeadingTv: AppCompatTextView? = ViewFinder.findChildViewById(view, id)
            if (alertHeadingTv != null) {
                id = R.id.alertImage
                val alertImage: AppCompatImageView? = ViewFinder.findChildViewById(view, id)
                if (alertImage != null) {
                    id = R.id.alertParent
                    // alertParent, glNote and horizontalBarrier are only checked for presence and
                    // are not kept in the binding.
                    if (ViewFinder.findChildViewById<ConstraintLayout>(view, id) != null) {
                        id = R.id.amountTv
                        val amountTv: AppCompatTextView? = ViewFinder.findChildViewById(view, id)
                        if (amountTv != null) {
                            id = R.id.dematFundsRv
                            val dematFundsRv: RecyclerView? = ViewFinder.findChildViewById(view, id)
                            if (dematFundsRv != null) {
                                id = R.id.firstNoteTv
                                val firstNoteTv: AppCompatTextView? = ViewFinder.findChildViewById(view, id)
                                if (firstNoteTv != null) {
                                    id = R.id.fundsHeadingTv
                                    val fundsHeadingTv: AppCompatTextView? =
                                        ViewFinder.findChildViewById(view, id)
                                    if (fundsHeadingTv != null) {
                                        id = R.id.glNote
                                        if (ViewFinder.findChildViewById<Guideline>(view, id) != null) {
                                            id = R.id.headingTv
                                            val headingTv: AppCompatTextView? =
                                                ViewFinder.findChildViewById(view, id)
                                            if (headingTv != null) {
                                                id = R.id.horizontalBarrier
                                                if (ViewFinder.findChildViewById<Barrier>(view, id) != null) {
                                                    id = R.id.portfolioToolbar
                                                    val portfolioToolbar: Toolbar? =
                                                        ViewFinder.findChildViewById(view, id)
                                                    if (portfolioToolbar != null) {
                                                        id = R.id.secondNoteTv
                                                        val secondNoteTv: AppCompatTextView? =
                                                            ViewFinder.findChildViewById(view, id)
                                                        if (secondNoteTv != null) {
                                                            // The layout root must be a ConstraintLayout or this
                                                            // cast throws.
                                                            val root = view as ConstraintLayout
                                                            binding = FragmentDematHoldingBinding(
                                                                root, alertBodyTv, alertHeadingTv, alertImage,
                                                                amountTv, dematFundsRv, firstNoteTv, fundsHeadingTv,
                                                                headingTv, portfolioToolbar, secondNoteTv
                                                            )
                                                            return root
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; the message names the missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references; the observer below is bound to viewLifecycleOwner and so
        // stops first.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Safe only because onViewCreated runs after onCreateView has set binding.
        val recyclerView = binding!!.dematFundsRv
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
        // Only fund cards are registered, and they all share the one listener above.
        val delegate: ViewTypeDelegate<*, *> = AlertViewHolder.AlertAdapterDelegate(listener)
        // Keyed by the delegate's model class, DematFundsViewItem.
        delegates[delegate.modelClass] = delegate
        val adapter = DelegatingAdapter(delegates)
        this.adapter = adapter
        recyclerView.adapter = adapter

        // Tied to viewLifecycleOwner, so binding!! is not reached after onDestroyView. A state
        // with neither part (loading or an error) leaves the views as they are.
        viewModel.state.observe(viewLifecycleOwner) {
            // The summary and the funds arrive as separate states; each later one keeps the part set
            // before it, and every part present is bound.
            it.dematSummary?.let { summary ->
                with(binding!!) {
                    alertBodyTv.text = summary.alertBody
                    // The icon source may be null, as for the card images.
                    alertImage.loadImageUrl(summary.icon)
                    alertHeadingTv.text = summary.alertHeading
                    amountTv.text = summary.amount
                    headingTv.text = summary.heading
                    firstNoteTv.text = summary.note1
                    secondNoteTv.text = summary.note2
                }
            }
            // Replaces the list with funds.fundsList; nothing happens if the adapter field has not
            // been set.
            it.dematFunds?.let { funds ->
                // The qualified this is needed to reach the fragment's adapter field.
                this@DematHoldingFragment.adapter?.let { fundsAdapter ->
                    ViewUtils.setItems(fundsAdapter, funds.fundsList, null)
                }
            }
        }

        // Both requests are made every time the view is created, including when it is re-created,
        // and they come after the observer is registered.
        viewModel.fetchDematSummary()
        viewModel.fetchDematFunds()

        (activity)?.let {
            (it as AppCompatActivity).setSupportActionBar(binding!!.portfolioToolbar)
            // A navigation tap is passed to the activity's onBackPressed. The cast just above
            // throws if the host is not an AppCompatActivity.
            binding!!.portfolioToolbar.setNavigationOnClickListener { _ -> it.onBackPressed() }
        }
    }

    companion object {
        const val DEFAULT_ITEM_INDEX = 0
    }
}

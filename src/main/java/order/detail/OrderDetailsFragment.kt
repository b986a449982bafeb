/*
 * Shows one order's transaction details as swipeable pages, with one TransactionDetailFragment per
 * entry in the "transaction data" argument. onCreateView builds the view binding and fails fast if
 * a required child view is absent. onViewCreated then relies on that binding to tint the status
 * bar, fill the pager and wire the buttons. The binding lives only from onCreateView until
 * onDestroyView, and a ButtonsViewModel shared through the activity decides whether the button
 * group shows for the page on screen.
 */
package order.detail

import app.actions.BaseFeatureFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import compat.ColorResolver
import com.raltanex.common.model.TransactionDetailResponse
import app.common.view.LambdaViewModelFactory
import app.common.view.ViewUtils
import app.common.format.parseColorOrDefault
import app.help.ButtonsViewModel
import app.help.TabsPagerAdapter
import app.help.TransactionDetailFragment
import pager.PageChangeHandler
import `in`.raltanex.R
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import app.support.HelpCenterLauncher
import app.ui.binding4.PagerBinding
import app.viewutil.ViewFinder as ChildViewFinder
class OrderDetailsFragment : BaseFeatureFragment() {
    private var binding: PagerBinding? = null
    /**
     * Built on first read with the fragment's context at that moment; the help listener reads it
     * only when tapped.
     */
    val analyticsTracker by lazy { HelpCenterLauncher(context) }

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Scoped to the activity rather than this fragment, so any caller asking the same activity for
     * ButtonsViewModel gets this same instance and its visibility updates; the factory runs only
     * when no instance exists yet.
     */
    private val viewModel: ButtonsViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory { ButtonsViewModel(requireActivity().application) }
        )[ButtonsViewModel::class.java]
    }

    /**
     * Read lazily from arguments; null when nothing is stored under "transaction data", in which
     * case no pages are built.
     */
    private val transactionData by lazy {
        arguments?.getParcelable<TransactionDetailResponse>("transaction data")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_order_details, container, false)
        // Tracks the id of the first required child view that could not be found
        var missingId = R.id.backButton
        val backButton = ChildViewFinder.findChild(view, R.id.backButton) as AppCompatImageView?
        if (backButton != null) {
            // Each step sets missingId before its lookup, so a failed lookup leaves exactly that
            // view's id; if helpButton is absent, missingId is R.id.helpButton when control falls
            // through to the throw.
            missingId = R.id.btnsGroup
            val btnsGroup = ChildViewFinder.findChild(view, R.id.btnsGroup) as Group?
            if (btnsGroup != null) {
                missingId = R.id.helpButton
                val helpButton = ChildViewFinder.findChild(view, R.id.helpButton) as AppCompatImageView?
                if (helpButton != null) {
                    missingId = R.id.indicator
                    val indicator = ChildViewFinder.findChild(view, R.id.indicator) as ScrollingPagerIndicator?
                    if (indicator != null) {
                        // The inflated root must itself be a ConstraintLayout, because
                        // PagerBinding takes it as the root.
                        val root = view as ConstraintLayout
                        val pager = ChildViewFinder.findChild(view, R.id.pager) as ViewPager2?
                        if (pager != null) {
                            binding = PagerBinding(root, backButton, btnsGroup, helpButton, indicator, pager)
                            return root
                        }
                        // Reached only when the pager lookup fails; missingId still held
                        // R.id.indicator until here.
                        missingId = R.id.pager
                    }
                }
            }
        }
        // Turns the id into its full resource name for the message, and the throw means no view is
        // ever returned without every bound child.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not hold the destroyed view tree; any binding!! read after
        // this point throws, which is why the observer below is tied to the view lifecycle.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing in this block runs when the argument or its data list is null; with an empty
        // list the status bar stays unchanged and the pager gets an adapter with no pages.
        transactionData?.data?.let {
            // Only the first entry's masthead color tints the status bar, even though every entry
            // gets a page.
            val paletteColor = it.getOrNull(0)?.headersInfo?.mastheadBgColor
            paletteColor?.let {
                // The white color is resolved only while a context is attached, and together with
                // the masthead value it is handed to parseColorOrDefault to produce the status bar
                // color.
                context?.let { ctx ->
                    ColorResolver.getColor(ctx, R.color.indcolors_ind_white)
                }?.let {
                    activity?.window?.apply {
                        // The translucent status flag is cleared first, since the window does not
                        // paint statusBarColor while that flag is set.
                        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                        statusBarColor = it.parseColorOrDefault(paletteColor)
                    }
                }
            }

            val fragmentsList: MutableList<Fragment> = ArrayList()
            // Pages keep list order: three entries give three fragments with index data 0, 1 and
            // 2, each carrying its own entry.
            it.forEachIndexed { index, profileDetail ->
                val fragment = TransactionDetailFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("transactions detail data", profileDetail)
                        putInt("index data", index)
                    }
                }
                fragmentsList.add(fragment)
            }
            // The adapter needs the activity, so without one the pager and indicator stay unset;
            // the indicator then follows page changes of that same pager.
            activity?.let {
                binding!!.viewPager.adapter = TabsPagerAdapter(it, fragmentsList)
                binding!!.pagerIndicator.attachToPager(binding!!.viewPager, PageChangeHandler())
            }
        }
        // Both buttons are wired whether or not any transaction data arrived.
        binding!!.backButton.setOnClickListener(BackButtonClickListener(this))

        binding!!.helpButton.setOnClickListener(HelpButtonClickListener(this))

        // Each emission is an index and a flag; only the one matching the page on screen toggles
        // the group, so (2, true) while page 0 shows is ignored.
        viewModel.visibility.observe(viewLifecycleOwner) { (index, isShow) ->
            if (index == binding!!.viewPager.currentItem) if (isShow) {
                ViewUtils.show(binding!!.btnsGroup)
            } else {
                ViewUtils.hide(binding!!.btnsGroup)
            }
        }
    }
}

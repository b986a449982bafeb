/*
 * Shows a bottom sheet dialog with a logo, a title and a swipeable pager of cards with a dot
 * indicator. onCreateView binds the required child views into BannerPagerBinding, and
 * onViewCreated sets up the pager with a one-delegate adapter. It then observes the
 * activity-scoped view model and fills the views on each Success state. The binding lives only
 * between onCreateView and onDestroyView, and dismissing the sheet also finishes the hosting
 * activity.
 */
package app.howitworks

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.raltanex.common.model.applyToTextView
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import app.common.view.ViewUtils
import app.ui.binding.BannerPagerBinding
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.common.format.loadImageUrl
import app.common.format.numberToDp
import `in`.raltanex.R
import app.resource.UiState
import app.ui.AnalyticsTracker

class HowItWorksBottomSheet : BottomSheetDialogFragment() {
    companion object {
        private const val defaultStyle = 0
    }

    /**
     * Set in onViewCreated before the observer is registered, so every Success update can hand it
     * to setItems.
     */
    lateinit var adapter: DelegatingAdapter

    /**
     * Non-null only while the view exists; onViewCreated and the observer unwrap it with !!.
     */
    var binding: BannerPagerBinding? = null

    /**
     * Fixed at true, so every dismissal, including the one from the close icon, finishes the host
     * activity in onDismiss.
     */
    val finishOnDismiss: Boolean = true

    /**
     * Scoped to the activity rather than the fragment, so the sheet shares one view model instance
     * with anything else using the same activity's provider. The factory runs only when no
     * instance exists yet. Because it is lazy, the first access must happen while the fragment is
     * attached, since requireActivity throws otherwise.
     */
    private val viewModel:
            HowItWorksViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory {
                HowItWorksViewModel(requireActivity().application)
            }
        ).get(
            HowItWorksViewModel::class.java
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Applied before super.onCreateDialog builds the dialog, which reads the theme set here.
        setStyle(defaultStyle, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.bottomsheet_how_it_works,
            container,
            false
        )
        // missingId always holds the ID about to be looked up, so when a lookup returns null the
        // exception names that view; a missing logo, for example, leaves R.id.logo.
        var missingId = R.id.indicator_howitworks
        val indicatorHowitworks = ViewBindings.findChildViewById(view, R.id.indicator_howitworks) as DotsIndicator?
        if (indicatorHowitworks != null) {
            missingId = R.id.iv_close
            val ivClose = ViewBindings.findChildViewById(view, R.id.iv_close) as ImageView?
            if (ivClose != null) {
                missingId = R.id.logo
                val logo = ViewBindings.findChildViewById(view, R.id.logo) as ImageView?
                if (logo != null) {
                    missingId = R.id.title1
                    val title1 = ViewBindings.findChildViewById(view, R.id.title1) as TextView?
                    if (title1 != null) {
                        missingId = R.id.viewpager_howitworks
                        val viewpagerHowitworks =
                            ViewBindings.findChildViewById(view, R.id.viewpager_howitworks) as ViewPager2?
                        if (viewpagerHowitworks != null) {
                            // The root is cast, so an inflated layout whose root is not a
                            // ConstraintLayout fails here with a ClassCastException.
                            val layout = view as ConstraintLayout
                            binding = BannerPagerBinding(
                                layout,
                                indicatorHowitworks,
                                ivClose,
                                logo,
                                title1,
                                viewpagerHowitworks
                            )
                            return layout
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not held once the view goes away.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (finishOnDismiss) activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onCreateView either sets binding or throws, so it is non-null at this point.
        val binding = binding!!

        (binding.viewpagerHowitworks.getChildAt(0) as? RecyclerView)?.overScrollMode =
            View.OVER_SCROLL_NEVER

        // disable nested scrolling
        binding.viewpagerHowitworks.isNestedScrollingEnabled = false

        // set adapter
        val delegateMap = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
        // The map holds a single delegate, keyed by its item class, CardData.
        val cardDelegate: ViewTypeDelegate<*, *> = HowItWorksCardViewHolder.HowItWorksCardAdapter()
        delegateMap[cardDelegate.itemClass] = cardDelegate
        adapter = DelegatingAdapter(delegateMap)
        binding.viewpagerHowitworks.adapter = adapter

        // Observed with viewLifecycleOwner so updates stop once onDestroyView clears binding;
        // Loading and Failure leave the views untouched.
        viewModel.data.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is UiState.Success -> {
                    val data = uiState.data
                    // Page-load analytics fire on every Success delivery, including the redelivery
                    // LiveData makes to a recreated view.
                    AnalyticsTracker.trackPageLoad(
                        this,
                        data.pageInitEventName,
                        data.pageInitEventData
                    )

                    val currentBinding = this.binding!!

                    // title
                    data.title1.applyToTextView(currentBinding.title1)

                    // logo
                    val logoUrl = data.logo1
                    val logoView = currentBinding.logo
                    // The logo is hidden when there is no URL or its png is null or empty;
                    // otherwise it is loaded and shown.
                    if (logoUrl != null && !logoUrl.png.isNullOrEmpty()) {
                        // When both dimensions are given, each is converted with numberToDp and
                        // truncated by toInt, so a result of 48.7 becomes 48. Here the image loads
                        // only inside the nested context lets, so loading needs the fragment
                        // attached at each check.
                        if (logoUrl.height != null && logoUrl.width != null && context != null) {
                            val layoutParams = logoView.layoutParams
                            val height = logoUrl.height!!.toFloat()
                            context?.let { heightContext ->
                                layoutParams.height = numberToDp(height, heightContext).toInt()
                                val width = logoUrl.width!!.toFloat()
                                context?.let { widthContext ->
                                    layoutParams.width = numberToDp(width, widthContext).toInt()
                                    logoView.loadImageUrl(logoUrl.png)
                                    ViewUtils.show(logoView)
                                }
                            }
                        } else {
                            logoView.loadImageUrl(logoUrl.png)
                            ViewUtils.show(logoView)
                        }
                    } else {
                        ViewUtils.hide(logoView)
                    }

                    // close icon
                    currentBinding.ivClose.setOnClickListener(object : DebouncedClickListener(500L) {
                        override fun onDebouncedClick(v: View) {
                            dismiss()
                        }

                    })

                    val cards = data.cards
                    // A null or empty card list hides both the pager and the indicator. One card
                    // shows the pager without dots, and two or more also attach the indicator to
                    // the pager.
                    if (cards.isNullOrEmpty()) {
                        ViewUtils.hide(currentBinding.viewpagerHowitworks)
                        ViewUtils.hide(currentBinding.indicatorHowitworks)
                    } else {
                        ViewUtils.show(currentBinding.viewpagerHowitworks)
                        if (cards.size < 2) ViewUtils.hide(currentBinding.indicatorHowitworks)
                        else {
                            ViewUtils.show(currentBinding.indicatorHowitworks)
                            currentBinding.indicatorHowitworks.setViewPager2(
                                currentBinding.viewpagerHowitworks
                            )
                        }
                        // Cards reach the adapter only when the list is non-empty, so an empty
                        // update leaves earlier items in the adapter, just hidden.
                        ViewUtils.setItems(adapter, cards, null)
                    }
                }

                is UiState.Failure -> {

                }

                else -> {
                }
            }
        }
    }
}

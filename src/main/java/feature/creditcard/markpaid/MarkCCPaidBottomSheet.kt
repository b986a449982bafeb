/*
 * Shows a bottom sheet for marking a credit-card statement as paid, using a view model that is
 * shared with the host activity. The sheet loads the statement details, fills a header and a list
 * of payment options, and sends a submit request when the button is pressed. While the detail
 * request runs, a pulsing shimmer placeholder is shown. After a successful submit, the sheet opens
 * a success screen. If the sheet is dismissed on either the detail-failure path or the
 * enter-amount path, it clears a flag first so that the host activity is not finished; any other
 * dismissal finishes the activity.
 */
package feature.creditcard.markpaid

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.DelegatingAdapter
import analytics.AnalyticsHelper
import app.actions.FeatureBaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import app.common.view.DebouncedClickListener
import app.common.view.LambdaViewModelFactory
import app.common.view.hide
import app.common.view.setItems
import app.common.view.show
import app.ui.binding3.LinearPairBinding
import app.ui.binding3.ProfileDetailBinding
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.common.format.parseFloatOrDefault
import feature.creditcard.models.EnterAmountBottomSheetData
import feature.creditcard.models.MarkCCPaidDetailsResponse
import feature.creditcard.models.MarkCCPaidSubmitResponse
import `in`.raltanex.R
import kotlinx.coroutines.launch
import app.resource.UiState
import ui.markccpaid.MarkCCPaidSuccessActivity
import app.ui.AppUtils2
import app.viewutil.ViewFinder
import kotlin.math.roundToLong

class MarkCCPaidBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set only once `onCreateView` has found every required view, so code from `onViewCreated`
     * onward can dereference it with `!!`.
     */
    internal var binding: ProfileDetailBinding? = null
    var adapter: DelegatingAdapter? = null
    /**
     * Scoped to the activity, not the fragment, so values posted to it after `dismiss()` (the
     * error message, the enter-amount data) are still held once this sheet is gone.
     */
    private val viewModel: MarkCcPaidOptionsViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory {
                MarkCcPaidOptionsViewModel(requireActivity().application)
            }
        )[MarkCcPaidOptionsViewModel::class.java]
    }
    /**
     * Falls back to 0 when the fragment has no arguments or no "statementId" key; that 0 is then
     * sent to both the fetch and the submit calls.
     */
    private val statementId by lazy {
        arguments?.getLong("statementId", 0L) ?: 0L
    }
    /**
     * Rebuilt from scratch on each successful detail emission and handed to the adapter, so the
     * list never holds entries from an earlier response.
     */
    val optionItems: MutableList<OptionItem> = ArrayList()
    /**
     * The click event name, the amount-entry flag and `enteredAmount` are internal and are only
     * read in this file; apart from their defaults, nothing shown here writes them.
     */
    internal var clickEventName: String? = null
    internal var enteredAmount = 0F
    /**
     * Only ever raised, and never reset, so across repeated detail emissions it keeps the largest
     * amount seen.
     */
    private var maxAmount = 0L
    private var creditCardName = ""
    internal var amountEntryEnabled = false
    /**
     * Checked in `onDismiss`; it must be cleared before any dismissal that should leave the host
     * activity running.
     */
    private var finishActivityOnDismiss = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must run before `super.onCreateDialog`, because the dialog takes its theme when it is
        // built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.mark_cc_paid_bottom_sheet, container, false)
        // Id of the view being looked up; reported when that view is missing
        var missingId = R.id.barrier1
        // A `do { } while (false)` block used as a single exit: any lookup that fails breaks out,
        // and `missingId` then names the view that was absent.
        do {
            // Views such as this barrier are only checked for presence and are not kept; the same
            // holds for `card_parent`, `iconParentCard` and `maskedtextTv`.
            if (ViewFinder.findChildViewById<Barrier>(view, R.id.barrier1) == null) break
            missingId = R.id.cardInfoTitleTv
            val titleText =
                ViewFinder.findChildViewById<MaterialTextView>(view, R.id.cardInfoTitleTv) ?: break
            missingId = R.id.cardNumberTv
            val subtitleText =
                ViewFinder.findChildViewById<MaterialTextView>(view, R.id.cardNumberTv) ?: break
            missingId = R.id.card_parent
            if (ViewFinder.findChildViewById<ConstraintLayout>(view, R.id.card_parent) == null) break
            missingId = R.id.dateTv
            val captionText =
                ViewFinder.findChildViewById<MaterialTextView>(view, R.id.dateTv) ?: break
            missingId = R.id.iconParent
            val contentFrame =
                ViewFinder.findChildViewById<FrameLayout>(view, R.id.iconParent) ?: break
            missingId = R.id.iconParentCard
            if (ViewFinder.findChildViewById<MaterialCardView>(view, R.id.iconParentCard) == null) break
            missingId = R.id.infoIconIv
            val avatar =
                ViewFinder.findChildViewById<AppCompatImageView>(view, R.id.infoIconIv) ?: break
            missingId = R.id.markCCOptionsRv
            val recycler =
                ViewFinder.findChildViewById<RecyclerView>(view, R.id.markCCOptionsRv) ?: break
            // The layout root must be a `FrameLayout`; a different root type makes this cast throw
            // instead of the missing-view error below.
            val root = view as FrameLayout
            missingId = R.id.maskedtextTv
            if (ViewFinder.findChildViewById<MaterialTextView>(view, R.id.maskedtextTv) == null) break
            missingId = R.id.nestedShimmerRewards
            val footerFrame =
                ViewFinder.findChildViewById<FrameLayout>(view, R.id.nestedShimmerRewards) ?: break
            missingId = R.id.parentView
            val parentContainer =
                ViewFinder.findChildViewById<ConstraintLayout>(view, R.id.parentView) ?: break
            missingId = R.id.primaryCta
            val actionButton =
                ViewFinder.findChildViewById<MaterialButton>(view, R.id.primaryCta) ?: break
            missingId = R.id.shimmer_layout
            val shimmerView = ViewFinder.findChildViewById<View>(view, R.id.shimmer_layout) ?: break
            // This view sits inside `shimmer_layout`, so it is looked up there and fails with its
            // own error, because breaking out would report the wrong `missingId`.
            if (ViewFinder.findChildViewById<ImageView>(shimmerView, R.id.ivHolding) == null) {
                val resourceName = shimmerView.resources.getResourceName(R.id.ivHolding)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            val shimmerLayout = shimmerView as LinearLayout
            // The shimmer `LinearLayout` is passed in both constructor slots; `second` is the one
            // that later pulses while loading.
            val pairLayout = LinearPairBinding(shimmerLayout, shimmerLayout)
            missingId = R.id.titleTv
            val detailText =
                ViewFinder.findChildViewById<MaterialTextView>(view, R.id.titleTv) ?: break
            binding = ProfileDetailBinding(
                root, titleText, subtitleText, captionText, contentFrame,
                avatar, recycler, footerFrame, parentContainer, actionButton, pairLayout,
                detailText
            )
            return root
        } while (false)
        // Reached only through a `break`, so `missingId` always holds the ID of the first required
        // view that could not be found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Sends the close event with whatever card name has been loaded so far; that name is empty
        // if details never arrived.
        AnalyticsHelper.trackFragmentPairs(
            this,
            "CC_mark_as_paid_bottom_sheet_closed",
            arrayOf(
                Pair("credit_card_name", creditCardName)
            ),
            showFragmentName = false
        )
        // Closing the sheet by default also closes the host screen, because the sheet is that
        // screen's only content.
        if (finishActivityOnDismiss) activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            recycler.layoutManager =
                LinearLayoutManager(recycler.context, LinearLayoutManager.VERTICAL, false)
            // A single option delegate is registered, keyed by its own type, so every row is drawn
            // by `OptionViewHolder`.
            val binder = OptionViewHolder.OptionAdapterDelegate(StateChangeListener(this@MarkCCPaidBottomSheet))
            recycler.adapter = DelegatingAdapter(
                linkedMapOf(binder.type to binder)
            ).also { adapter = it }
            // Turns off nested scrolling so the list does not scroll on its own inside the sheet.
            recycler.isNestedScrollingEnabled = false

            // Loading state: the `footerFrame` placeholder is shown and the real content is hidden
            // until the details arrive.
            footerFrame.show()
            container.hide()

            pairLayout.second?.run {
                visibility = View.VISIBLE
                repeat(childCount) {
                    // Each child's alpha fades from 1 to 0.4 over 1000 ms and back, forever (a
                    // repeat count of -1 means infinite), starting after a 100 ms delay.
                    getChildAt(it).startAnimation(AlphaAnimation(1f, .4f).apply {
                        duration = 1000
                        repeatCount = -1
                        repeatMode = Animation.REVERSE
                        startOffset = 100
                    })
                }
            }

            viewModel.detail.observe(viewLifecycleOwner) { uiState ->
                when (uiState) {
                    is UiState.Success -> {
                        // Reverses the loading state, and `clearAnimation` stops the endless
                        // shimmer pulses.
                        footerFrame.hide()
                        container.show()
                        pairLayout.second?.run {
                            visibility = View.GONE
                            repeat(childCount) { getChildAt(it).clearAnimation() }
                        }
                        when (val markCcPaidDetailViewData = uiState.data) {
                            is MarkCcPaidOptionsViewModel.DetailState.MarkCcPaidDetailViewData -> {
                                val headerData = markCcPaidDetailViewData.data
                                // Kept in a field so that the viewed, clicked and closed analytics
                                // events all report the same card name.
                                creditCardName = headerData.title1.orEmpty()
                                AnalyticsHelper.trackFragmentPairs(
                                    this@MarkCCPaidBottomSheet,
                                    "CC_mark_as_paid_bottom_sheet_viewed",
                                    arrayOf(Pair("credit_card_name", creditCardName)),
                                    false
                                )
                                detailText.text = headerData.header?.primary?.title
                                captionText.text = headerData.header?.primary?.subtitle?.label
                                avatar.run {
                                    loadImageUrl(headerData.logo?.png, isCircle = true)
                                    visibility = View.VISIBLE
                                }
                                // Skipped if the fragment is already detached. When the subtitle
                                // colour from the server is missing or cannot be parsed, it falls
                                // back to white.
                                activity?.also { activity ->
                                    captionText.setTextColor(
                                        headerData.header?.primary?.subtitle?.txtColor.parseColorOrDefault(
                                            ContextCompat.getColor(activity, android.R.color.white)
                                        )
                                    )
                                    contentFrame.backgroundTintList =
                                        AppUtils2.createColorStateList(
                                            ContextCompat.getColor(activity, R.color.indcolors_ind_white)
                                        )
                                }
                                titleText.text = headerData.title1
                                subtitleText.text = headerData.subtitle1
                                val cta = headerData.cta?.primary?.label.orEmpty()
                                actionButton.apply {
                                    text = cta
                                    // Starts disabled each time data loads; nothing in this file
                                    // enables it again.
                                    isEnabled = false
                                    // Takes this response object, so the enter-amount path reads
                                    // its secondary header and CTA from the same data that filled
                                    // the sheet.
                                    setOnClickListener(SafeClickListener(
                                        fragment = this@MarkCCPaidBottomSheet,
                                        response = headerData
                                    ))
                                }

                                adapter?.let { optionAdapter ->
                                    val items = headerData.markCCPaidOptionItems ?: emptyList()
                                    optionItems.clear()
                                    // Null entries still take up a slot: they become an option
                                    // with empty text, amount 0, and neither the selected nor the
                                    // enter-amount flag. They keep their `index`.
                                    items.forEachIndexed { index, item ->
                                        val text1 = item?.text1.orEmpty()
                                        val text2 = item?.text2.orEmpty()
                                        val amount = item?.amount ?: 0f
                                        // Only options whose type is "radio_btn" start out
                                        // selected.
                                        val isSelected = item?.type == "radio_btn"
                                        val eventName = item?.eventName
                                        // An "enter_amount" option asks for the amount in the
                                        // next sheet instead of paying a listed one.
                                        val isTypeEnterAmount = item?.type == "enter_amount"
                                        optionItems.add(
                                            OptionItem(
                                                title = text1,
                                                amountText = text2,
                                                amount = amount,
                                                index = index,
                                                isSelected = isSelected,
                                                isTypeEnterAmount = isTypeEnterAmount,
                                                eventName = eventName
                                            )
                                        )
                                        // Strips every character that is not a digit or a dot,
                                        // then rounds. For example, "1,234.60 due" becomes
                                        // "1234.60", which is 1234.6 and rounds to 1235. Text that
                                        // cannot be parsed counts as 0.
                                        item?.text2?.let { text2 ->
                                            val amount = text2
                                                .replace("[^0-9.]".toRegex(), "")
                                                .parseFloatOrDefault(0f).roundToLong()
                                            if (maxAmount < amount) maxAmount = amount
                                        }
                                    }
                                    optionAdapter.setItems(optionItems, null)
                                }
                            }
                        }
                    }
                    is UiState.Failure -> {
                        // On failure the sheet stops the shimmer and clears the finish flag before
                        // dismissing. The message is then posted to the shared view model, so the
                        // activity stays open and the message is still held after this sheet is
                        // gone.
                        pairLayout.second?.run {
                            visibility = View.GONE
                            repeat(childCount) { getChildAt(it).clearAnimation() }
                        }
                        finishActivityOnDismiss = false
                        dismiss()
                        viewModel.errorMessage.value = uiState.message
                    }
                    else -> Unit
                }
            }

            // Loading emissions are ignored, so a repeated loading state changes nothing. A
            // failure only shows a dialog when the host is a `FeatureBaseActivity`; otherwise
            // nothing happens.
            viewModel.submit.observe(viewLifecycleOwner) { uiState ->
                when (uiState) {
                    is UiState.Loading -> return@observe
                    is UiState.Failure -> (activity as? FeatureBaseActivity)?.showErrorDialog(
                        uiState.message, errorTitle = "Error", positiveButtonText = "Ok"
                    )
                    is UiState.Success -> {
                        // The finish flag is still set here, so dismissing may itself finish the
                        // host activity; the explicit `finish` below ends it in either case.
                        dismiss()
                        activity?.also { activity ->
                            val result = uiState.data as MarkCCPaidSubmitResponse
                            // The success screen is started from the host activity before that
                            // activity finishes, and the response is passed under the
                            // "markPaidSuccessResponse" extra.
                            startActivity(Intent(
                                activity, MarkCCPaidSuccessActivity::class.java
                            ).putExtra("markPaidSuccessResponse", result)
                            )
                            activity.finish()
                        }
                    }
                    else -> {}
                }
            }

            // Loading is set by hand before the fetch starts, so the shimmer state is in place
            // before any result arrives.
            viewModel._detail.value = UiState.Loading
            // Runs in the view model's scope, not the view's scope, so the fetch and the submit
            // keep going if this sheet's view is destroyed.
            viewModel.viewModelScope.launch {
                viewModel.fetchMarkCcPaidDetail(statementId)
            }
        }
    }

    private inner class SafeClickListener(
        private val fragment: MarkCCPaidBottomSheet,
        private val response: MarkCCPaidDetailsResponse
    ) : DebouncedClickListener(500L) {

        /**
         * Clicks that come less than 500 ms after the previous one are dropped, so fast taps
         * cannot start two submits. If no event name has been set, the tracked name is the string
         * "null".
         */
        override fun onDebouncedClick(v: View) {
            fragment.run {
                AnalyticsHelper.trackFragmentPairs(
                    this,
                    clickEventName.toString(),
                    arrayOf(Pair("credit_card_name", creditCardName)),
                    showFragmentName = false
                )
                // When amount entry is on, this sheet closes without finishing the activity and
                // hands the amount-entry data, with the largest parsed option amount as the limit,
                // to the shared view model.
                if (amountEntryEnabled) {
                    finishActivityOnDismiss = false
                    dismiss()
                    viewModel.enterAmountBottomSheetData.value =
                        EnterAmountBottomSheetData(
                            cardName = creditCardName,
                            label = response.header?.secondary?.title,
                            cta = response.cta?.secondary,
                            maxAmount = maxAmount
                        )
                } else {
                    viewModel.viewModelScope.launch {
                        // Sends whatever is in `enteredAmount`; it stays 0 unless it is set
                        // somewhere outside this file.
                        viewModel.submitMarkCcPaid(statementId = statementId, amount = enteredAmount)
                    }
                }
            }
        }
    }
}

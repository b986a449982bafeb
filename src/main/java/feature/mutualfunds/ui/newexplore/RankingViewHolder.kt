/*
 * Shows a fund ranking card as one item type of a delegating RecyclerView adapter.
 * RankingCardDelegate inflates the card layout, looks up each required child view, packs them into
 * a ScrollingPagerBinding and builds a RankingViewHolder. When the holder is built, it sets up its
 * horizontal traits list once: adapter, spacing, swipe handling, pager indicator, centre snapping
 * and scroll reporting. On each bind the delegate casts the model to INDRankingWidgetData and
 * fills the title, rank badge, up to three ranking rows and the info text, then hands the traits
 * to the holder's own adapter.
 */
package feature.mutualfunds.ui.newexplore

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ScrollingPagerBinding
import app.graphs.TextCallback
import app.cards.ListSpacingDecoration
import app.cards.SwipeAttacher
import app.common.format.parseColorOrDefault
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView
import androidx.core.content.ContextCompat as ColorCompat
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import feature.mutualfunds.models.funddetails.INDRankingWidgetData
import feature.mutualfunds.models.funddetails.Ranking
import `in`.raltanex.R
import app.mutualfunds.explore.RankingInfoClickListener
import app.mutualfunds.explore.RankingShareCtaListener
import lists.ListUtils
import app.viewutil.ViewLookup
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import app.ui.snap.CenterSnapHelper
import verifyaccount.VerifyAccountListener
import app.ui.AppUtils2
import app.ui.bindImageUrlWithDefaults
import app.common.view.ViewUtils

/**
 * Holds the card's views plus the callbacks passed in by the delegate; onAction and uiHelper are
 * stored here and used by no code in this file.
 */
class RankingViewHolder(
    val binding: ScrollingPagerBinding,
    val onAction: (String, String) -> Unit,
    val actions: TextCallback?,
    val uiHelper: VerifyAccountListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Each holder owns its own adapter with a single traits delegate, keyed by that delegate's
     * data class, so every card keeps a separate traits list.
     */
    val traitsAdapter: DelegatingAdapter? = TraitsViewHolder.TraitsDelegate().let { traitsDelegate ->
        DelegatingAdapter(linkedMapOf(traitsDelegate.dataClass to traitsDelegate))
    }

    init {
        // Runs once per holder, so recycling does not stack a second decoration, snap helper or
        // scroll listener on the list.
        binding.list.apply {
            adapter = traitsAdapter
            // The 16 dp gap is converted to pixels with the screen density and truncated by toInt,
            // for example 16 dp at density 2.625 gives 42 px; the index -1 appends the decoration
            // after any already present.
            addItemDecoration(
                ListSpacingDecoration(
                    0,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16f,
                        binding.root.context.resources.displayMetrics
                    ).toInt(),
                    false,
                    true
                ),
                -1
            )
        }.also {
            // Attaches the swipe handler, pager indicator and snap helper to the same RecyclerView
            // that apply just configured.
            SwipeAttacher.attachSwipeListener(it)
            binding.pagerIndicator.attachToRecyclerView(it)
            CenterSnapHelper().attachToRecyclerView(it)
            it.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    // Reports any horizontal scroll of the traits list
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Any nonzero dx counts, and onScrolled fires many times during one drag
                        // or fling, so one gesture can send the event repeatedly.
                        if (dx > 0 || dx < 0) {
                            actions?.onText("MF_Pros_Cons")
                        }
                    }
                }
            )
        }
    }

    /**
     * Links the INDRankingWidgetData model class to this card; it keeps the callbacks and passes
     * them into every holder it creates.
     */
    class RankingCardDelegate(
        val onAction: (String, String) -> Unit,
        val actions: TextCallback?,
        val uiHelper: VerifyAccountListener
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
        INDRankingWidgetData::class.java
    ) {
        /**
         * Inflates without attaching to the parent, as RecyclerView attaches item views itself.
         */
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.ind_ranking_view, parent, false)

            // Looks up a required child view and fails with its resource name when it is absent
            fun requireView(id: Int): View {
                // A missing id raises NullPointerException with the resource name, so a layout
                // that does not match fails at creation rather than at bind time.
                val child: View? = ViewLookup.findChildViewById(view, id)
                return child ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )
            }

            // The two barriers are checked for presence only; the cast results are not kept.
            requireView(R.id.barrierOne) as Barrier
            requireView(R.id.barrierProgressbarItem) as Barrier
            val pagerIndicator = requireView(R.id.cardsIndicator) as ScrollingPagerIndicator
            val list = requireView(R.id.cardsRecycler) as RecyclerView
            val icon = requireView(R.id.ivInfoIcon) as AppCompatImageView
            val animation = requireView(R.id.ivShareIcon) as LottieAnimationView
            val progressbarOne = requireView(R.id.progressbarProgressbarItemBuy) as ProgressBar
            val progressbarTwo = requireView(R.id.progressbarProgressbarItemHold) as ProgressBar
            val progressbarThree = requireView(R.id.progressbarProgressbarItemSell) as ProgressBar
            val textOne = requireView(R.id.tvAnalystConsensusRecom) as TextView
            val textTwo = requireView(R.id.tvAnalystConsensusRecomNoteTwoTv) as TextView
            val titleOne = requireView(R.id.tvProgressbarItem2Buy) as MaterialTextView
            val titleTwo = requireView(R.id.tvProgressbarItem2Hold) as MaterialTextView
            val titleThree = requireView(R.id.tvProgressbarItem2Sell) as MaterialTextView
            val titleFour = requireView(R.id.tvProgressbarItemBuy) as MaterialTextView
            val titleFive = requireView(R.id.tvProgressbarItemHold) as MaterialTextView
            val titleSix = requireView(R.id.tvProgressbarItemSell) as MaterialTextView
            val captionOne = requireView(R.id.tvSubtitle) as TextView
            val captionTwo = requireView(R.id.tvTitle) as TextView
            // The cast assumes the layout's root is a ConstraintLayout and throws
            // ClassCastException if not.
            val root = view as ConstraintLayout

            return RankingViewHolder(
                binding = ScrollingPagerBinding(
                    root,
                    pagerIndicator,
                    list,
                    icon,
                    animation,
                    progressbarOne,
                    progressbarTwo,
                    progressbarThree,
                    textOne,
                    textTwo,
                    titleOne,
                    titleTwo,
                    titleThree,
                    titleFour,
                    titleFive,
                    titleSix,
                    captionOne,
                    captionTwo
                ),
                onAction = onAction,
                actions = actions,
                uiHelper = uiHelper
            )
        }

        /**
         * Rebinds every view on each call, showing and hiding as well, so a recycled holder keeps
         * no state from its previous item.
         */
        override fun bindViewHolder(model: Any, holder: RecyclerView.ViewHolder) {
            // Both casts assume the adapter sends only this delegate's model type and holders it
            // created.
            val data = (model as INDRankingWidgetData)
            val holderItem = (holder as RankingViewHolder)
            holderItem.binding.apply {
                captionTwo.text = data.cardData?.displayName
                captionOne.text = data.cardData?.displaySubtitle

                // Runs after the text is set so the emptiness check sees the new value.
                ViewUtils.hideIfEmpty(captionTwo)
                ViewUtils.hideIfEmpty(captionOne)

                // The info icon appears only when bottomsheetInfo exists; otherwise it is hidden
                // and keeps no click listener.
                if (data.cardData?.bottomsheetInfo == null) {
                    ViewUtils.hide(icon)
                } else {
                    ViewUtils.show(icon)
                    icon.setOnClickListener(RankingInfoClickListener(holderItem, data))
                }

                // A new share listener, built from this holder and the current data, replaces the
                // old one on every bind.
                animation.bindImageUrlWithDefaults(url = data.cardData?.share?.imgUrl)
                animation.setOnClickListener(RankingShareCtaListener(holderItem, data))
                var totalFunds = ""
                // Builds "rank/total", for example rank 3 and totalFunds 42 give "3/42"; a null
                // totalFunds falls back to the empty totalFunds variable, giving "3/".
                val rankText = StringBuilder().append(data.cardData?.rank).append('/').append(data.cardData?.totalFunds ?: totalFunds)
                textOne.text = rankText.toString()
                // The model's rankBackgroundColor string goes in along with the green resource
                // colour as the default, and the result tints the badge background.
                textOne.backgroundTintList = AppUtils2.createColorStateList(
                    parseColorOrDefault(
                        ColorCompat.getColor(holderItem.itemView.context, R.color.indcolors_green),
                        data.cardData?.rankBackgroundColor
                    )
                )
                // getOrNull reads index 0 of the ranking list, so a list with fewer entries leaves
                // that slot null; the same pattern reads indices 1 and 2 below.
                val firstRanking = data.cardData?.ranking?.let { ListUtils.getOrNull(0, it) as Ranking? }
                titleFour.text = firstRanking?.rating
                titleOne.text = firstRanking?.parameter
                // A missing rating value sets progress to 0, so a recycled bar does not keep its
                // previous fill.
                val progressValueOne = firstRanking?.ratingValue ?: 0
                progressbarOne.progress = progressValueOne
                progressbarOne.progressTintList = AppUtils2.createColorStateList(
                    parseColorOrDefault(
                        ColorCompat.getColor(holderItem.itemView.context, R.color.indcolors_green),
                        firstRanking?.barFilledColor
                    )
                )

                // Rating text, parameter label and bar of a slot are shown or hidden together,
                // depending only on whether that list entry exists.
                if (firstRanking == null) {
                    ViewUtils.hide(titleFour)
                    ViewUtils.hide(titleOne)
                    ViewUtils.hide(progressbarOne)
                } else {
                    ViewUtils.show(titleFour)
                    ViewUtils.show(titleOne)
                    ViewUtils.show(progressbarOne)
                }

                // The second slot uses grey as its default bar colour, while the first uses green
                // and the third red.
                val secondRanking = data.cardData?.ranking?.let { ListUtils.getOrNull(1, it) as Ranking? }
                titleFive.text = secondRanking?.rating
                titleTwo.text = secondRanking?.parameter
                val progressValueTwo = secondRanking?.ratingValue ?: 0
                progressbarTwo.progress = progressValueTwo
                progressbarTwo.progressTintList = AppUtils2.createColorStateList(
                    parseColorOrDefault(
                        ColorCompat.getColor(holderItem.itemView.context, R.color.indcolors_grey),
                        secondRanking?.barFilledColor
                    )
                )

                if (secondRanking == null) {
                    ViewUtils.hide(titleFive)
                    ViewUtils.hide(titleTwo)
                    ViewUtils.hide(progressbarTwo)
                } else {
                    ViewUtils.show(titleFive)
                    ViewUtils.show(titleTwo)
                    ViewUtils.show(progressbarTwo)
                }

                // With a two-entry ranking list, thirdRanking is null, the third row is hidden and
                // its bar is reset to 0.
                val thirdRanking = data.cardData?.ranking?.let { ListUtils.getOrNull(2, it) as Ranking? }
                titleSix.text = thirdRanking?.rating
                titleThree.text = thirdRanking?.parameter
                val progressValueThree = thirdRanking?.ratingValue ?: 0
                progressbarThree.progress = progressValueThree
                progressbarThree.progressTintList = AppUtils2.createColorStateList(
                    parseColorOrDefault(
                        ColorCompat.getColor(holderItem.itemView.context, R.color.indcolors_red),
                        thirdRanking?.barFilledColor
                    )
                )

                if (thirdRanking == null) {
                    ViewUtils.hide(titleSix)
                    ViewUtils.hide(titleThree)
                    ViewUtils.hide(progressbarThree)
                } else {
                    ViewUtils.show(titleSix)
                    ViewUtils.show(titleThree)
                    ViewUtils.show(progressbarThree)
                }

                // This check must come after the three per-slot blocks: when ranking is not
                // available it hides every row again, overriding their show calls; null and false
                // are both treated as unavailable.
                val rankingAvailable = data.cardData?.isIsRankingAvailable
                if (rankingAvailable != true) {
                    ViewUtils.hide(textOne)
                    ViewUtils.hide(titleFour)
                    ViewUtils.hide(titleOne)
                    ViewUtils.hide(progressbarOne)
                    ViewUtils.hide(titleFive)
                    ViewUtils.hide(titleTwo)
                    ViewUtils.hide(progressbarTwo)
                    ViewUtils.hide(titleSix)
                    ViewUtils.hide(titleThree)
                    ViewUtils.hide(progressbarThree)
                } else {
                    ViewUtils.show(textOne)
                }
                // Null rankingInfo becomes an empty string before the text is set and checked for
                // emptiness.
                val rankingInfo = data.cardData?.rankingInfo ?: ""
                textTwo.text = rankingInfo
                ViewUtils.hideIfEmpty(textTwo)

                // Sends the model's traits, which may be null, to this holder's own traits
                // adapter; the let block is skipped only if the adapter is null.
                holderItem.traitsAdapter?.let {
                    ViewUtils.submitItems(it, data.cardData?.traits, null)
                }
            }
        }

        /**
         * Both DiffUtil checks compare the whole model with equals, so any field change counts as
         * a different item.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem as INDRankingWidgetData) == (newItem as INDRankingWidgetData)

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem as INDRankingWidgetData) == (newItem as INDRankingWidgetData)

        /**
         * Returns the same fixed view type id for every card this delegate creates.
         */
        override fun getViewType(): Int = 511
    }
}

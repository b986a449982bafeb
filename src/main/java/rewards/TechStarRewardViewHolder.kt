/*
 * Fills a card in a RecyclerView list with one rewards entry: heading, subheading, logo,
 * background image and a status area whose layout depends on the entry's state. The holder looks
 * up its child views once when it is built. Each bind call first reports the holder's position. It
 * then sets text and colors, installs a click handler that logs an analytics event and passes the
 * entry's Android link on, and last switches views by state. RewardsDelegate inflates the card
 * layout and builds holders, and SizedRewardsDelegate does the same but sets the card width from
 * the screen width.
 */
package rewards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import analytics.AnalyticsHelper
import app.common.format.getColorCompat
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.common.format.screenWidth
import app.common.view.DebouncedClickListener
import app.common.view.ViewUtils
import app.share.delegate.ViewTypeDelegate
import app.ui.bindImageUrl
import app.ui.binding.TrendCardBinding
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.rewards.MyRewardsAdapterView.MyRewardsList
import `in`.raltanex.R

/**
 * Holds one card. itemClicked receives the entry's Android navigation link on click, and
 * onPositionClicked, when non-null, receives the adapter position on every bind.
 */
class TechStarRewardViewHolder(
    view: View,
    private val context: Context,
    private val itemClicked: (String) -> Unit,
    private val onPositionClicked: ((Int) -> Unit)?
): RecyclerView.ViewHolder(view) {

    // Looks up each child view of the card, failing with the resource name of the first one that is missing.
    private val binding: TrendCardBinding = run {
        // Builds the exception for any missing child; getResourceName turns the numeric ID into
        // its resource name for the message.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val ivBackground = ViewBindings.findChildViewById<ImageView>(view, R.id.ivBackground)
            ?: throw missingView(R.id.ivBackground)
        val ivLock = ViewBindings.findChildViewById<ImageView>(view, R.id.ivLock)
            ?: throw missingView(R.id.ivLock)
        val ivRewards = ViewBindings.findChildViewById<ImageView>(view, R.id.ivRewards)
            ?: throw missingView(R.id.ivRewards)
        // The root itself must be a CardView or this cast throws ClassCastException; it is passed
        // twice to TrendCardBinding.
        val card = view as CardView
        val tvHowToClaim = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvHowToClaim)
            ?: throw missingView(R.id.tvHowToClaim)
        val tvReason = ViewBindings.findChildViewById<TextView>(view, R.id.tvReason)
            ?: throw missingView(R.id.tvReason)
        val tvRewardAmount = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvRewardAmount)
            ?: throw missingView(R.id.tvRewardAmount)
        val tvRewards = ViewBindings.findChildViewById<TextView>(view, R.id.tvRewards)
            ?: throw missingView(R.id.tvRewards)
        TrendCardBinding(
            card,
            ivBackground,
            ivLock,
            ivRewards,
            card,
            tvHowToClaim,
            tvReason,
            tvRewardAmount,
            tvRewards
        )
    }

    fun bind(item: MyRewardsList) {
        // This runs on every bind, not on a click, so the callback sees each position as it is
        // bound.
        onPositionClicked?.invoke(adapterPosition)
        val data = item.data
        val context = this.context
        // The lock is hidden up front because holders are reused; only the LOCKED branch shows it
        // again.
        ViewUtils.hide(binding.ivLock)

        // The logo loads only when a png exists, and transformCircle asks for it to be drawn
        // circular.
        data.cardLogo?.png?.let { png ->
            binding.ivRewards.bindImageUrl(
                ImageUrl(
                    png = png,
                    transformCircle = true
                ), context
            )
        }

        // The grey resource color is the receiver and the entry's cardHeadingColor string the
        // argument of parseColorOrDefault; later colors follow the same pattern.
        val headingColor = context.getColorCompat(R.color.indcolors_grey).parseColorOrDefault(data.cardHeadingColor)
        binding.tvRewards.apply {
            setTextColor(headingColor)
            text = data.cardHeading.orEmpty()
        }

        binding.tvReason.apply {
            text = data.cardSubheading.orEmpty()
            setTextColor(ContextCompat.getColor(context, R.color.indcolors_grey).parseColorOrDefault(data.cardSubheadingColor))
            ViewUtils.show(this)
        }

        data.cardBackground?.png?.let { url -> binding.ivBackground.loadImageUrl(url) }


        // Replacing the listener on each bind makes a reused card act on the entry bound last;
        // 500L is the interval handed to DebouncedClickListener.
        binding.root.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {

                // A null eventName and an empty one both fall back to the fixed dashboard event
                // name.
                val event = data.eventData?.eventName.takeIf { !it.isNullOrEmpty() } ?: "RR_rew_dash_rewardcard_clicked"

                // Each property goes through toString, so a null field is sent as the text "null".
                AnalyticsHelper.track(
                    context,
                    event,
                    arrayOf(
                        "holding_name" to data.cardHeading.toString(),
                        "reward_type" to data.rewardType.toString(),
                        "card_status" to data.cardStatus.toString(),
                        "reward_status" to data.rewardStatus.toString(),
                        "holding_type" to data.holdingType.toString(),
                    ),
                    false
                )
                // Navigation happens only when navlink and its android link are both non-null;
                // otherwise the click only logs the event.
                data.navlink?.android?.let(itemClicked::invoke)
            }
        })

        // The state is uppercased first, so "locked" matches LOCKED; a null state or any unlisted
        // value takes the else branch.
        when (data.state?.uppercase()) {
            "CLAIMED" -> {
                // Every branch sets the visibility of both tvHowToClaim and tvRewardAmount, so
                // neither keeps what the previous entry in this holder showed.
                ViewUtils.hide(binding.tvHowToClaim)

                binding.tvRewardAmount.apply {
                    text = data.cardAltDesc.orEmpty()
                    // Claimed cards show cardAltDesc in the H3 headline style, with ind_black as
                    // the receiver color.
                    setTextAppearance(R.style.IndCommonStyles_H3Headline)
                    ViewUtils.show(this)
                    setTextColor(
                        ContextCompat.getColor(context, R.color.indcolors_ind_black)
                            .parseColorOrDefault(data.cardDescColor)
                    )
                }
            }

            "LOCKED" -> {
                // Locked cards replace the amount with the lock icon and a how-to-claim label that
                // has its own text and background colors.
                ViewUtils.hide(binding.tvRewardAmount)
                // The lock image loads only when a png exists.
                data.lockImage?.png?.let { url -> binding.ivLock.loadImageUrl(url) }
                binding.ivLock.apply {
                    ViewUtils.show(this)
                }

                binding.tvHowToClaim.apply {
                    text = data.cardDesc.orEmpty()
                    ViewUtils.show(this)
                    setTextColor(
                        ContextCompat.getColor(context, R.color.indcolors_ind_white)
                            .parseColorOrDefault(data.cardDescColor)
                    )
                    setBackgroundColor(
                        ContextCompat.getColor(context, R.color.indcolors_dark_blue)
                            .parseColorOrDefault(data.cardDescBgColor)
                    )
                }
            }

            "EXPIRED" -> {
                // Expired cards use cardAltDesc as claimed ones do, but in the caption style with
                // white as the receiver color.
                ViewUtils.hide(binding.tvHowToClaim)

                binding.tvRewardAmount.apply {
                    text = data.cardAltDesc.orEmpty()
                    setTextAppearance(R.style.IndCommonStyles_Caption)
                    ViewUtils.show(this)
                    setTextColor(
                        ContextCompat.getColor(context, R.color.indcolors_ind_white)
                            .parseColorOrDefault(data.cardDescColor)
                    )
                }
            }

            else -> {
                ViewUtils.hide(binding.tvHowToClaim)
                binding.tvRewardAmount.apply {
                    // Unlisted states use cardDesc rather than cardAltDesc, in the Subtitle2
                    // style.
                    text = data.cardDesc.orEmpty()
                    setTextAppearance(R.style.IndCommonStyles_Subtitle2)
                    ViewUtils.show(this)
                    setTextColor(
                        ContextCompat.getColor(context, R.color.indcolors_ind_white)
                            .parseColorOrDefault(data.cardDescColor)
                    )
                }
            }
        }
    }

    /**
     * Open so that SizedRewardsDelegate can replace only createViewHolder; binding, comparison and
     * span count are final.
     */
    open class RewardsDelegate(
        private val onItemClicked: (String) -> Unit,
        private val loadCallBack: (Int) -> Unit
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(MyRewardsList::class.java) {

        /**
         * Both casts throw ClassCastException if the holder is not a TechStarRewardViewHolder or
         * the item is not a MyRewardsList.
         */
        final override fun bindViewHolder(
            item: Any,
            viewHolder: RecyclerView.ViewHolder
        ) {
            (viewHolder as TechStarRewardViewHolder).bind(item as MyRewardsList)
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // attachToRoot is false, so the RecyclerView attaches the view later, while parent
            // still supplies layout params.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tech_star_my_rewards, parent, false)
            return TechStarRewardViewHolder(
                view,
                parent.context,
                onItemClicked,
                loadCallBack
            )
        }

        /**
         * Two items count as the same item only when MyRewardsList equality holds between them.
         */
        final override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val first = oldItem as MyRewardsList
            val second = newItem as MyRewardsList
            return first == second
        }

        final override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val first = oldItem as MyRewardsList
            val second = newItem as MyRewardsList
            return false
        }

        /**
         * Returns SPAN_COUNT, which is 1.
         */
        final override fun spanCount() = SPAN_COUNT
    }

    class SizedRewardsDelegate(
        private val onItemClicked: (String) -> Unit,
        private val loadCallBack: (Int) -> Unit
    ) : RewardsDelegate(onItemClicked, loadCallBack) {

        /**
         * Same as the base delegate, except that the card width is fixed before the holder is
         * built.
         */
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tech_star_my_rewards, parent, false)
            val screenWidth = parent.context.screenWidth
            view.layoutParams = view.layoutParams.apply {
                // For example, a 1080 px screen gives 1080 × 0.45 = 486 px; toInt truncates any
                // fraction.
                width = (screenWidth * 0.45).toInt()
            }

            return TechStarRewardViewHolder(
                view,
                parent.context,
                onItemClicked,
                loadCallBack
            )
        }
    }

    companion object {
        const val SPAN_COUNT = 1
    }
}

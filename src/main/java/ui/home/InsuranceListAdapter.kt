/*
 * Turns a list of InsuranceItem rows into views, using the item view type as the layout resource
 * id for both creating and binding holders. onCreateViewHolder either hands inflateView's view to
 * a holder that finds its own children, or gets the view from e_2.b, checks for the required child
 * views and builds a binding, throwing NullPointerException with the resource name of the first
 * missing view. onBindViewHolder casts the item at the position to the InsuranceItem subtype that
 * matches the holder's layout and fills text, images, colours and click listeners. Clicks reach
 * `callback` either from listeners that holders install once in init or from listeners rebuilt on
 * each bind with the current item. Creation and binding must use the same layout-to-type mapping,
 * or a cast in onBindViewHolder fails.
 */
package ui.home

import `in`.raltanex.R
import app.common.format.inflateView
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.protobuf.e_2
import androidx.lifecycle.v0
import androidx.recyclerview.widget.RecyclerView
import app.cards.CardListAdapter
import app.databinding.InsuranceEmptyStateBinding
import app.databinding.ItemInsuranceBinding
import app.databinding.ItemInsuranceTransactionBinding
import app.databinding.ItemPolicyAddButtonCardBinding
import app.databinding.ItemPolicyBinding
import app.databinding.ItemPolicyExploreBinding
import app.insurance.explore.CtaDebouncedClickListener
import app.insurance.explore.InsuranceViewHolder
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.model.applyToTextView
import insurance.NavLinkClickListener
import insurance.OptionsMenuClickListener
import insurance.PolicyListViewHolder
import insurance.PolicyViewHolder
import insurance.transactions.NavlinkClickListener
import insurance.transactions.TransactionViewHolder
import stringutils.StringUtils
import app.ui.DrawableFactory
import app.ui.bindImageUrl
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.viewutil.ViewLookup

/**
 * A RecyclerView adapter whose holders forward clicks to `callback`. Row identity and change
 * detection come from InsuranceItem.diffCallback.
 */
class InsuranceListAdapter(
    val callback: HomeActionListener,
) : CardListAdapter<InsuranceItem>(InsuranceItem.diffCallback) {

    /**
     * The viewType is compared against layout resource ids, so the value produced for each row
     * must be one of the layouts listed here; any other value ends in IllegalStateException. The
     * two empty-state layouts are created here but have no branch in onBindViewHolder, so nothing
     * is bound into them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // TransactionsEmptyViewHolder holds no binding and no listener, so this row stays as
            // inflated.
            R.layout.insurance_transactions_empty_state -> TransactionsEmptyViewHolder(
                inflateView(
                    parent,
                    viewType
                )
            )

            // text and tracking_icon must exist but are not kept; only the button goes into the
            // binding. The root cast throws ClassCastException if the layout's root is not a
            // MaterialCardView.
            R.layout.insurance_empty_state -> {
                val view = e_2.b(parent, R.layout.insurance_empty_state, parent, false)
                // Looks up the layout's child views; the id of the first missing one is reported
                var id = R.id.addPolicyButton
                run {
                    // `return@run` ends only the run lambda and falls through to the throw below,
                    // while the plain `return` further down leaves onCreateViewHolder with the
                    // finished holder.
                    val addPolicyButton = ViewLookup.findChildViewById<Button>(view, id) ?: return@run
                    id = R.id.text
                    ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
                    id = R.id.tracking_icon
                    ViewLookup.findChildViewById<ImageView>(view, id) ?: return@run
                    return EmptyStateViewHolder(
                        InsuranceEmptyStateBinding(view as MaterialCardView, addPolicyButton)
                    )
                }
                // Reached only when a lookup came back null. For example, if tracking_icon is
                // missing, id was last set to R.id.tracking_icon, so that resource name goes into
                // the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }

            // SubtitleViewHolder looks up titleTv itself, so a missing id fails in its constructor
            // rather than here.
            R.layout.list_subtitle -> SubtitleViewHolder(inflateView(parent, viewType))

            // cardView is only checked for presence and is left out of ItemPolicyBinding. The
            // binding's arguments follow its constructor order, and the holder also receives
            // callback.
            R.layout.item_policy -> {
                val view = e_2.b(parent, R.layout.item_policy, parent, false)
                var id = R.id.cardView
                run {
                    ViewLookup.findChildViewById<MaterialCardView>(view, id) ?: return@run
                    id = R.id.itemOptions
                    val itemOptions = ViewLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                    id = R.id.ivIcon
                    val ivIcon = ViewLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                    id = R.id.llTextHolder
                    val llTextHolder = ViewLookup.findChildViewById<LinearLayout>(view, id) ?: return@run
                    id = R.id.myPolicyCard
                    val myPolicyCard = ViewLookup.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                    id = R.id.tvHeading
                    val tvHeading = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
                    id = R.id.tvOverLayText2
                    val tvOverLayText2 = ViewLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    return PolicyListViewHolder(
                        ItemPolicyBinding(
                            view as ConstraintLayout,
                            itemOptions,
                            ivIcon,
                            llTextHolder,
                            myPolicyCard,
                            tvHeading,
                            tvOverLayText2
                        ), callback
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }

            // barrier_request_info, both guidelines and myPolicyCard are only checked for
            // presence. The binding gets the icon, the card, the overlay text and the ten titles.
            R.layout.item_policy_transaction -> {
                val view = e_2.b(parent, R.layout.item_policy_transaction, parent, false)
                var id = R.id.barrier_request_info
                run {
                    ViewLookup.findChildViewById<Barrier>(view, id) ?: return@run
                    id = R.id.ivIcon
                    val ivIcon = ViewLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                    id = R.id.leftGuideline
                    ViewLookup.findChildViewById<Guideline>(view, id) ?: return@run
                    id = R.id.mainCardView
                    val mainCardView = ViewLookup.findChildViewById<MaterialCardView>(view, id) ?: return@run
                    id = R.id.myPolicyCard
                    ViewLookup.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                    id = R.id.rightGuideline
                    ViewLookup.findChildViewById<Guideline>(view, id) ?: return@run
                    id = R.id.tvOverLayText
                    val tvOverLayText = ViewLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = R.id.tvTitle1
                    val tvTitle1 = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
                    id = R.id.tvTitle10
                    val tvTitle10 = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
                    id = R.id.tvTitle2
                    val tvTitle2 = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
                    id = R.id.tvTitle3
                    val tvTitle3 = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
                    id = R.id.tvTitle4
                    val tvTitle4 = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
                    id = R.id.tvTitle5
                    val tvTitle5 = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
                    id = R.id.tvTitle6
                    val tvTitle6 = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
                    id = R.id.tvTitle7
                    val tvTitle7 = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
                    id = R.id.tvTitle8
                    val tvTitle8 = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
                    id = R.id.tvTitle9
                    val tvTitle9 = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
                    // The argument order is the binding constructor's order, with tvTitle10 right
                    // after tvTitle1. Every title is a TextView, so a reordering still compiles
                    // but puts text in the wrong views. No callback is passed; the card's click
                    // listener is attached in onBindViewHolder.
                    return TransactionViewHolder(
                        ItemInsuranceTransactionBinding(
                            view as ConstraintLayout,
                            ivIcon,
                            mainCardView,
                            tvOverLayText,
                            tvTitle1,
                            tvTitle10,
                            tvTitle2,
                            tvTitle3,
                            tvTitle4,
                            tvTitle5,
                            tvTitle6,
                            tvTitle7,
                            tvTitle8,
                            tvTitle9
                        )
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }

            // All three looked-up views are kept. The holder's init wires its own click listener.
            R.layout.item_policy_explore -> {
                val view = e_2.b(parent, R.layout.item_policy_explore, parent, false)
                var id = R.id.cardIcon
                run {
                    val cardIcon = ViewLookup.findChildViewById<ImageView>(view, id) ?: return@run
                    id = R.id.subtitle
                    val subtitle = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
                    id = R.id.title
                    val title = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
                    return ExploreViewHolder(
                        ItemPolicyExploreBinding(view as MaterialCardView, cardIcon, subtitle, title)
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }

            // The explore card is used as inflated; its holder sets a click listener in init.
            R.layout.item_policy_explore_card -> ExploreCardViewHolder(
                inflateView(
                    parent,
                    viewType
                )
            )

            // clBodyLayout, llMainBody, llTextLayout and progressBar are only checked.
            // progressBar2 is the bar that onBindViewHolder fills and tints.
            R.layout.item_policy_insurance_card -> {
                val view = e_2.b(parent, R.layout.item_policy_insurance_card, parent, false)
                var id = R.id.cardLayout
                run {
                    val cardLayout = ViewLookup.findChildViewById<MaterialCardView>(view, id) ?: return@run
                    id = R.id.clBodyLayout
                    ViewLookup.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                    id = R.id.ivLogo
                    val ivLogo = ViewLookup.findChildViewById<AppCompatImageView>(view, id) ?: return@run
                    id = R.id.llBottomButton
                    val llBottomButton = ViewLookup.findChildViewById<LinearLayout>(view, id) ?: return@run
                    id = R.id.llCardOverLayText
                    val llCardOverLayText = ViewLookup.findChildViewById<LinearLayout>(view, id) ?: return@run
                    id = R.id.llMainBody
                    ViewLookup.findChildViewById<LinearLayout>(view, id) ?: return@run
                    id = R.id.llTextLayout
                    ViewLookup.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                    id = R.id.progressBar
                    ViewLookup.findChildViewById<ProgressBar>(view, id) ?: return@run
                    id = R.id.progressBar2
                    val progressBar2 = ViewLookup.findChildViewById<ProgressBar>(view, id) ?: return@run
                    id = R.id.progressBarLayout
                    val progressBarLayout = ViewLookup.findChildViewById<ConstraintLayout>(view, id) ?: return@run
                    id = R.id.tvButton1
                    val tvButton1 = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
                    id = R.id.tvImageText
                    val tvImageText = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
                    id = R.id.tvOverLayText
                    val tvOverLayText = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
                    id = R.id.tvProgressBar
                    val tvProgressBar = ViewLookup.findChildViewById<TextView>(view, id) ?: return@run
                    id = R.id.tvTitle1
                    val tvTitle1 = ViewLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    id = R.id.tvTitle2
                    val tvTitle2 = ViewLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    // This is the only binding-built holder besides PolicyListViewHolder that
                    // receives callback.
                    return InsuranceViewHolder(
                        ItemInsuranceBinding(
                            view as ConstraintLayout,
                            cardLayout,
                            ivLogo,
                            llBottomButton,
                            llCardOverLayText,
                            progressBar2,
                            progressBarLayout,
                            tvButton1,
                            tvImageText,
                            tvOverLayText,
                            tvProgressBar,
                            tvTitle1,
                            tvTitle2
                        ),
                        callback
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }

            // PolicyViewHolder gets no callback; onBindViewHolder sets a NavLinkClickListener on
            // cardView.
            R.layout.item_policy_add_button_card -> {
                val view = e_2.b(parent, R.layout.item_policy_add_button_card, parent, false)
                var id = R.id.cardView
                run {
                    val cardView = ViewLookup.findChildViewById<MaterialCardView>(view, id) ?: return@run
                    id = R.id.tvButton
                    val tvButton = ViewLookup.findChildViewById<AppCompatTextView>(view, id) ?: return@run
                    return PolicyViewHolder(
                        ItemPolicyAddButtonCardBinding(view as ConstraintLayout, cardView, tvButton)
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            else -> throw IllegalStateException()
        }
    }

    /**
     * titleView is resolved once when the holder is created, so binding only replaces its text.
     */
    inner class SubtitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.titleTv)
    }

    inner class TransactionsEmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The listener is installed once per holder and survives recycling. It reads the current
     * itemView tag at click time instead of capturing an item, so the tag decides what onTabChange
     * receives.
     */
    inner class ExploreCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.setOnClickListener(ExploreCardClickListener(this))
        }

        /**
         * holder is passed explicitly even though the inner class could reach the outer holder;
         * 500L goes to the DebouncedClickListener base class.
         */
        inner class ExploreCardClickListener(val holder: ExploreCardViewHolder) :
            DebouncedClickListener(500L) {
            override fun onDebouncedClick(view: View) {
                val item = holder.itemView.tag as String
                callback.onTabChange(item)
            }

        }
    }

    /**
     * binding is kept as a property so onBindViewHolder can fill title, subtitle and cardIcon.
     */
    inner class ExploreViewHolder(val binding: ItemPolicyExploreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once here. It finds the current row through the tag that
            // onBindViewHolder's explore branch sets on each bind.
            binding.root.setOnClickListener(ExploreClickListener(this))
        }

        inner class ExploreClickListener(val holder: ExploreViewHolder) : DebouncedClickListener(500L) {
            override fun onDebouncedClick(view: View) {
                // `as?` yields null when the tag is absent or not an InsuranceExplore, and that
                // null is still passed to onItemClick.
                val item = holder.itemView.tag as? InsuranceItem.InsuranceExplore
                callback.onItemClick(item)
            }

        }
    }

    /**
     * The binding is not kept, since only addPolicyButton needs wiring; pressing it calls
     * callback.onRefresh().
     */
    inner class EmptyStateViewHolder(binding: InsuranceEmptyStateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.addPolicyButton.setOnClickListener(AddPolicyClickListener())
        }

        inner class AddPolicyClickListener : DebouncedClickListener(500L) {
            override fun onDebouncedClick(view: View) {
                callback.onRefresh()
            }
        }
    }

    /**
     * Branches on holder.itemViewType, the layout id chosen in onCreateViewHolder, and casts both
     * the item and the holder to the matching types. Holders are recycled, so each branch sets
     * visibility and listeners for the current item. View types with no branch fall to `else` and
     * are left as they are.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            R.layout.item_policy -> {
                // Throws ClassCastException if the item at this position is not a Policy, which
                // can only happen if the view-type mapping and the item types disagree.
                val item = getItem(position) as InsuranceItem.Policy
                (holder as PolicyListViewHolder).binding.apply {
                    // Made visible on each bind; no branch in this adapter hides it.
                    myPolicyCard.show()
                    item.heading.applyToTextView(tvHeading)
                    ivIcon.bindImageUrl(item.logo, root.context)
                    // Clearing first stops a recycled holder from piling its previous rows under
                    // the new ones. A null textList leaves the container empty.
                    llTextHolder.removeAllViews()
                    item.textList?.forEach {
                        // One plain TextView per entry, styled by applyToTextView and added with
                        // llTextHolder's default layout params.
                        val textView = TextView(root.context)
                        it.applyToTextView(textView)
                        llTextHolder.addView(textView)
                    }
                    // Both branches set visibility, so a recycled holder does not keep the options
                    // icon state of the previous item.
                    if (!item.areOptionsVisible) {
                        itemOptions.hide()
                    } else {
                        itemOptions.show()
                    }

                    // `apply` returns its non-null receiver, so the elvis `hide()` runs only when
                    // overlayText is null. When it is not null, the text is applied and the
                    // background becomes a one-colour gradient built from tv_status_green and the
                    // item's bgColor through parseColorOrDefault.
                    item.overlayText?.apply {
                        applyToTextView(tvOverLayText2)
                        tvOverLayText2.background =
                            DrawableFactory.createGradientWithDefaults(
                                intArrayOf(ContextCompat.getColor(root.context, R.color.tv_status_green).parseColorOrDefault(bgColor)),
                                cornerRadius = com.google.android.gms.internal.firebase_auth_api.a_2.a(root, "getContext(...)", 4).toInt()
                            )
                    } ?: tvOverLayText2.hide()
                    // Rebuilt on each bind so the options menu acts on this item and holder, not
                    // on those from an earlier bind.
                    itemOptions.setOnClickListener(OptionsMenuClickListener(holder, item))
                }
            }
            R.layout.list_subtitle -> {
                // The subtitle row shows only the item's title text.
                val item = getItem(position) as InsuranceItem.Subtitle
                (holder as SubtitleViewHolder).titleView.text = item.title
            }

            R.layout.item_policy_transaction -> {
                // Both casts rely on the layout id; a mismatched item type throws
                // ClassCastException.
                val item = getItem(position) as InsuranceItem.PolicyTransaction
                holder as TransactionViewHolder
                // This NavlinkClickListener comes from insurance.transactions. It differs in case
                // and package from NavLinkClickListener used for the add-button card.
                holder.binding.mainCardView.setOnClickListener(NavlinkClickListener(item, holder))
                // The tag is replaced on each bind so it refers to the item now shown.
                holder.itemView.tag = item

                holder.binding.apply {
                    // The ten titles map one to one to tvTitle1 through tvTitle10, whatever order
                    // the binding constructor used.
                    item.title1.applyToTextView(tvTitle1)
                    item.title2.applyToTextView(tvTitle2)
                    item.title3.applyToTextView(tvTitle3)
                    item.title4.applyToTextView(tvTitle4)
                    item.title5.applyToTextView(tvTitle5)
                    item.title6.applyToTextView(tvTitle6)
                    item.title7.applyToTextView(tvTitle7)
                    item.title8.applyToTextView(tvTitle8)
                    item.title9.applyToTextView(tvTitle9)
                    item.title10.applyToTextView(tvTitle10)
                }

                // Same pattern as the policy row: because apply returns its receiver, hide() runs
                // only for a null overlayText. The overlay background uses tv_status_green and the
                // overlay's bgColor.
                item.overlayText?.apply {
                    applyToTextView(holder.binding.tvOverLayText)
                    holder.binding.tvOverLayText.background =
                        DrawableFactory.createGradientWithDefaults(
                            intArrayOf(ContextCompat.getColor(holder.itemView.context, R.color.tv_status_green).parseColorOrDefault(bgColor)),
                            cornerRadius = v0.c(holder.itemView, "getContext(...)", 4).toInt()
                        )
                } ?: holder.binding.tvOverLayText.hide()

                // When title2 is null, this step does not touch tvTitle2's background. Otherwise
                // the background is built from indcolors_ind_white and title2's bgColor.
                item.title2?.let {
                    holder.binding.tvTitle2.background =
                        DrawableFactory.createGradientWithDefaults(
                            intArrayOf(ContextCompat.getColor(holder.itemView.context, R.color.indcolors_ind_white).parseColorOrDefault(it.bgColor)),
                            cornerRadius = v0.c(holder.itemView, "getContext(...)", 4).toInt()
                        )
                }

                // The icon is loaded through bindImageUrl with the item view's context.
                holder.binding.ivIcon.bindImageUrl(item.icon, holder.itemView.context)
            }

            R.layout.item_policy_explore -> {
                val item = getItem(position) as InsuranceItem.InsuranceExplore
                // The tag is set before the views are filled; ExploreClickListener reads it when
                // the card is clicked.
                holder.itemView.tag = item
                (holder as ExploreViewHolder).binding.apply {
                    title.text = item.title
                    subtitle.text = item.subtitle
                    // Unlike the policy rows, this icon goes through loadImageUrl.
                    cardIcon.loadImageUrl(item.icon)
                }
            }

            R.layout.item_policy_explore_card -> {
                val item = getItem(position) as InsuranceItem.InsuranceExploreStatic
                (holder as ExploreCardViewHolder).itemView.tag = null
            }

            R.layout.item_policy_insurance_card -> {
                val item = getItem(position) as InsuranceItem.InsurancePlanCardItem
                holder as InsuranceViewHolder
                // The listener is rebuilt on each bind with this holder and item.
                holder.binding.cardLayout.setOnClickListener(
                    CtaDebouncedClickListener(
                        holder,
                        item
                    )
                )

                // Only a type equal to "percent_card" selects the progress layout. For example,
                // "percent_card" hides ivLogo and shows image text plus progress, while any other
                // type hides the progress layout and loads the logo.
                val isShowPercentImage = StringUtils.equalsOrDefault(item.type, "percent_card", false)
                // Inside this apply, `context` means holder.itemView.context; the colour lookups
                // below depend on that.
                holder.itemView.apply {
                    holder.binding.apply {
                        if (isShowPercentImage) {
                            ivLogo.hide()
                            progressBarLayout.show()
                            item.imageText.applyToTextView(tvImageText)
                            item.progressText.applyToTextView(tvProgressBar)
                            // A null progress shows as 0.
                            progressBar2.progress = item.progress ?: 0
                            // This badge's corner radius comes from v0.c with 12, while the policy
                            // rows use 4.
                            tvImageText.background =
                                DrawableFactory.createGradientWithDefaults(
                                    intArrayOf(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.tv_status_green
                                        ).parseColorOrDefault(item.imageText?.bgColor)
                                    ),
                                    cornerRadius = v0.c(holder.itemView, "getContext(...)", 12).toInt()
                                )
                        } else {
                            progressBarLayout.hide()
                            ivLogo.bindImageUrl(item.logo, context,true)
                        }

                        // These three texts are bound for both card kinds, after the percent or
                        // logo branch.
                        item.title1.applyToTextView(tvTitle1)
                        item.cardBorderText.applyToTextView(tvOverLayText)
                        item.title2.applyToTextView(tvTitle2)
                        cardLayout.let { cardView ->
                            if (item.cardBorderText == null) {
                               llCardOverLayText.hide()
                                (cardView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = 0
                                (cardView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = 0
                                (cardView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 12
                                (cardView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = 0
                                // Changing LayoutParams fields in place does not start a new
                                // layout pass, so requestLayout is needed for the margins to
                                // apply.
                                cardView.requestLayout()

                            } else {
                                llCardOverLayText.show()
                                // A recycled holder may carry the 12 px top margin of a card without
                                // border text, so the layout's top margin of 0 is restored.
                                (cardView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 0
                                cardView.requestLayout()
                                // With border text, the overlay gets a gradient from
                                // tv_status_green and the border text's bgColor, with a corner
                                // radius from v0.c with 12.
                                tvOverLayText.background =
                                    DrawableFactory.createGradientWithDefaults(
                                        intArrayOf(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.tv_status_green
                                            ).parseColorOrDefault(item.cardBorderText?.bgColor)
                                        ),
                                        cornerRadius = v0.c(holder.itemView, "getContext(...)", 12).toInt()
                                    )
                            }

                            // The bottom button and card backgrounds are recoloured on each bind,
                            // from indcolors_ind_blue and white_with_50_alpha combined with the
                            // item's colour strings.
                            llBottomButton.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.indcolors_ind_blue
                                ).parseColorOrDefault(item.ctaBgColor)
                            )
                            cardView.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.white_with_50_alpha
                                ).parseColorOrDefault(item.cardBgColor)
                            )
                            // The safe calls pass null on when button or primary is missing.
                            item.button?.primary?.title.applyToTextView(tvButton1)
                            // A null or empty border colour sets the stroke width to 0. Otherwise
                            // the colour is set and the width comes from v0.c with 2. Both
                            // branches set the width, so a recycled card does not keep an earlier
                            // stroke.
                            if (item.cardBorderColor.isNullOrEmpty()) {
                                cardView.strokeWidth = 0
                            } else {
                                cardView.setStrokeColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.indcolors_ind_blue
                                    ).parseColorOrDefault(item.cardBorderColor)
                                )
                                cardView.strokeWidth = v0.c(holder.itemView, "getContext(...)", 2).toInt()
                            }
                            // The tint is set even when the progress layout is hidden, so it is
                            // ready if the same holder later binds a percent card.
                            progressBar2.progressTintList =
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        progressBar2.context,
                                        R.color.indcolors_ind_blue
                                    ).parseColorOrDefault(item.progressBarColor)
                                )
                            // The bar's background tint is drawn with PorterDuff DARKEN blending.
                            progressBar2.backgroundTintMode = PorterDuff.Mode.DARKEN
                        }

                    }
                }
            }

            R.layout.item_policy_add_button_card -> {
                val item = getItem(position) as InsuranceItem.PolicyItemAddButton
                (holder as PolicyViewHolder).binding.let { binding ->
                    binding.cardView.setOnClickListener(NavLinkClickListener(item, holder))
                    // The button title comes from item.button.primary.title, and null passes
                    // through the safe calls.
                    item.button?.primary?.title.applyToTextView(binding.tvButton)
                    holder.itemView.let { holderView ->
                        binding.cardView.let { cardView ->
                            cardView.setStrokeColor(
                                ContextCompat.getColor(
                                    holderView.context,
                                    R.color.white_with_50_alpha
                                ).parseColorOrDefault(item.buttonBorderColor)
                            )
                            // Here the stroke width is set on every bind, with no empty-colour
                            // check like the one on the plan card.
                            cardView.strokeWidth = v0.c(holderView, "getContext(...)", 2).toInt()
                            // The card background combines white_with_50_alpha with the item's
                            // buttonBgColor, the same resource colour used for the stroke above.
                            cardView.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    holderView.context,
                                    R.color.white_with_50_alpha
                                ).parseColorOrDefault(item.buttonBgColor)
                            )
                        }
                    }
                }
            }

            else -> Unit
        }
    }
}

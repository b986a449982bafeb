/*
 * Shows global search results of several kinds in a RecyclerView by pairing each holder type with
 * one GlobalSearchItem subtype. onCreateViewHolder inflates one layout per view type and checks
 * that its required children exist, throwing with the resource name of the first missing id.
 * onBindViewHolder matches holder and item types and fills the views; a pair that does not match
 * binds nothing. Grid items rebuild their rows on every bind: the list is cut into rows of
 * data.grid cells, and a short last row is padded with invisible cells. The payload overload
 * rebinds only the end icon of a fund card and otherwise falls back to a full bind, while the
 * attach and detach hooks touch only the fund holders' live ticker.
 */
package globalsearch.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.DoubleRowBinding
import app.ui.binding.GlobalGarroVelListItemBinding
import app.cards.CardListAdapter
import categorycard.CardCtaClickListener
import categorycard.CategoryCardCallback
import categorycard.CategoryCardViewHolder
import com.airbnb.lottie.LottieAnimationView
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.ShapeAppearanceModel
import com.raltanex.common.indwidget.indstocks.FundItemViewHolder
import com.raltanex.common.model.applyToTextView
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.graph.CtaActionListener
import app.graph.FundCardClickListener
import `in`.raltanex.R
import app.globalsearch2.CtaClickListener
import app.globalsearch2.CtaDetailsClickListener
import app.globalsearch2.GlobalSearchItemClickListener
import app.globalsearch2.GlobalSearchItemTapListener
import app.ui.binding2.ActionBinding
import app.ui.binding2.CardsBinding
import app.ui.binding2.CategoryCardBinding
import app.ui.binding2.FlexboxBinding
import app.ui.binding2.LottieBinding
import app.ui.DrawableFactory
import app.ui.bindCtaView
import app.ui.bindImageUrlWithDefaults
import app.ui.getLayoutInflater
import app.ui.toFloatOr
import app.common.view.makeGone
import app.common.view.makeInvisible
import app.common.view.makeVisible

/**
 * Items come from the base CardListAdapter through getItem, with GlobalSearchItem.DIFF_UTIL.
 * callback is handed to the fund, bubble, grid-background and zero-state holders.
 * categoryCardCallback goes only to CategoryCardViewHolder. lifecycleOwner, which is typed as a
 * Lifecycle, goes only to FundItemViewHolder.
 */
class GlobalSearchAdapter(
    val callback: CtaActionListener,
    private val categoryCardCallback: CategoryCardCallback,
    private val lifecycleOwner: Lifecycle
) : CardListAdapter<GlobalSearchItem>(GlobalSearchItem.DIFF_UTIL) {

    /**
     * Only FundItemViewHolder has a live ticker. For such a row the ticker, if present, is stopped
     * when the row is attached, and other holder types are left as they are.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is FundItemViewHolder) {
            holder.liveTicker?.stop()
        }
    }

    /**
     * This is the detach counterpart: a fund row leaving the window has its ticker's listeners
     * detached, and a null ticker is skipped.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is FundItemViewHolder)
            holder.liveTicker?.detachListeners()
    }

    /**
     * This is the full bind. The item is looked up from bindingAdapterPosition rather than from
     * the position argument, and the payload overload relies on that when it falls back here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) while the holder is not tied
        // to adapter data, and the list may have shrunk. In either case the item is null and the
        // method returns before touching any view.
        val pos = holder.bindingAdapterPosition
        val item = if (itemCount > 0 && pos >= 0 && pos < itemCount) {
            getItem(pos)
        } else {
            null
        } ?: return
        // Each branch needs both the holder class and the item subtype to match. A holder paired
        // with another subtype reaches else and its views are not updated.
        when {
            holder is SpacedViewHolder && item is GlobalSearchItem.GridBackgroundItem -> {
                val data = item.data
                holder.apply {
                    // Holders are recycled, so the rows built on an earlier bind are removed
                    // first. Without this, each rebind would append another copy of the grid.
                    binding.verticalLayout.removeAllViews()
                    binding.secondCard.apply {
                        // Each corner radius is multiplied by 3 and a missing corner becomes 0.
                        // For example, a topLeft of 4 gives a corner size of 12, and a null
                        // bottomLeft gives 0. The builder starts from the current model, so other
                        // shape settings carry over.
                        data.cardCornerRadius?.let { radius ->
                            this.shapeAppearanceModel = ShapeAppearanceModel.Builder(this.shapeAppearanceModel)
                                .setTopLeftCornerSize((radius.topLeft?.times(3) ?: 0).toFloatOr(0f))
                                .setTopRightCornerSize((radius.topRight?.times(3) ?: 0).toFloatOr(0f))
                                .setBottomRightCornerSize((radius.bottomRight?.times(3) ?: 0).toFloatOr(0f))
                                .setBottomLeftCornerSize((radius.bottomLeft?.times(3) ?: 0).toFloatOr(0f))
                                .build()
                        }
                        // The stroke color is set only when borderColor is present, with
                        // transparent as the fallback passed to parseColorOrDefault.
                        data.borderColor?.let { col ->
                            strokeColor = parseColorOrDefault(
                                ContextCompat.getColor(context, R.color.transparent),
                                col
                            )
                        }
                        // The card's layout params are replaced on every bind with the result of
                        // buildLayoutParams. The same helper sizes the rows and cells below with
                        // other arguments.
                        layoutParams = buildLayoutParams(8, 16, 16, MATCH_PARENT, WRAP_CONTENT)
                    }
                    binding.root.apply {
                        // The background color falls back to the white color resource. It is
                        // applied to verticalLayout, not to the card root.
                        val bcol = parseColorOrDefault(
                            ContextCompat.getColor(context, R.color.indcolors_ind_white),
                            data.backgroundColor
                        )
                        binding.verticalLayout.setBackgroundColor(bcol)
                        // chunked(data.grid) cuts the list into rows of grid cards, the last
                        // possibly shorter: 7 cards with grid 3 give rows of 3, 3 and 1. chunked
                        // throws IllegalArgumentException when grid is 0 or negative, and an empty
                        // list adds no rows.
                        data.list.chunked(data.grid).forEach { rowList ->
                            val linearLayout = LinearLayout(this.context).apply {
                                layoutParams =
                                    buildLayoutParams(8, 4, 4, MATCH_PARENT, WRAP_CONTENT)
                                orientation = LinearLayout.HORIZONTAL
                            }
                            // Each card becomes a CategoryCardBinding cell whose layout params,
                            // colors, image, title and click listener are all set here. A click
                            // goes to CtaClickListener with the card and the holder.
                            rowList.forEach { gridCard ->
                                val itemSubBinding = CategoryCardBinding.inflate(
                                    LayoutInflater.from(this.context), this
                                )
                                val itemSubView =
                                    itemSubBinding.root.apply {
                                        layoutParams =
                                            buildLayoutParams(8, 8, 8, 0, MATCH_PARENT)
                                    }
                                // The cell fill falls back to white and its stroke to transparent
                                // when the card gives no usable color.
                                itemSubBinding.categoryLayout.setBackgroundColor(
                                    parseColorOrDefault(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.indcolors_ind_white
                                        ),
                                        gridCard.bgColor
                                    )
                                )
                                itemSubBinding.cardView.strokeColor = parseColorOrDefault(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.transparent
                                    ),
                                    gridCard.borderColor
                                )
                                itemSubBinding.itemImage.bindImageUrlWithDefaults(gridCard.logo1)
                                gridCard.title1.applyToTextView(itemSubBinding.categoryName)
                                itemSubView.setOnClickListener(
                                    CtaClickListener(gridCard, holder)
                                )
                                linearLayout.addView(itemSubView)
                            }
                            // A short last row is padded with diff placeholder cells so that it
                            // holds grid slots like the full rows. The 1-card row from 7 cards
                            // with grid 3 gets 2 placeholders.
                            if (rowList.size != data.grid) {
                                val diff = data.grid - rowList.size
                                for (i in 0 until diff) {
                                    val itemSubBinding = CategoryCardBinding.inflate(
                                        LayoutInflater.from(this.context), null
                                    )
                                    val itemSubView = itemSubBinding.root.apply {
                                        layoutParams =
                                            buildLayoutParams(1, 8, 8, 0, MATCH_PARENT)
                                        // alpha 0 hides the placeholder while it still takes part
                                        // in layout. It gets no content and no click listener.
                                        alpha = 0F
                                    }
                                    linearLayout.addView(itemSubView)
                                }
                            }
                            binding.verticalLayout.addView(linearLayout)
                        }
                    }
                }
            }
            // Fund cards bind through the holder itself. The payload overload below updates parts
            // of the same holder.
            holder is FundItemViewHolder && item is GlobalSearchItem.FundsCard -> {
                holder.bindFundsCard(item)
            }
            holder is SubtitleViewHolder && item is GlobalSearchItem.SubtitleItem -> {
                // The tag holds the Android nav link of the item's cta, or null when the cta or
                // any link along the way is missing.
                holder.itemView.tag = item.cta?.navLinks?.android

                // skipFormatting is true only when title1 is non-null and flagged isHtml.
                item.title1.applyToTextView(
                    holder.binding.subtitle, skipFormatting = item.title1?.isHtml == true
                )
                // Both the text and the icon read endCta.primary. When it is null, null values are
                // passed to applyToTextView and bindImageUrlWithDefaults.
                val endCta = item.endCta?.primary

                endCta?.title.applyToTextView(holder.binding.ctaViewAll)

                holder.binding.icEndCta.bindImageUrlWithDefaults(endCta?.imgUrl)

                // The icon and the text get different listener classes, both given this adapter
                // and the item, so taps on each are handled apart.
                holder.binding.icEndCta.setOnClickListener(
                    GlobalSearchItemClickListener(this, item)
                )

                holder.binding.ctaViewAll.setOnClickListener(
                    GlobalSearchItemTapListener(this, item)
                )

            }
            // Chips are rebuilt on each bind: previous chips are removed, then one chip is added
            // per data row. A null dataRows leaves the container empty.
            holder is CardViewHolder && item is GlobalSearchItem.TorvaTraItem -> {
                holder.apply {
                    binding.bubbles.removeAllViews()
                    item.dataRows?.forEach { dataRowItem ->
                        val cta = dataRowItem.buttonCta
                        val context = binding.root.context

                        // The chip is inflated without a parent, so the XML layout params on its
                        // root are dropped and explicit params are set further down. The root must
                        // be a TextView, or the cast throws ClassCastException.
                        val tagLabel = (LayoutInflater.from(context)
                            .inflate(R.layout.layout_bubble_cta, null, false)
                            ?: throw NullPointerException("rootView")) as TextView

                        cta?.primary?.title.applyToTextView(tagLabel)

                        // The cta can be null here, and the listener receives it as is.
                        tagLabel.setOnClickListener(CtaDetailsClickListener(this, cta))

                        // Setup background drawable
                        val cornerSize = 10.numberToDp(tagLabel.context)
                        // The fill falls back to white and the stroke to light grey. The stroke
                        // width is converted by numberToDp and truncated to an int, while the
                        // corner size stays a float.
                        val color = parseColorOrDefault(
                            ContextCompat.getColor(tagLabel.context, R.color.indcolors_ind_white),
                            cta?.primary?.bgColor
                        )
                        val strokeWidth = 1.numberToDp(tagLabel.context).toInt()
                        val strokeColor = parseColorOrDefault(
                            ContextCompat.getColor(tagLabel.context, R.color.indcolors_grey_light),
                            cta?.primary?.borderColor
                        )

                        // The shape value and the two trailing booleans are passed positionally to
                        // DrawableFactory. The result replaces any background set by the layout.
                        val bg = DrawableFactory.createInsetLayer(
                            color = color,
                            cornerRadius = cornerSize,
                            shape = 0,
                            strokeWidth = strokeWidth,
                            strokeColor = strokeColor,
                            true,
                            false
                        )
                        tagLabel.background = bg

                        // Setup layout params
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // The same margin value is applied on all four sides of every chip.
                        layoutParams.marginStart = margin
                        layoutParams.marginEnd = margin
                        layoutParams.topMargin = margin
                        layoutParams.bottomMargin = margin
                        tagLabel.layoutParams = layoutParams

                        binding.bubbles.addView(tagLabel)
                    }
                }
            }
            // This follows the same row-building scheme as the grid background branch, but cells
            // are inflated by hand from layout_category_card and each gets weight 1.
            holder is CategoryCardViewHolder && item is GlobalSearchItem.GridItem -> {
                val data = item.data
                holder.apply {
                    // Clearing secondaryRow keeps rebinds from stacking rows.
                    binding.secondaryRow.removeAllViews()
                    data.list.chunked(data.grid).forEach { rowList ->
                        val linearLayout = LinearLayout(itemView.context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                            )
                            orientation = LinearLayout.HORIZONTAL
                        }
                        rowList.forEach { grid ->
                            val view = LayoutInflater.from(itemView.context).inflate(
                                R.layout.layout_category_card,
                                null, false
                            )
                            // The cast requires layout_category_card to have a LinearLayout root;
                            // any other root throws ClassCastException.
                            val itemSubView = view as LinearLayout
                            // Same checks as the generated binding: every required child must exist
                            var missingId = R.id.categoryName
                            val categoryName: AppCompatTextView? =
                                ViewBindings.findChildViewById(view, R.id.categoryName)
                            if (categoryName != null) {
                                missingId = R.id.categoryValue
                                // categoryValue is only required to exist; this branch never fills
                                // it.
                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.categoryValue) != null) {
                                    missingId = R.id.itemImage
                                    val itemImage: AppCompatImageView? =
                                        ViewBindings.findChildViewById(view, R.id.itemImage)
                                    if (itemImage != null) {
                                        itemSubView.apply {
                                            // Width 0 with weight 1 gives every cell in a row an
                                            // equal share of the width. With grid 4, each cell
                                            // gets a quarter, less its margins.
                                            layoutParams = LinearLayout.LayoutParams(
                                                0,
                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                1f
                                            ).apply {
                                                marginStart = 8.numberToDp(itemView.context).toInt()
                                                marginEnd = 8.numberToDp(itemView.context).toInt()
                                                topMargin = 8.numberToDp(itemView.context).toInt()
                                                bottomMargin = 8.numberToDp(itemView.context).toInt()
                                            }
                                        }
                                        grid.title1.applyToTextView(categoryName)
                                        itemImage.bindImageUrlWithDefaults(grid.logo1)
                                        // this@apply is the holder from holder.apply, because the
                                        // inner apply blocks have closed by this point.
                                        itemSubView.setOnClickListener(
                                            CardCtaClickListener(grid, this@apply)
                                        )
                                        linearLayout.addView(itemSubView)
                                        // This returns from the rowList.forEach lambda only,
                                        // moving on to the next card and skipping the throw.
                                        // Reaching the throw means one of the three checks failed.
                                        return@forEach
                                    }
                                }
                            }
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(missingId)
                            )
                        }
                        // Placeholders are full layout_category_card views with weight 1 and alpha
                        // 0. With 5 cards and grid 2, the last row holds one card and one
                        // invisible cell, so the card stays half width instead of filling the row.
                        if (rowList.size != data.grid) {
                            val diff = data.grid - rowList.size
                            for (i in 0 until diff) {
                                val itemSubView = LayoutInflater.from(itemView.context).inflate(
                                    R.layout.layout_category_card, null
                                )
                                itemSubView.apply {
                                    layoutParams = LinearLayout.LayoutParams(
                                        0,
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        1f
                                    ).apply {
                                        marginStart = 8.numberToDp(itemView.context).toInt()
                                        marginEnd = 8.numberToDp(itemView.context).toInt()
                                        topMargin = 8.numberToDp(itemView.context).toInt()
                                        bottomMargin = 8.numberToDp(itemView.context).toInt()
                                    }
                                    alpha = 0F
                                }
                                linearLayout.addView(itemSubView)
                            }
                        }
                        binding.secondaryRow.addView(linearLayout)
                    }
                }
            }
            // The continue button is bound from endCta.primary with a CtaClickHandler built from
            // the holder and the item. A null endCta passes null to bindCtaView.
            holder is ConstraintViewHolder && item is GlobalSearchItem.ZeroStateItem -> {
                holder.apply {
                    item.title1.applyToTextView(binding.tvTitle1)
                    item.title2.applyToTextView(binding.tvTitle2)
                    binding.ivLogo1.bindImageUrlWithDefaults(item.logo1)
                    binding.btContinue.bindCtaView(item.endCta?.primary,
                        onClick = CtaClickHandler(holder, item))
                }
            }
            else -> {}
        }

    }


    /**
     * This is the partial bind. Only a fund holder showing a fund card with a FundsCard payload
     * takes the short path. Empty payloads, other payload types and other holders go to the full
     * bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The position guard is the same as in the full bind, so a holder without a valid position
        // is left alone.
        val pos = holder.bindingAdapterPosition
        val item = if (itemCount > 0 && pos >= 0 && pos < itemCount) {
            getItem(pos)
        } else {
            null
        } ?: return
        // Each payload is the whole new card, so the latest one is applied.
        val payload: Any? = payloads.lastOrNull()

        if (holder is FundItemViewHolder && item is GlobalSearchItem.FundsCard &&
            payload is GlobalSearchItem.FundsCard
        ) {
            // The holder's fundsCard is replaced by the payload first, so later reads of it on the
            // holder see the new card. The item found at pos is only type-checked.
            holder.fundsCard = payload
            holder.binding.apply {
                // Only logo2 and its click listener are rebound here, with hideWhenEmpty = false.
                // All other views keep what the last full bind set.
                logo2.bindImageUrlWithDefaults(payload.iconAction?.primary?.imgUrl, hideWhenEmpty = false)
                logo2.setOnClickListener(FundCardClickListener(holder, payload))
                // The end layout is shown when logo2 or btEndCta2 is visible. Otherwise a dynamic
                // card collapses it with gone, while a static card keeps its space with invisible.
                val showLabel = logo2.isVisible || btEndCta2.isVisible
                if (showLabel) {
                    llEndLayout.makeVisible()
                } else if (payload.isDynamic) {
                    llEndLayout.makeGone()
                } else llEndLayout.makeInvisible()
            }
        } else {
            // This is the fallback full bind. position is passed, but that overload reads
            // bindingAdapterPosition instead.
            onBindViewHolder(holder, position)
        }
    }

    /**
     * Each view type maps to one layout and holder: 0 subtitle, 1 fund item, 2 category card, 4
     * bubble chips, 5 grid background card, 6 zero state. Any other value, 3 included, throws
     * IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 is handled before the when and either returns from inside its nested checks or
        // throws. Its layout is inflated against parent without attaching, so the parent's layout
        // params apply.
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_subtitle_global_search, parent, false)
            // missingId names the child under test, so a failure reports the first of ctaViewAll,
            // ic_end_cta and subtitle that is absent.
            var missingId = R.id.ctaViewAll
            val ctaViewAll: AppCompatTextView? = ViewBindings.findChildViewById(view, R.id.ctaViewAll)
            if (ctaViewAll != null) {
                missingId = R.id.ic_end_cta
                val icEndCta: LottieAnimationView? = ViewBindings.findChildViewById(view, R.id.ic_end_cta)
                if (icEndCta != null) {
                    missingId = R.id.subtitle
                    val subtitle: TextView? = ViewBindings.findChildViewById(view, R.id.subtitle)
                    if (subtitle != null) {
                        return SubtitleViewHolder(
                            LottieBinding(view as ConstraintLayout, ctaViewAll, icEndCta, subtitle)
                        )
                    }
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        return when (viewType) {
            // The fund binding is inflated without the parent. The holder receives the shared
            // callback and lifecycleOwner.
            1 -> FundItemViewHolder(
                GlobalGarroVelListItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    )
                ),
                callback, lifecycleOwner
            )
            2 -> {
                // Unlike types 4, 5 and 6, this layout is inflated against parent. Its root must
                // be a LinearLayout, which is passed twice to DoubleRowBinding.
                val view = parent.getLayoutInflater()
                    .inflate(R.layout.item_category_card, parent, false)
                    ?: throw NullPointerException("rootView")
                val layout = view as LinearLayout
                CategoryCardViewHolder(
                    DoubleRowBinding(layout, layout), categoryCardCallback
                )
            }
            4 -> {
                // The layout is inflated with a null parent. Its root must be a ConstraintLayout
                // holding a FlexboxLayout with id bubbles, which the bind code fills with chips.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_bubble_button_view, null, false)
                val bubbles = ViewBindings.findChildViewById<FlexboxLayout>(view, R.id.bubbles)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.bubbles)
                    )
                CardViewHolder(
                    FlexboxBinding(view as ConstraintLayout, bubbles), callback
                )
            }
            5 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_grid_background_card, null, false)
                // The root must be a MaterialCardView and is passed twice to CardsBinding,
                // together with the required verticalLayout that the grid rows are added to.
                val card = view as MaterialCardView
                val verticalLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.verticalLayout)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.verticalLayout)
                    )
                SpacedViewHolder(
                    CardsBinding(card, card, verticalLayout), callback
                )
            }
            6 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_zero_state, null, false)
                // The checks run over btContinue, ivLogo1, tvTitle1 and tvTitle2 in that order,
                // and the first missing one is named in the exception.
                var missingId = R.id.btContinue
                val btContinue: Button? = ViewBindings.findChildViewById(view, R.id.btContinue)
                if (btContinue != null) {
                    missingId = R.id.ivLogo1
                    val ivLogo1: AppCompatImageView? = ViewBindings.findChildViewById(view, R.id.ivLogo1)
                    if (ivLogo1 != null) {
                        missingId = R.id.tvTitle1
                        val tvTitle1: AppCompatTextView? = ViewBindings.findChildViewById(view, R.id.tvTitle1)
                        if (tvTitle1 != null) {
                            missingId = R.id.tvTitle2
                            val tvTitle2: AppCompatTextView? = ViewBindings.findChildViewById(view, R.id.tvTitle2)
                            if (tvTitle2 != null) {
                                return ConstraintViewHolder(
                                    ActionBinding(view as ConstraintLayout, btContinue, ivLogo1, tvTitle1, tvTitle2),
                                    callback
                                )
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            else -> throw IllegalStateException()
        }
    }


    /**
     * This is the holder for view type 0. Its LottieBinding gives the bind code the subtitle, the
     * ctaViewAll text and the icEndCta animation view.
     */
    inner class SubtitleViewHolder(val binding: LottieBinding) :
        RecyclerView.ViewHolder(binding.root)
}

/*
 * Fills a card view from a DailyActivePotDetailCardWidgetConfig: a header with logo, title and
 * subtitle, a progress bar with five labels, a horizontal list of action cards, a bottom button
 * and a section that a down arrow expands and collapses. The init block inflates the layout,
 * checks that each required child exists and wraps the children in a
 * DailyActivePotDetailWidgetBinding. After that, render reads widgetProperties and tolerates null
 * at every level. The expanded state lives in the data's isExpanded flag: render reads it and
 * ExpandToggleClickListener writes it back, so a later render of the same data object keeps the
 * user's choice.
 */
package com.raltanex.common.indwidget.savingspotwidget.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import actioncards.ActionCardViewHolder
import actioncards.ActionCardViewItem
import binding.DailyActivePotDetailWidgetBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.share.delegate.DelegatingAdapter
import app.common.format.animateProgress
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.format.screenWidth
import `in`.raltanex.R
import app.mitavan.ui.DailyActivePotCardClickListener
import app.mitavan.ui.RecyclerCtaListener
import app.actions.WidgetCardStyler
import app.ui.bindImageUrlWithDefaults
import app.ui.createColorStateList
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.common.view.submitItems
import widgets4.DailyActivePotDetailCardData
import widgets4.DailyActivePotDetailCardWidgetConfig

/**
 * As a WidgetRenderer, the view is driven by the host through render or renderWithPayload, and its
 * only child is the inflated layout.
 */
class DailyActivePotDetailCardWidgetView @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null) : MaterialCardView(context,attrs,0), WidgetRenderer<DailyActivePotDetailCardWidgetConfig>{

    /**
     * Assigned once in init; render and both click listeners reach every view through it.
     */
    private val binding: DailyActivePotDetailWidgetBinding
    /**
     * Set to true at the end of init, so render applies spacing defaults unless a caller clears
     * this after construction.
     */
    var applyWidgetSpacing = false
    /**
     * Receives the bottom button's CTA; while it is null, taps on the button do nothing.
     */
    var viewListener: WidgetCallbacks? = null
    /**
     * Holds the adapter made by the most recent render that had action cards; a later render
     * without cards only uses it to clear its items.
     */
    var adapter : DelegatingAdapter? = null

    init {
        // Inflated without a parent so that the layout can be attached with addView at the end of
        // init.
        val view = LayoutInflater.from(context).inflate(R.layout.view_daily_active_pot_detail_widget, null, false)
        // Every view of the layout must be present, barriers and header included
        requireChildView<Barrier>(view, R.id.bottom_barrier_down_arrow)
        val button1 = requireChildView<LinearLayout>(view, R.id.button1)
        requireChildView<ConstraintLayout>(view, R.id.cl_progress_header)
        val companyIcon = requireChildView<LottieAnimationView>(view, R.id.companyIcon)
        val downArrow = requireChildView<AppCompatImageView>(view, R.id.down_arrow)
        val expandableCollapsableGrp = requireChildView<Group>(view, R.id.expandable_collapsable_grp)
        val ivButton1 = requireChildView<AppCompatImageView>(view, R.id.ivButton1)
        val ivInfo2 = requireChildView<AppCompatImageView>(view, R.id.iv_info_2)
        val progressTitle1 = requireChildView<AppCompatTextView>(view, R.id.progressTitle1)
        val progressTitle2 = requireChildView<AppCompatTextView>(view, R.id.progressTitle2)
        val progressTitle3 = requireChildView<AppCompatTextView>(view, R.id.progressTitle3)
        val progressTitle4 = requireChildView<AppCompatTextView>(view, R.id.progressTitle4)
        val progressTitle5 = requireChildView<AppCompatTextView>(view, R.id.progressTitle5)
        val progressView = requireChildView<ProgressBar>(view, R.id.progressView)
        val rvActionCards = requireChildView<RecyclerView>(view, R.id.rvActionCards)
        val subtitle = requireChildView<MaterialTextView>(view, R.id.subtitle)
        val title = requireChildView<MaterialTextView>(view, R.id.title)
        requireChildView<Barrier>(view, R.id.top_barrier)
        val tvButton1 = requireChildView<AppCompatTextView>(view, R.id.tvButton1)
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        // Arguments are positional and must follow the order of the binding constructor's
        // parameters.
        binding = DailyActivePotDetailWidgetBinding(
            root, button1, companyIcon, downArrow, expandableCollapsableGrp, ivButton1, ivInfo2,
            progressTitle1, progressTitle2, progressTitle3, progressTitle4, progressTitle5,
            progressView, rvActionCards, subtitle, title, tvButton1
        )
        applyWidgetSpacing = true
        addView(root)
    }

    /**
     * Only the payload is rendered, and only when it is itself a
     * DailyActivePotDetailCardWidgetConfig; widgetConfig is ignored here, and any other payload
     * leaves the view unchanged.
     */
    override fun renderWithPayload(
        widgetConfig: DailyActivePotDetailCardWidgetConfig,
        payload: Any
    ) {
        (payload as? DailyActivePotDetailCardWidgetConfig)?.let { render(it) }
    }

    override fun render(widgetConfig: DailyActivePotDetailCardWidgetConfig) {
        if (applyWidgetSpacing) applySpacingDefaults(widgetConfig)

        val dailyActivePotDetailCardData = widgetConfig.widgetProperties


        // The card style is applied only when cardConfig is present; otherwise the style from an
        // earlier render stays on the view.
        dailyActivePotDetailCardData?.cardConfig?.let {
            WidgetCardStyler.applyMaterialCardStyle(it,this, null)
        }


        binding.companyIcon.bindImageUrlWithDefaults(dailyActivePotDetailCardData?.stockConfig?.logo1)
        dailyActivePotDetailCardData?.stockConfig?.title1.applyToTextView(binding.title)
        dailyActivePotDetailCardData?.stockConfig?.title2.applyToTextView(binding.subtitle)

        val progressTitle1View = binding.progressTitle1
        val progressTitle2View = binding.progressTitle2
        val progressTitle3View = binding.progressTitle3
        val progressTitle4View = binding.progressTitle4
        val progressTitle5View = binding.progressTitle5
        val progressBarBg = binding.progressView

        val progressTitlesConfig = dailyActivePotDetailCardData?.progressBar
        // Progress titles are only applied when present
        progressTitlesConfig?.title1?.applyToTextView(progressTitle1View)
        progressTitlesConfig?.title2?.applyToTextView(progressTitle2View)
        progressTitlesConfig?.title3?.applyToTextView(progressTitle3View)
        progressTitlesConfig?.title4?.applyToTextView(progressTitle4View)
        progressTitlesConfig?.title5?.applyToTextView(progressTitle5View)

        val backgroundColor = progressTitlesConfig?.barEmptyColor
        val fillColor = progressTitlesConfig?.barFilledColor
        // Both fallbacks resolve to the same green resource and are passed to parseColorOrDefault
        // as the default for the empty and filled colors.
        val defaultBgColor = ContextCompat.getColor(context, R.color.indcolors_green)
        val defaultFillColor = ContextCompat.getColor(context, R.color.indcolors_green)

        progressBarBg.progressBackgroundTintList = createColorStateList(parseColorOrDefault(defaultBgColor, backgroundColor))
        progressBarBg.progressTintList = createColorStateList(parseColorOrDefault(defaultFillColor, fillColor))

        // A missing fill value animates the bar to 0, and every animation runs over 2000 ms.
        val fillValue = progressTitlesConfig?.barFillValue ?: 0
        progressBarBg.animateProgress(fillValue, 2000L)


        val icon2View = binding.ivInfo2
        val icon2Config = progressTitlesConfig?.title3Info
        // The info icon is rebound only when title3Info exists, but the click listener below is
        // attached either way and receives the progress config, which may be null.
        if (icon2Config != null) {
            val icon2Url = icon2Config.primary?.imgUrl
            icon2View.bindImageUrlWithDefaults(icon2Url)
        }
        icon2View.setOnClickListener(DailyActivePotCardClickListener(this,progressTitlesConfig))




        val actionCardsView = binding.rvActionCards


        val actionCards = dailyActivePotDetailCardData?.actionCards
        // A null list and an empty list both count as having no cards.
        val hasActionCards = actionCards.isNullOrEmpty().not()
        if (hasActionCards) {

            val isSingleActionCard = (dailyActivePotDetailCardData?.actionCards?.size == 1)
            // For example, a single card gets 1f, while two or more cards get 0.8f each.
            val widthMultiplier = if (isSingleActionCard) 1f else 0.8f

            // For example, left spacing 16 and right spacing 16 give 46 + 16 = 62. numberToDp
            // converts this, and the result is subtracted from screenWidth to give the width
            // passed to the delegate.
            val paddingLeft = (widgetConfig.widgetSpacingData?.left ?: 0) + 30
            val paddingRight = (widgetConfig.widgetSpacingData?.right ?: 0)
            val totalPadding = paddingLeft + paddingRight

            // Card width: screen width minus the horizontal widget spacing
            val dp = context.screenWidth - totalPadding.numberToDp(context)

            val typeToDelegate = com.google.android.gms.internal.firebase_auth_api.a_2.h(
                actionCardsView,
                LinearLayoutManager(actionCardsView.context, LinearLayoutManager.HORIZONTAL, false)
            )
            val actionCardDelegate = ActionCardViewHolder.ActionCardDelegate(
                widthMultiplier,
                RecyclerCtaListener(actionCardsView),
                dp,
                0
            )
            // Registers the delegate under its own itemType in the map that DelegatingAdapter
            // receives below.
            typeToDelegate[actionCardDelegate.itemType] = actionCardDelegate


            // Each render that has cards builds a fresh adapter and replaces the one already on
            // the RecyclerView.
            adapter = DelegatingAdapter(typeToDelegate)
            actionCardsView.adapter = adapter

            // Shadows the outer actionCards. A null title or subtitle becomes an empty string, and
            // every other field passes through unchanged.
            val actionCards = dailyActivePotDetailCardData?.actionCards?.map { actionCardObject ->
                ActionCardViewItem(
                    icon = actionCardObject.image,
                    headingData = actionCardObject.titleData,
                    subHeadingData = actionCardObject.subtitleData,
                    isHeadingMarquee = actionCardObject.isTitleMarquee,
                    isSubHeadingMarquee = actionCardObject.isSubTitleMarquee,
                    type = actionCardObject.type,
                    heading = actionCardObject.title.orEmpty(),
                    headingColor = actionCardObject.titleColor,
                    subheading = actionCardObject.subtitle.orEmpty(),
                    subHeadingColor = actionCardObject.subtitleColor,
                    bgColor = actionCardObject.bgColor,
                    cta = actionCardObject.cta
                )
            }

            adapter?.submitItems(actionCards, null)


            actionCardsView.show()
        } else {
            // If no earlier render had cards, adapter is still null and nothing is cleared; the
            // list is hidden regardless.
            adapter?.submitItems(null, null)
            actionCardsView.hide()
        }





        val bottomButtonText = binding.tvButton1
        val bottomButtonIcon = binding.ivButton1
        val bottomButton = binding.button1

        val mainBgColor = R.color.indcolors_ind_blue
        val getBgColor = dailyActivePotDetailCardData?.button1?.primary?.bgColor
        val colorInt =  parseColorOrDefault(ContextCompat.getColor(context, mainBgColor), getBgColor)
        // Tints the button's existing background drawable, with the ind_blue resource given to
        // parseColorOrDefault as the default.
        bottomButton.background.setTint(colorInt)


        val bottomButtonTextData = dailyActivePotDetailCardData?.button1?.primary?.title
        bottomButtonTextData.applyToTextView(bottomButtonText)

        val bottomButtonIconUrl = dailyActivePotDetailCardData?.button1?.primary?.imgUrl
        bottomButtonIcon.bindImageUrlWithDefaults(bottomButtonIconUrl)

        // Clicks are debounced for 1000 ms. button1.primary is read from the captured data at tap
        // time and may be null when passed on.
        bottomButton.setOnClickListener(object : DebouncedClickListener(1000L){
            override fun onDebouncedClick(v: View) {
                viewListener?.defaultTriggerCta(dailyActivePotDetailCardData?.button1?.primary)
            }
        })



        val downArrowView = binding.downArrow
        val downArrowUrl = dailyActivePotDetailCardData?.downArrow
        downArrowView.bindImageUrlWithDefaults(downArrowUrl)

        // Collapsed only when the data explicitly says it is not expanded
        val isCollapsed = dailyActivePotDetailCardData?.isExpanded == false
       // When isExpanded is null or true the section is shown with the arrow turned 180 degrees;
       // only an explicit false collapses it.
       val expandableView = binding.expandableCollapsableGrp
        if (isCollapsed){
            expandableView.hide()
            downArrowView.setRotation(0f)
        } else {
            expandableView.show()
            downArrowView.setRotation(180f)
        }

        // Listeners are replaced on each render, so every listener holds the data and binding of
        // the latest render.
        downArrowView.setOnClickListener(ExpandToggleClickListener(dailyActivePotDetailCardData, binding))
        // A tap on the first progress title is forwarded to the arrow, so it toggles the section
        // as well.
        progressTitle1View.setOnClickListener(ArrowClickListener(binding))
    }




    /**
     * Toggles the expandable group and the arrow rotation, and mirrors the new state into cardData
     * so that a later render shows the same state.
     */
    private class ExpandToggleClickListener(
        private val cardData: DailyActivePotDetailCardData?,
        private val binding: DailyActivePotDetailWidgetBinding
    ) : DebouncedClickListener(500L) {
        override fun onDebouncedClick(v: View) {
            // A null cardData or a null isExpanded falls back to the group's current visibility,
            // which matches the state render chose.
            val isExpanded = cardData?.isExpanded ?: (binding.expandableCollapsableGrp.visibility == View.VISIBLE)
            val expandableView = binding.expandableCollapsableGrp

            // For example, if isExpanded is true, the flag becomes false, the group hides and the
            // arrow turns to 0 degrees; the next tap reverses this.
            if (isExpanded) {
                // When cardData is null these writes do nothing, so each tap reads the group's
                // visibility again to decide.
                cardData?.isExpanded = false
                expandableView.hide()
                binding.downArrow.setRotation(0f)
            } else {
                cardData?.isExpanded = true
                expandableView.show()
                binding.downArrow.setRotation(180f)
            }
        }
    }

    /**
     * Forwards taps from the first progress title to the down arrow.
     */
    private class ArrowClickListener(
        private val binding: DailyActivePotDetailWidgetBinding
    ) : DebouncedClickListener(500L) {
        override fun onDebouncedClick(v: View) {
            // callOnClick runs the arrow's ExpandToggleClickListener, so that listener's own 500
            // ms debounce applies on top of this one.
            binding.downArrow.callOnClick()
        }
    }
}

// Looks up a required child view of the inflated layout and fails with its resource name when absent
private fun <T : View> requireChildView(root: View, id: Int): T =
    ViewBindings.findChildViewById<T>(root, id)
        ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

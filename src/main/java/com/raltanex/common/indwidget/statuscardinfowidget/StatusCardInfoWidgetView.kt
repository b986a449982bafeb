/*
 * Builds a status card from a StatusCardInfoWidgetConfig: header texts, an optional CTA and logo,
 * field rows that can be collapsed to a minimum count, two side-by-side info cards and an info
 * message, with taps sent to viewListener. render stores widgetData and lastSeparatorVisible
 * first, because addCardField reads the separator flag for each row it inflates into
 * fieldContainer. Each row wires its own CopyClickListener, ViewDetailsClickListener and
 * InfoClickListener. These hold the view and read its viewListener at click time. The field list
 * is cleared and rebuilt on every render; in the collapsed case the full non-null field list and
 * the shown count go to ExpandCardClick.
 */
package com.raltanex.common.indwidget.statuscardinfowidget

import android.view.View
import app.common.format.copyToClipboard
import com.raltanex.common.indwidget.buttonwidget.model.ButtonCtaData
import com.raltanex.common.indwidget.statuscardinfowidget.model.CardFieldData
import app.common.view.DebouncedClickListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.viewbinding.ViewBindings
import com.raltanex.common.indwidget.statuscardinfowidget.model.StatusCardData
import com.raltanex.common.indwidget.statuscardinfowidget.model.StatusCardInfoWidgetConfig
import com.raltanex.common.indwidget.textwidget.TextWidgetView
import com.raltanex.common.indwidget.textwidget.model.TextData
import com.raltanex.common.indwidget.textwidget.model.TextWidgetViewConfig
import com.raltanex.common.model.applyToTextView
import app.config.WidgetRenderer
import app.ui.binding.StatusCardBinding
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import app.statuscard.ButtonCtaListener
import app.statuscard.ExpandCardClick
import app.ui.createColorStateListByName
import app.ui.bindAndToggleVisibility
import app.ui.bindImageUrl
import app.ui.bindImageUrlWithDefaults
import app.common.view.gone
import app.common.view.invisible
import app.common.view.visible

class StatusCardInfoWidgetView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), WidgetRenderer<StatusCardInfoWidgetConfig> {

    /**
     * Inflated without a parent and attached in init.
     */
    private val binding: StatusCardBinding by lazy { StatusCardBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Null until render runs, so an addCardField call made before that treats it like false.
     */
    private var lastSeparatorVisible: Boolean? = null
    /**
     * Public and replaced by each render; its isExpanded flag decides whether the field list
     * starts collapsed.
     */
    var widgetData: StatusCardData? = null
    var viewListener: ButtonCtaListener? = null

    init {
        addView(binding.root)
    }

    // Looks up a required child of an inflated field layout, failing the same way a generated view binding does.
    private fun <T : View> requireChildView(rootView: View, id: Int): T =
        ViewBindings.findChildViewById<T>(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

    /**
     * Inflates one field row and appends it to fieldContainer. position and size only decide the
     * separator. With size 3, rows 0 and 1 show it, and row 2 shows it only when
     * lastSeparatorVisible is true.
     */
    fun addCardField(cardFieldData: CardFieldData, position: Int, size: Int) {
        val layout: View =
            LayoutInflater.from(binding.fieldContainer.context).inflate(R.layout.detail_card_field_layout_2, binding.fieldContainer, false)
        // The Barrier and CardView lookups keep no reference; they only make inflation fail at
        // once when the layout lacks those ids.
        requireChildView<Barrier>(layout, R.id.end_barrier)
        val infoIcon = requireChildView<AppCompatImageView>(layout, R.id.infoIcon)
        val ivCopy = requireChildView<AppCompatImageView>(layout, R.id.iv_copy)
        val ivLogo1 = requireChildView<AppCompatImageView>(layout, R.id.iv_logo1)
        val ivLogo2 = requireChildView<AppCompatImageView>(layout, R.id.iv_logo2)
        val progressBar = requireChildView<ProgressBar>(layout, R.id.progressBar)
        requireChildView<CardView>(layout, R.id.textCard)
        val textValueVertical = requireChildView<TextWidgetView>(layout, R.id.textValueVertical)
        val textlabel = requireChildView<TextWidgetView>(layout, R.id.textlabel)
        val textvalue = requireChildView<TextWidgetView>(layout, R.id.textvalue)
        val textValueParent = requireChildView<ConstraintLayout>(layout, R.id.textvalueParent)
        val viewSeparator = requireChildView<View>(layout, R.id.view_separator)
        val root = layout as LinearLayout

        // The match is case-sensitive. Only the exact string top-bottom selects the stacked value
        // with an optional copy icon; any other type uses the inline textvalue.
        if (cardFieldData.type.equals("top-bottom", ignoreCase = false)) {
            textValueParent.gone()
            textValueVertical.visible()
            textValueVertical.render(
                TextWidgetViewConfig(
                    cardFieldData.value
                )
            )
            if (cardFieldData.button1 != null) {
                ivCopy.loadImageUrl(cardFieldData.button1?.primary?.imgUrl?.png)
                ivCopy.visible()
                // The icon shows whenever button1 exists, but CopyClickListener copies only when
                // button1.primary.label is non-null.
                ivCopy.setOnClickListener(CopyClickListener(cardFieldData, this))
            } else {
                ivCopy.gone()
            }
        } else {
            textValueVertical.gone()
            ivCopy.gone()
            textvalue.visible()
            textvalue.render(TextWidgetViewConfig(cardFieldData.value))
        }
        ivLogo1.bindImageUrl(cardFieldData.logo1, context)
        ivLogo2.bindImageUrl(cardFieldData.logo2, context)
        // Runs after the logo2 binding, so a primary on button2 overrides that image.
        cardFieldData.button2?.primary?.let { ivLogo2.bindImageUrlWithDefaults(it.imgUrl) }
        // A missing max or progress counts as INITIAL_STATE, which is 0. A missing progressColor
        // leaves the choice to createColorStateListByName, with indcolors_green as its default.
        // The bar is hidden only when progressData itself is null.
        cardFieldData.progressData?.let {
            progressBar.progressTintList = createColorStateListByName(
                ContextCompat.getColor(context, R.color.indcolors_green),
                it.progressColor.orEmpty()
            )
            progressBar.max = it.max ?: INITIAL_STATE
            progressBar.progress = it.progress ?: INITIAL_STATE
        } ?: progressBar.gone()
        // A tap anywhere on the row sends button2's primary fields through
        // ViewDetailsClickListener.
        root.setOnClickListener(ViewDetailsClickListener(cardFieldData, this))
        textlabel.render(TextWidgetViewConfig(cardFieldData.label))
        infoIcon.bindImageUrlWithDefaults(cardFieldData.infoIcon)
        infoIcon.setOnClickListener(InfoClickListener(cardFieldData, this))

        if (lastSeparatorVisible == true || position != size - 1)
            viewSeparator.visible()
        else
            viewSeparator.gone()

        // The row was inflated with attachToRoot false, so it takes fieldContainer's layout params
        // only at this point.
        binding.fieldContainer.addView(root)
    }

    /**
     * The title, subtitle, status text, CTA and CTA logo are each shown when their data is present
     * and hidden otherwise, so a second render also clears them.
     */
    override fun render(widgetConfig: StatusCardInfoWidgetConfig) {
        widgetData = widgetConfig.widgetData
        lastSeparatorVisible = widgetConfig.widgetData?.isLastSeparatorVisible
        // isNullOrBlank covers both missing TextData and blank text, so a whitespace-only title
        // stays hidden.
        if (!widgetConfig.widgetData?.title?.text.isNullOrBlank()) {
            binding.cardTitleTv.render(TextWidgetViewConfig(widgetConfig.widgetData?.title))
            binding.cardTitleTv.visible()
        } else {
            binding.cardTitleTv.gone()
        }

        if (!widgetConfig.widgetData?.subtitle?.text.isNullOrBlank()) {
            binding.cardSubtitleTv.render(TextWidgetViewConfig(widgetConfig.widgetData?.subtitle))
            binding.cardSubtitleTv.visible()
        } else {
            binding.cardSubtitleTv.gone()
        }

        if (!widgetConfig.widgetData?.statusText?.text.isNullOrBlank()) {
            binding.cardStatusTv.render(TextWidgetViewConfig(widgetConfig.widgetData?.statusText))
            binding.cardStatusTv.visible()
        } else {
            binding.cardStatusTv.gone()
        }

        if (widgetConfig.widgetData?.cta != null) {
            // Keeps the primary label's text, font, colour and alignment but replaces its
            // background with a fixed bgColor before passing it to TextWidgetView.
            val ctaData = TextData(
                text = widgetConfig.widgetData?.cta?.primary?.label?.text,
                textFont = widgetConfig.widgetData?.cta?.primary?.label?.textFont,
                textColor = widgetConfig.widgetData?.cta?.primary?.label?.textColor,
                bgColor = "#0000ffff",
                textAlignment = widgetConfig.widgetData?.cta?.primary?.label?.textAlignment,
            )

            binding.cardCtaTv.render(TextWidgetViewConfig(ctaData))
            binding.cardCtaTv.visible()
        } else {
            binding.cardCtaTv.gone()
        }

        if (widgetConfig.widgetData?.ctaLogo?.png != null) {
            binding.ctaLogoIv.loadImageUrl(widgetConfig.widgetData?.ctaLogo?.png)
            binding.ctaLogoIv.visible()
        } else {
            binding.ctaLogoIv.gone()
        }

        // These listeners capture this widgetConfig and are installed again on each render, so
        // they act on the latest config. Each one drops the tap when viewListener or its CTA is
        // null.
        binding.cardCtaTv.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                viewListener?.let {
                    val primary = widgetConfig.widgetData?.cta?.primary
                    if (primary != null) {
                        it.onCtaClick(primary)
                    }
                }
            }
        })

        binding.cardLogoIv.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                viewListener?.let {
                    val topIconCta = widgetConfig.widgetData?.topIconCta
                    if (topIconCta != null) {
                        it.onCtaClick(topIconCta)
                    }
                }
            }
        })

        // A tap on the title sends titleCta.
        binding.cardTitleTv.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                viewListener?.let {
                    val topIconCta = widgetConfig.widgetData?.titleCta
                    if (topIconCta != null) {
                        it.onCtaClick(topIconCta)
                    }
                }
            }
        })

        // A non-null lottie wins and is bound into cardLogoIv. Only when lottie is null does a
        // blank logo collapse the logo area.
        if (widgetConfig.widgetData?.lottie != null) {
            binding.cardLogoIv.bindImageUrl(widgetConfig.widgetData?.lottie, context)
        } else if (widgetConfig.widgetData?.logo.isNullOrBlank()) {
            binding.cvCircularLayout.gone()
            binding.cardLogoIv.gone()
            binding.viewCardDivider.gone()
            // Removes the main card's margins and pads cardContainer by 30 px on the left, right
            // and bottom, since setPadding takes pixels.
            val params = binding.cvMainCard.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, 0, 0)
            binding.cvMainCard.layoutParams = params
            binding.cardContainer.setPadding(30, 0, 30, 30)
        } else {
            // Loaded as a circle.
            binding.cardLogoIv.loadImageUrl(widgetConfig.widgetData?.logo, isCircle = true)
        }

        val minToShow = widgetConfig.widgetData?.minToShow

        val fieldList = widgetConfig.widgetData?.fieldList
        // All rows show when minToShow or fieldList is null, when minToShow is at least the list
        // size, or when the card is expanded.
        if (minToShow == null || fieldList == null || minToShow >= fieldList.size || widgetData?.isExpanded == true) {
            binding.ctaExpandCollapse.gone()
            binding.fieldContainer.removeAllViews()
            // The size passed here is the full list size, including null entries, so only the
            // final list position loses its separator; if the last entry is null, the last real
            // row keeps its separator.
            widgetConfig.widgetData?.fieldList?.forEachIndexed { index, cardFieldData ->
                addCardField(cardFieldData ?: return@forEachIndexed, index, widgetConfig.widgetData?.fieldList?.size ?: 0)
            }
        } else {
            // The collapsed case, reached only when minToShow is below the list size and the card
            // is not expanded.
            val fields = widgetConfig.widgetData?.fieldList ?: emptyList()
            val fieldsToShow = minToShow

            val binding = this.binding
            binding.ctaExpandCollapse.visible()
            binding.fieldContainer.removeAllViews()

            // Rows are picked by index, not by how many are shown. With 5 entries and minToShow 2,
            // indices 0 and 1 are added, and a null at index 1 leaves only one row. Passing
            // fields.size keeps the separator on the last shown row, because its position is not
            // size - 1.
            fields.forEachIndexed { index, cardFieldData ->
                if (index < fieldsToShow)
                    addCardField(cardFieldData ?: return@forEachIndexed, index, fields.size)
            }
            // Gets every non-null field and the shown count.
            binding.ctaExpandCollapse.setOnClickListener(
                ExpandCardClick(binding, fields.filterNotNull(), this, fieldsToShow)
            )
        }
        widgetConfig.widgetData?.sellCreditsInfo?.title.applyToTextView(binding.creditsText)
        binding.cardA.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                widgetConfig.widgetData?.sellCreditsInfo?.leftInfoCard?.cta?.primary?.let {
                    viewListener?.onCtaClick(it)
                }
            }
        })
        binding.cardB.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                widgetConfig.widgetData?.sellCreditsInfo?.rightInfoCard?.cta?.primary?.let {
                    viewListener?.onCtaClick(it)
                }
            }
        })
        // The block gets sellCreditsInfo as it. The background falls back to indcolors_ind_white,
        // and cardA's third title passes hideIfEmpty = false.
        binding.cardA.bindAndToggleVisibility(widgetConfig.widgetData?.sellCreditsInfo) {
            setCardBackgroundColor(
                ContextCompat.getColor(this.context, R.color.indcolors_ind_white)
                    .parseColorOrDefault(it.leftInfoCard?.bgColor)
            )
            it.leftInfoCard?.title.applyToTextView(binding.cardATitle1)
            it.leftInfoCard?.subTitle.applyToTextView(binding.cardATitle2)
            it.leftInfoCard?.cta?.primary?.title.applyToTextView(binding.cardATitle3, hideIfEmpty = false)
            binding.cardARightIcon.bindImageUrlWithDefaults(it.leftInfoCard?.logo)
            // INVISIBLE keeps the title's space in the layout, so the card keeps its height when
            // applyToTextView leaves that title GONE.
            if (binding.cardATitle3.isGone) binding.cardATitle3.invisible()
        }
        binding.cardB.bindAndToggleVisibility(widgetConfig.widgetData?.sellCreditsInfo) {
            setCardBackgroundColor(
                ContextCompat.getColor(this.context, R.color.indcolors_ind_white).parseColorOrDefault(it.rightInfoCard?.bgColor)
            )
            it.rightInfoCard?.title.applyToTextView(binding.cardBTitle1)
            it.rightInfoCard?.subTitle.applyToTextView(binding.cardBTitle2)
            binding.cardBRightIcon.bindImageUrlWithDefaults(it.rightInfoCard?.logo)
            it.rightInfoCard?.cta?.primary?.title.applyToTextView(binding.cardBTitle3)
            // Does the same for cardB, whose third title uses the default hiding behaviour of
            // applyToTextView.
            if (binding.cardBTitle3.isGone) binding.cardBTitle3.invisible()
        }
        widgetConfig.widgetData?.infoMessage?.title.applyToTextView(binding.tvInfo)
        // Sends infoMessage itself as the CTA, and nothing when it is null.
        binding.tvInfo.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                widgetConfig.widgetData?.infoMessage?.let { viewListener?.onCtaClick(it) }
            }
        })
    }

    override fun renderWithPayload(widgetConfig: StatusCardInfoWidgetConfig, payload: Any) =
        render(widgetConfig)


    companion object {
        // Fallback for missing progress values.
        const val INITIAL_STATE = 0
    }
}

/**
 * Copies button1's primary label to the clipboard, with a 1_000 debounce interval where the other
 * listeners use 500.
 */
class CopyClickListener(
    private val data: CardFieldData,
    private val view: StatusCardInfoWidgetView
) : DebouncedClickListener(1_000) {
    override fun onDebouncedClick(v: View) {
        data.button1?.primary?.label?.let {
            view.context?.copyToClipboard(it, "Copied to Clipboard")
        }
    }
}

class ViewDetailsClickListener(
    private val data: CardFieldData,
    private val view: StatusCardInfoWidgetView
) : DebouncedClickListener(500) {
    /**
     * as? leaves eventPayload null when eventProps is not a Map; with no button2, every field is
     * null.
     */
    override fun onDebouncedClick(v: View) {
        // Always forwarded, even when the second button carries no primary CTA
        val ctaData = ButtonCtaData(
            type = data.button2?.primary?.type,
            request = data.button2?.primary?.request,
            eventName = data.button2?.primary?.eventName,
            eventPayload = data.button2?.primary?.eventProps as? Map<String, Any>,
            disabled = data.button2?.primary?.disabled,
            widgetBottomSheetData = data.button2?.primary?.widgetBottomSheetData,
            data = data.button2?.primary?.data,
            broadcast = data.button2?.primary?.broadcast
        )
        view.viewListener?.onCtaClick(ctaData)
    }
}

class InfoClickListener(
    private val data: CardFieldData,
    private val view: StatusCardInfoWidgetView
) : DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        // Sends infoCta only when the field has one.
        data.infoCta?.let {
            view.viewListener?.onCtaClick(it)
        }
    }
}

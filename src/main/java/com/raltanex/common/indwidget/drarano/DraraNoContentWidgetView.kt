/*
 * Renders a content card from a DraraNoContentWidgetConfig: a heading, a subheading and an image,
 * a tinted note banner, up to three call-to-action buttons with meta text, an icon row under the
 * secondary button, and an FAQ list. render reads the config's widgetData, stores it in
 * contentData, and then writes every bound view in turn. When the secondary or tertiary data is
 * absent, that section and its "or" separator are hidden. Button clicks pass through debounced
 * listeners to viewListener, which the host sets. clickTertiaryIfBottomSheet reads the contentData
 * kept by the last render. renderWithPayload ignores its payload and renders the whole card again.
 */
package com.raltanex.common.indwidget.drarano

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.raltanex.common.indwidget.textwidget.model.TextData
import com.raltanex.common.indwidget.textwidget.model.TextWidgetViewConfig
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.indFaqList.IndFaqViewData
import databinding.ViewItrAutotrackContentPageWidgetBinding
import `in`.raltanex.R
import drarano.DraraNoContentWidgetConfig
import drarano.DraraNoContentWidgetData
import drarano.CtaListener
import app.config.WidgetConfig
import app.ui.createColorStateListByName
import app.ui.DrawableFactory.createInsetLayer
import app.common.format.dpToPx
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.config.WidgetRenderer

class DraraNoContentWidgetView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
) : FrameLayout(context, attr), WidgetRenderer<WidgetConfig> {

    /**
     * The binding is inflated with no parent, so the layout_ attributes on its root are not
     * applied until the root is added to this FrameLayout in init.
     */
    private val binding by lazy {
        ViewItrAutotrackContentPageWidgetBinding.inflate(
            LayoutInflater.from(
                context,
            ),
        )
    }

    /**
     * Stays null until the host sets it; while it is null, the safe calls in the click listeners
     * turn every button click into a no-op.
     */
    var viewListener: CtaListener? = null
    /**
     * Holds the data of the most recent render, or null if the config was of another type;
     * clickTertiaryIfBottomSheet reads it.
     */
    var contentData: DraraNoContentWidgetData? = null

    init {
        // This is the first access to binding, so the lazy inflation happens here, during
        // construction.
        addView(binding.root)
    }

    /**
     * Acts only when the tertiary CTA type equals "widget_bottomsheet". Null data, a missing
     * tertiary CTA, or any other type does nothing. Otherwise it runs the tertiary button's
     * listener that render installed.
     */
    fun clickTertiaryIfBottomSheet() {
        if (contentData?.cta?.tertiary?.type == "widget_bottomsheet") {
            binding.tertiaryCta.performClick()
        }
    }

    override fun render(widgetConfig: WidgetConfig) {
        // A config of any other type gives null here, and render still runs: the texts are set to
        // null and the secondary and tertiary sections are hidden.
        val itemData = (widgetConfig as? DraraNoContentWidgetConfig)?.widgetData
        this.contentData = itemData

        binding.apply {
            // The separators and CTA views are re-shown on every render because the fallback
            // branches below hide them, and this view can be rendered again with new data.
            this.textOr2Tv.show()
            this.textOr3Tv.show()
            secondaryCta.show()
            secondaryCtaMetaTv.show()
            layoutBankIconsParent.show()
            tertiaryCta.show()
            tertiaryCtaMetaTv.show()

            // The heading is parsed as HTML in compact mode, so markup such as <b> is styled; the
            // subheading is shown as plain text.
            autoTrackItrHeadTv.text =
                itemData?.heading?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
            autoTrackItrDescTv.text = itemData?.subheading

            // A null or blank URL skips loading and leaves the image view as it is.
            itemData?.imageurl?.let { imageUrl ->
                if (!imageUrl.isBlank()) {
                    autoTrackItrIv.loadImageUrl(imageUrl)
                }
            }

            bannerParent.let {
                if (context != null) {
                    // The hex fallback is used when either the note or its bgcolor is missing. It
                    // is passed with the blue color resource to createColorStateListByName to
                    // build the banner tint.
                    val bgColorString = itemData?.note?.bgcolor ?: "#E8F4FD"
                    val color = ContextCompat.getColor(
                        context,
                        R.color.indcolors_tretiary_blue,
                    )
                    val colorStateList =
                        createColorStateListByName(color, bgColorString)
                    bannerParent.backgroundTintList = colorStateList
                }
            }

            bannerTitleTv.text = itemData?.note?.title
            textOneTv.text = itemData?.note?.text1
            textTwoTv.text = itemData?.note?.text2

            // The primary CTA is styled on every render, even without data. A null title gives a
            // transparent fill and border, through parseColorOrDefault's first argument, and a
            // corner radius of 0.
            primaryCta.apply {
                val ctaText = itemData?.cta?.primary?.title
                ctaText.applyToTextView(this)
                val bgPrimaryColor = ctaText?.bgColor
                background =
                    createInsetLayer(
                        color = parseColorOrDefault(
                            ContextCompat.getColor(
                                context,
                                android.R.color.transparent,
                            ),
                            bgPrimaryColor,
                        ),
                        cornerRadius = ctaText?.radius ?: 0f,
                        insetColor = Color.TRANSPARENT,
                        borderWidth = 1.dpToPx(context).toInt(),
                        borderColor = parseColorOrDefault(
                            ContextCompat.getColor(
                                context,
                                android.R.color.transparent,
                            ),
                            ctaText?.borderColor,
                        ),
                    )
            }
            primaryCtaMetaTv.text = itemData?.primaryCtaMeta?.text
            // The let block ends in an if statement, so it returns Unit rather than null, and the
            // run branch executes only when the secondary CTA is null.
            itemData?.cta?.secondary?.let { secondary ->

                secondaryCta.apply {
                    val ctaText = secondary.title
                    ctaText.applyToTextView(this)
                    val bgSecondaryColor = ctaText?.bgColor
                    background =
                        createInsetLayer(
                            color = parseColorOrDefault(
                                ContextCompat.getColor(
                                    context,
                                    android.R.color.transparent,
                                ),
                                bgSecondaryColor,
                            ),
                            cornerRadius = ctaText?.radius ?: 0f,
                            insetColor = Color.TRANSPARENT,
                            borderWidth = 1.dpToPx(context).toInt(),
                            borderColor = parseColorOrDefault(
                                ContextCompat.getColor(
                                    context,
                                    android.R.color.transparent,
                                ),
                                ctaText?.borderColor,
                            ),
                        )
                }
                secondaryCtaMetaTv.text =
                    itemData?.secondaryCtaMeta?.text
                // Old icons are removed only when a non-empty list arrives; an empty or null list
                // leaves the icons of an earlier render in place.
                if (!itemData?.secondaryCtaMeta?.iconList.isNullOrEmpty()) {
                    binding.layoutBankIconsParent.removeAllViews()
                    itemData?.secondaryCtaMeta?.iconList?.forEach {
                        val imageView =
                            AppCompatImageView(context)
                        imageView.loadImageUrl(it)
                        binding.layoutBankIconsParent.addView(imageView)
                        val params =
                            imageView.layoutParams as LinearLayout.LayoutParams
                        // Puts a 6 dp gap after each icon, converted to pixels for the current
                        // screen density.
                        params.marginEnd = 6.dpToPx(context).toInt()
                        imageView.layoutParams = params
                    }
                }
            } ?: run {
                // The separator before the secondary CTA is hidden together with it; the re-show
                // calls at the top of render undo this.
                textOr2Tv.hide()
                secondaryCta.hide()
                secondaryCtaMetaTv.hide()
                layoutBankIconsParent.hide()
            }

            // This follows the same let and run pattern as the secondary section. The tertiary
            // button has no icon row, so only its text and meta are set.
            itemData?.cta?.tertiary?.let { tertiary ->
                tertiaryCta.apply {
                    val ctaText = tertiary.title
                    ctaText.applyToTextView(this)
                    val bgTertiaryColor = ctaText?.bgColor
                    background =
                        createInsetLayer(
                            color = parseColorOrDefault(
                                ContextCompat.getColor(
                                    context,
                                    android.R.color.transparent,
                                ),
                                bgTertiaryColor,
                            ),
                            cornerRadius = ctaText?.radius ?: 0f,
                            insetColor = Color.TRANSPARENT,
                            borderWidth = 1.dpToPx(context).toInt(),
                            borderColor = parseColorOrDefault(
                                ContextCompat.getColor(
                                    context,
                                    android.R.color.transparent,
                                ),
                                ctaText?.borderColor,
                            ),
                        )
                }
                tertiaryCtaMetaTv.text =
                    itemData?.tertiaryCtaMeta?.text
            } ?: run {
                textOr3Tv.hide()
                tertiaryCta.hide()
                tertiaryCtaMetaTv.hide()
            }

            // The listeners are replaced on every render and capture this render's itemData. The
            // elvis return exits early when that CTA is missing. Clicks inside the 500 ms window
            // are handled by DebouncedClickListener.
            primaryCta.setOnClickListener(object :
                    DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        viewListener?.onCtaClicked(itemData?.cta?.primary ?: return)
                    }
                })

            secondaryCta.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.onCtaClicked(itemData?.cta?.secondary ?: return)
                }
            })

            tertiaryCta.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.onCtaClicked(itemData?.cta?.tertiary ?: return)
                }
            })

            binding.tvFaqTitle.text = itemData?.helpFaq?.title

            itemData?.helpFaq?.list?.let {
                // TextData takes color strings, so the resolved ARGB ints are turned into hex: an
                // opaque 0xFF212121 becomes "#ff212121".
                val titleColor = "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.indcolors_ind_black))
                val descColor = "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.indcolors_grey))
                // Each FAQ entry becomes a question and an answer in Body1 text, carrying its
                // event name and props; the second argument of bindData is passed as null.
                faqViewItr.bindData(
                    IndFaqViewData(
                        list = it.map { faqData ->
                            IndFaqViewData.IndFaqItemViewData(
                                question = TextWidgetViewConfig(
                                    widgetData = TextData(
                                        text = faqData.question,
                                        textFont = "Body1",
                                        textColor = titleColor,
                                    ),
                                ),
                                answer = TextWidgetViewConfig(
                                    widgetData = TextData(
                                        text = faqData.answer,
                                        textFont = "Body1",
                                        textColor = descColor,
                                    ),
                                ),
                                eventName = faqData.eventName,
                                eventProps = faqData.eventProps,
                            )
                        },
                    ),
                    null,
                )
            }
        }
    }

    /**
     * The payload is ignored, so a partial update costs as much as a full render.
     */
    override fun renderWithPayload(
        widgetConfig: WidgetConfig,
        payload: Any,
    ) = render(widgetConfig)

}

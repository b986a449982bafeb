/*
 * Renders a curated-list card from a TopCuratedWelveFenWidgetConfig into a bound layout. render
 * applies spacing and padding, then fills the divider colour, logos, three titles, an optional
 * bottom banner holding a row of overlapping avatar images with a trailing count label, and a CTA
 * button. The data of the latest successful render is kept in widgetData. Clicks on title1 and
 * logo2 go to listener objects built with this view, while CTA clicks go to viewListener.
 */
package welvefen.widget

import `in`.raltanex.R
import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.raltanex.common.indwidget.topCuratedWelveFenWidget.model.TopCuratedWelveFenWidgetConfig
import com.raltanex.common.indwidget.topCuratedWelveFenWidget.model.TopCuratedWelveFenWidgetData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.applyToTickerTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.actions.WidgetCardStyler
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.hide
import app.common.view.show
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPaddingDefaults
import app.ui.DrawableFactory
import app.ui.bindCtaView
import app.ui.bindImageUrlWithDefaults

@SuppressLint("ViewConstructor")
class TopCuratedWelveFenWidgetView (
    context: Context,
): FrameLayout(context), WidgetRenderer<TopCuratedWelveFenWidgetConfig> {

    /**
     * Created lazily from a factory given the context; the first access, in init, creates it
     * before any render can run.
     */
    private val binding by lazy(TopCuratedWelveFenBindingFactory(context))

    /**
     * Assigned only after the null-data check in render, so a config without data leaves the
     * previous value in place.
     */
    var widgetData: TopCuratedWelveFenWidgetData? = null

    /**
     * Assigned from outside; while it is null, tapping the CTA does nothing.
     */
    var viewListener: WidgetCallbacks? = null

    init {
        addView(binding.root)
        // Both click listeners are wired once at construction and receive this view, not
        // per-render data.
        binding.title1.setOnClickListener(TopCuratedWelveFenRightCtaClickListener(this))
        binding.logo2.setOnClickListener(TopCuratedWelveFenRightCtaDebounceListener(this))
    }

    override fun render(widgetConfig: TopCuratedWelveFenWidgetConfig) {

        // Spacing and padding run before the data check, so they still apply when there is nothing
        // to show.
        this.applySpacingDefaults(widgetConfig)
        this.applyWidgetPaddingDefaults(widgetConfig, view = binding.root)

        // Returning here keeps whatever content an earlier render bound.
        val data = widgetConfig.widgetData?.data ?: return

        widgetData = data

        data.cardConfig?.let { WidgetCardStyler.applyCardStyle(it, binding.cardLayout, null) }

        // Falls back to the dark blue resource colour when extraBg or its bgColor is absent.
        binding.divider.setBackgroundColor(
            parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_dark_blue),
                data.extraBg?.bgColor
            )
        )

        binding.logo1.bindImageUrlWithDefaults(data.logo1)

        data.title1.applyToTextView(binding.title1)

        data.title2.applyToTickerTextView(binding.title2)

        data.title3.applyToTickerTextView(binding.title3)

        binding.logo2.bindImageUrlWithDefaults(data.rightCta?.primary?.imgUrl)

        // The banner is shown or hidden on every render, because the same view can be rendered
        // again with different data.
        if (data.bottomBanner != null) {
            binding.bannerLayout.show()

            data.bottomBanner.cardConfig?.let { WidgetCardStyler.applyCardStyle(it, binding.bannerLayout, null) }

            data.bottomBanner.title4.applyToTextView(binding.title4)
            data.bottomBanner.title5.applyToTextView(binding.title5)

            //removing previously added avatars
            binding.row.removeAllViews()
            // Each avatar after the first gets a negative left margin of this many pixels, so they
            // stack. For example, three 40dp avatars each cover 12dp of the previous one.
            val overlapPx = 12.numberToDp(context).toInt()

            data.bottomBanner.overlapList?.avatars?.forEachIndexed { index, imageUrl ->

                val imageView = ImageView(context)
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The first avatar keeps a zero margin so the row starts flush.
                    if ((index!=0)) {
                        setMargins(-overlapPx, 0, 0, 0)
                    }
                }
                imageView.layoutParams = layoutParams
                val overlapColor = ContextCompat.getColor(context, R.color.indcolors_ind_white)
                // The white rounded background plus the 2dp padding below forms a ring around each
                // avatar.
                imageView.background = DrawableFactory.createInsetLayer(overlapColor, cornerRadius = 40.numberToDp(context))
                val padding = 2.numberToDp(context).toInt()
                imageView.setPadding(
                    padding,
                    padding,
                    padding,
                    padding
                )
                //add after all properties set
                binding.row.addView(imageView)
                imageView.bindImageUrlWithDefaults(imageUrl)
            }

            // The label is appended after the avatars only when moreText is present. It is sized
            // from the first avatar's width and height, or 40 by 40 when the avatar list is null
            // or empty.
            if(data.bottomBanner.overlapList?.moreText != null){
                val avatarWidth = data.bottomBanner.overlapList.avatars
                    ?.getOrNull(0)?.width ?: 40
                val avatarHeight = data.bottomBanner.overlapList.avatars
                    ?.getOrNull(0)?.height ?: 40

                val textView = TextView(context)
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // These override the WRAP_CONTENT values above; both numbers are treated as
                    // dp.
                    width = avatarWidth.numberToDp(context).toInt()
                    height = avatarHeight.numberToDp(context).toInt()
                    // The label uses the same negative left overlap as the avatars, plus 2dp on
                    // the other sides.
                    setMargins(
                        -overlapPx,
                        2.numberToDp(context).toInt(),
                        2.numberToDp(context).toInt(),
                        2.numberToDp(context).toInt()
                    )
                }
                textView.layoutParams = layoutParams
                val overlapColor = ContextCompat.getColor(context, R.color.indcolors_ind_white)
                textView.background = DrawableFactory.createInsetLayer(overlapColor, cornerRadius = 40.numberToDp(context))
                // Elevation lifts the label so it is drawn over the avatar it overlaps.
                textView.elevation = 3.numberToDp(context)
                val padding = 2.numberToDp(context).toInt()
                textView.setPadding(
                    padding,
                    padding,
                    padding,
                    padding
                )
                binding.row.addView(textView)
                data.bottomBanner.overlapList.moreText.applyToTextView(textView)
            }

        } else {
            binding.bannerLayout.hide()
        }

        binding.logo3.bindImageUrlWithDefaults(data.cta?.primary?.imgUrl)

        // The click handler forwards data.cta?.primary to viewListener and gives the button 8dp of
        // horizontal padding.
        binding.cta.
        bindCtaView(
            cta = data.cta?.primary,
            onClick = {
                viewListener?.let { listener ->
                    listener.defaultTriggerCta(data.cta?.primary)
                }
            },
            leftPadding = 8.numberToDp(context).toInt(),
            rightPadding = 8.numberToDp(context).toInt()
        )

    }

    //There are two types of render methods, one with payload  && One without
    override fun renderWithPayload(widgetConfig: TopCuratedWelveFenWidgetConfig, payload: Any) {
        // The widgetConfig argument is not used. Only a payload that is itself a config triggers a
        // full render, and any other payload is ignored.
        if (payload is TopCuratedWelveFenWidgetConfig) render(payload)
    }

}

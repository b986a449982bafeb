/*
 * Renders a card widget from a DailyInActivePotWidgetConfig. The constructor inflates a fixed
 * layout, checks each required child and fails with the id of the first missing one, then adds the
 * layout root to the card. render and renderWithPayload cast the incoming config and pass it to
 * bind, which applies spacing, colors, images, texts and click handlers from widgetProperties.
 * Clicks on the background image, the root and the button are sent to viewListener as CTA
 * triggers, so clicks do nothing until that listener is set. The top and bottom strips are shown
 * only when their config is present and hidden otherwise.
 */
package app.mitavan.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import lists.ListUtils
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacing
import app.config.applyWidgetPadding
import app.ui.DrawableFactory
import app.ui.bindCtaView
import app.ui.bindImageUrlWithDefaults
import app.ui.binding.LottieCardBinding
import com.airbnb.lottie.LottieAnimationView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import widgets4.DailyInActivePotWidgetConfig

class DailyInactivePotWidget(context: Context) : CardView(context, null, 0),
    WidgetRenderer<WidgetConfig> {
    
    /**
     * Receives the CTAs from all three click paths in bind; while it is null, those clicks are
     * dropped.
     */
    var viewListener: WidgetCallbacks? = null
    
    /**
     * Holds the layout root and the child views that bind writes to; it is assigned once in init
     * and never replaced.
     */
    val binding: LottieCardBinding
    
    init {
        // Inflated with no parent, so the XML root's layout params are not kept; addView below
        // attaches it with the card's default params.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_daily_inactive_pot_widget, null, false)
        // Id of the view looked up last, reported when that view is missing
        var missingId = R.id.bgImage
        // Each lookup sets missingId before it runs, so the first null return leaves missingId at
        // the absent view. For example, if title1 is missing, the block yields null with missingId
        // = R.id.title1, and the exception names that resource.
        binding = run {
            val bgImage = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.bgImage)
                ?: return@run null
            missingId = R.id.bottomStrip
            val bottomStrip = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.bottomStrip)
                ?: return@run null
            missingId = R.id.bottomStripLogo1
            val bottomStripLogo1 = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.bottomStripLogo1)
                ?: return@run null
            missingId = R.id.bottomStripLogo2
            // bottomStripLogo2, imageRoot, subRoot and topStripLogo2 are only checked for
            // presence; the binding does not keep references to them.
            ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.bottomStripLogo2)
                ?: return@run null
            missingId = R.id.bottomStripTitle1
            val bottomStripTitle1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.bottomStripTitle1)
                ?: return@run null
            missingId = R.id.button1
            val button1 = ViewBindings.findChildViewById<Button>(view, R.id.button1)
                ?: return@run null
            missingId = R.id.imageRoot
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.imageRoot)
                ?: return@run null
            missingId = R.id.subRoot
            ViewBindings.findChildViewById<CardView>(view, R.id.subRoot)
                ?: return@run null
            missingId = R.id.title1
            val title1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title1)
                ?: return@run null
            missingId = R.id.title2
            val title2 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title2)
                ?: return@run null
            missingId = R.id.topStrip
            val topStrip = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.topStrip)
                ?: return@run null
            missingId = R.id.topStripLogo1
            val topStripLogo1 = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.topStripLogo1)
                ?: return@run null
            missingId = R.id.topStripLogo2
            ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.topStripLogo2)
                ?: return@run null
            missingId = R.id.topStripTitle1
            val topStripTitle1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.topStripTitle1)
                ?: return@run null
            // The cast requires the layout root to be a LinearLayout; any other root throws
            // ClassCastException instead of the exception below.
            LottieCardBinding(
                view as LinearLayout,
                bgImage,
                bottomStrip,
                bottomStripLogo1,
                bottomStripTitle1,
                button1,
                title1,
                title2,
                topStrip,
                topStripLogo1,
                topStripTitle1,
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        addView(binding.root)
    }
    
    /**
     * Any config that is not a DailyInActivePotWidgetConfig throws ClassCastException here.
     */
    override fun render(widgetData: WidgetConfig) {
        bind(widgetData as DailyInActivePotWidgetConfig)
    }
    
    /**
     * Re-binds only when the payload is itself a DailyInActivePotWidgetConfig, and the payload is
     * what gets bound. With any other payload the views keep their current state, but widgetData
     * must still pass the cast.
     */
    override fun renderWithPayload(widgetData: WidgetConfig, payload: Any) {
        widgetData as DailyInActivePotWidgetConfig
        if (payload is DailyInActivePotWidgetConfig) {
            bind(payload)
        }
    }
    
    /**
     * May run more than once on the same view, so each strip is explicitly shown or hidden. Each
     * setOnClickListener replaces the previous listener rather than adding another.
     */
    fun bind(data: DailyInActivePotWidgetConfig) {
        // Apply spacing
        applySpacing(data, 16, 16, 0, 0)
        applyWidgetPadding(data, 0, 0, 0, 0, binding.root)
        
        val properties = data.widgetProperties
        
        // Apply background color
        val cardPersuasionBgColor = properties?.cardPersuasionBgColor
        val cardPersuasionBgColorInt = cardPersuasionBgColor.parseColorOrDefault(
            ContextCompat.getColor(context, R.color.indcolors_ind_white),
        )
        // The card background is a generated inset layer with 12dp corners, tinted with the parsed
        // persuasion color; white is the fallback passed to the parser.
        background = DrawableFactory.createInsetLayer(
            color = cardPersuasionBgColorInt,
            cornerRadius = context.numberToDp(12),
        )
        
        // Bind background image
        val potImageConfig = properties?.potImageConfig
        val bgColor = potImageConfig?.bgColor
        val bgColorInt = bgColor.parseColorOrDefault(
            ContextCompat.getColor(context, R.color.indcolors_ind_white),
        )
        with(binding.bgImage) {
            setBackgroundColor(bgColorInt)
            // Reads the same potImageConfig as above, through data.
            bindImageUrlWithDefaults(data.widgetProperties?.potImageConfig?.bgImage, true)
            // The image sends cardCta1, while taps on the rest of the root send cardCta2; both
            // listeners are debounced with an interval of 500.
            setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    // Captures the data from this bind call, so each re-bind installs a listener
                    // that points at the newer config.
                    viewListener?.triggerCta(data.widgetProperties?.cardCta1?.primary)
                }
            })
        }
        
        // Make entire card clickable
        binding.root.setOnClickListener(object : DebouncedClickListener(500) {
            // Fires only for taps the root handles itself; taps on the background image go to that
            // image's own listener.
            override fun onDebouncedClick(v: View) {
                viewListener?.triggerCta(data.widgetProperties?.cardCta2?.primary)
            }
        })
        
        // Bind content
        properties?.title1.applyToTextView(binding.title1)
        properties?.title2.applyToTextView(binding.title2)
        
        val button1 = properties?.button1
        // The button's CTA is null when properties or button1 is absent; bindCtaView gets the
        // click handler either way.
        binding.button1.bindCtaView(cta = button1?.primary, onClick = {
            viewListener?.triggerCta(it)
        })
        
        // Bind top strip
        val logoPersuasionStrip = properties?.logoPersuasionStrip
        // With no strip config the whole top strip is hidden, so its logo and title stay as the
        // last bind left them.
        if (logoPersuasionStrip != null) {
            val originalBgColor = logoPersuasionStrip.bgColor
            binding.topStrip.setBackgroundColor(
                originalBgColor.parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.indcolors_ind_white),
                ),
            )
            
            binding.topStripLogo1.bindImageUrlWithDefaults(logoPersuasionStrip.logo1)
            logoPersuasionStrip.title1.applyToTextView(binding.topStripTitle1)
            
            binding.topStrip.show()
        } else {
            binding.topStrip.hide()
        }
        
        // Bottom strip
        val data2List = properties?.cardPersuasionList
        // Only the entry at index 0 of cardPersuasionList feeds the bottom strip; a null list
        // leaves data2 null and hides the strip.
        val data2 = data2List?.let { ListUtils.getOrNull(0, it) }
        if (data2 != null) {
            binding.bottomStripLogo1.bindImageUrlWithDefaults(data2.logo1)
            data2.title1.applyToTextView(binding.bottomStripTitle1)
            
            binding.bottomStrip.show()
        } else {
            binding.bottomStrip.hide()
        }
    }
}

/*
 * Renders a DateSelectionWidgetConfig as a Material card with a title, a toggle icon, a from/to
 * pair of date boxes, middle text and a subtitle. The init block inflates the layout, builds
 * InfoGridBinding and attaches four click listeners, each of which receives this widget. render
 * and renderWithPayload both lead into bind, which stores the config in data, fills every view and
 * ends with setExpanded to show or hide the date section.
 */
package widgets3

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.common.format.numberToDp
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacing
import app.pagemodel.DateSelectionWidgetConfig
import app.ui.binding.InfoGridBinding
import app.ui.bindImageUrl
import app.ui.invokeIfNotBlank
import app.ui.setContent
import app.ui.setViewVisible
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class DateSelectionWidget(context: Context) : MaterialCardView(context, null, 0) , WidgetRenderer<WidgetConfig> {
    val binding: InfoGridBinding
    /**
     * Last config given to bind or renderWithPayload; null until the first render.
     */
    var data: DateSelectionWidgetConfig? = null

    var viewListener: WidgetCallbacks? = null

    init {
        // Inflated with no parent and without attaching, so the root has to be added explicitly by
        // addView below.
        val root = LayoutInflater.from(context).inflate(R.layout.view_date_selection_widget, null, false)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val fromButton = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.fromButton)
            ?: throw missingView(R.id.fromButton)
        val fromDate = ViewBindings.findChildViewById<MaterialTextView>(root, R.id.fromDate)
            ?: throw missingView(R.id.fromDate)
        val fromIcon = ViewBindings.findChildViewById<ImageView>(root, R.id.fromIcon)
            ?: throw missingView(R.id.fromIcon)
        val middleText = ViewBindings.findChildViewById<MaterialTextView>(root, R.id.middleText)
            ?: throw missingView(R.id.middleText)
        val subtitle = ViewBindings.findChildViewById<MaterialTextView>(root, R.id.subtitle)
            ?: throw missingView(R.id.subtitle)
        val title = ViewBindings.findChildViewById<MaterialTextView>(root, R.id.title)
            ?: throw missingView(R.id.title)
        val toButton = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.toButton)
            ?: throw missingView(R.id.toButton)
        val toDate = ViewBindings.findChildViewById<MaterialTextView>(root, R.id.toDate)
            ?: throw missingView(R.id.toDate)
        val toIcon = ViewBindings.findChildViewById<ImageView>(root, R.id.toIcon)
            ?: throw missingView(R.id.toIcon)
        val toggle = ViewBindings.findChildViewById<ImageView>(root, R.id.toggle)
            ?: throw missingView(R.id.toggle)
        // Arguments are positional and must follow InfoGridBinding's constructor order; the cast
        // throws ClassCastException if the layout root is not a ConstraintLayout.
        binding = InfoGridBinding(
            root as ConstraintLayout, fromButton, fromDate, fromIcon, middleText, subtitle, title,
            toButton, toDate, toIcon, toggle
        )
        addView(binding.root)

        // Listeners are attached only after binding is assigned, and each gets this widget rather
        // than the view it is set on.
        binding.title.setOnClickListener(DebouncedCtaClickListener2(this))
        binding.toggle.setOnClickListener(ToggleVisibilityClickListener(this))
        binding.fromButton.setOnClickListener(ActionClickListener3(this))
        binding.toButton.setOnClickListener(SecondaryActionClickListener(this))
    }

    override fun render(config: WidgetConfig) {
        // Any other WidgetConfig type makes the cast throw ClassCastException.
        bind(config as DateSelectionWidgetConfig)
    }

    override fun renderWithPayload(widgetConfig: WidgetConfig, payload: Any) {
        // bind overwrites data, so when payload is a DateSelectionWidgetConfig, data ends up
        // holding the payload rather than widgetConfig.
        data = (widgetConfig as DateSelectionWidgetConfig)
        if (payload is DateSelectionWidgetConfig) {
            bind(payload)
        } else {
            bind(widgetConfig)
        }
    }

    /**
     * A true argument goes straight to setViewVisible for both date buttons, the middle text and
     * the subtitle, and leaves the toggle at 0 degrees; false turns the toggle to 180.
     */
    fun setExpanded(isCollapsed: Boolean) {
        binding.fromButton.setViewVisible(isCollapsed)
        binding.toButton.setViewVisible(isCollapsed)
        binding.middleText.setViewVisible(isCollapsed)
        binding.subtitle.setViewVisible(isCollapsed)
        binding.toggle.rotation = if (isCollapsed) 0f else 180f
    }

    fun bind(widgetConfig: DateSelectionWidgetConfig) {
        data = widgetConfig
        applySpacing(widgetConfig, 16, 16, 16, 16)
        val widget = widgetConfig.widgetProperties
        // A null widgetProperties or a null isLayoutTypeCard counts as false and gives the flat
        // style.
        setCardType(widget?.isLayoutTypeCard == true)

        widget?.title.applyToTextView(binding.title)
        binding.toggle.bindImageUrl(widget?.toggleIcon, context)

        binding.fromDate.setContent(widget?.fromDate) { date ->
            date.title?.applyToTextView(this)
            binding.fromIcon.bindImageUrl(date.imgUrl, context)
            // The from side applies its color through TextBackgroundUpdater, while the to side
            // uses BackgroundUpdater, so the two boxes are styled by different classes.
            date.borderColor.invokeIfNotBlank { color ->
                TextBackgroundUpdater(binding, this)(color)
            }
        }

        binding.toDate.setContent(widget?.toDate) { date ->
            date.title?.applyToTextView(this)
            binding.toIcon.bindImageUrl(date.imgUrl, context)
            date.borderColor.invokeIfNotBlank { color ->
                BackgroundUpdater(binding, this)(color)
            }
        }
        widget?.centerText.applyToTextView(binding.middleText)
        widget?.subtitle.applyToTextView(binding.subtitle)

        // Example: isCollapsed null or false gives setExpanded(true) with the toggle at 0 degrees;
        // isCollapsed true gives setExpanded(false) with the toggle at 180 degrees.
        val isCollapsed = widget?.isCollapsed ?: false
        setExpanded(!isCollapsed)
    }

    fun setCardType(isCard: Boolean) {
        if (isCard) {
            // Card style uses elevation 2 and corner radius 12, converted through numberToDp; the
            // flat branch sets both to 0.
            cardElevation = 2.numberToDp(context)
            radius = 12.numberToDp(context)
        } else {
            cardElevation = 0f
            radius = 0f
        }
    }

}

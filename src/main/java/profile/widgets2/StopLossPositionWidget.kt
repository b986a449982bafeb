/*
 * Shows a stop-loss panel with up to three positions, each with a title and subtitle, up and down
 * indicators with text and an icon, and a background animation view. The init block inflates the
 * layout, resolves each child by ID and packs them into a StopLossBinding before adding its root,
 * so a layout missing any of these IDs fails at construction. render and renderWithPayload both
 * lead to bindConfig, which stores the config, shows the top and bottom cards only when position1
 * and position3 exist, and pushes every text and image into its view.
 */
package profile.widgets2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.ui.binding.StopLossBinding
import app.ui.bindImageUrlWithDefaults
import app.ui.setViewVisible
import app.viewutil.ViewFinder as ChildViewFinder
import profile.widgets.StopLossPositionWidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import `in`.raltanex.R

public class StopLossPositionWidget(
    context: Context,
) : FrameLayout(context, null, 0),
    WidgetRenderer<StopLossPositionWidgetConfig> {
    var lifecycle: Lifecycle? = null

    private val binding: StopLossBinding
    private var config: StopLossPositionWidgetConfig? = null
    var viewListener: WidgetCallbacks? = null

    init {
        // Inflated without a parent, so the root's XML layout_ attributes are not applied; the
        // root is attached later by addView.
        val view = LayoutInflater.from(context).inflate(R.layout.stop_loss_position_widget, null, false)

        // Resolves a child of the inflated layout, failing the same way a generated view binding does.
        fun <T : View> requireChild(id: Int): T =
            ChildViewFinder.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val bottomCard = requireChild<MaterialCardView>(R.id.bottomCard)
        // Looked up only to require that the view exists; its reference is not passed into the
        // binding.
        requireChild<LottieAnimationView>(R.id.bottomIcon)
        val downIcon = requireChild<LottieAnimationView>(R.id.downIcon)
        val downText = requireChild<MaterialTextView>(R.id.downText)
        val lottieView = requireChild<LottieAnimationView>(R.id.lottieView)
        val pos1SubTitle = requireChild<MaterialTextView>(R.id.pos1SubTitle)
        val pos1Title = requireChild<MaterialTextView>(R.id.pos1Title)
        val pos2SubTitle = requireChild<MaterialTextView>(R.id.pos2SubTitle)
        val pos2Title = requireChild<MaterialTextView>(R.id.pos2Title)
        val pos3SubTitle = requireChild<MaterialTextView>(R.id.pos3SubTitle)
        val pos3Title = requireChild<MaterialTextView>(R.id.pos3Title)
        val topCard = requireChild<MaterialCardView>(R.id.topCard)
        val upIcon = requireChild<LottieAnimationView>(R.id.upIcon)
        val upText = requireChild<MaterialTextView>(R.id.upText)

        binding =
            StopLossBinding(
                view as ConstraintLayout,
                bottomCard,
                downIcon,
                downText,
                lottieView,
                pos1SubTitle,
                pos1Title,
                pos2SubTitle,
                pos2Title,
                pos3SubTitle,
                pos3Title,
                topCard,
                upIcon,
                upText,
            )

        addView(binding.root)
    }

    private fun bindConfig(widgetConfig: StopLossPositionWidgetConfig) {
        applySpacingDefaults(widgetConfig)

        config = widgetConfig
        val widgetProperties = config?.widgetProperties

        // A null position1 hides topCard and a null position3 hides bottomCard; no card is toggled
        // for position2.
        binding.topCard.setViewVisible(widgetProperties?.position1 != null)
        binding.bottomCard.setViewVisible(widgetProperties?.position3 != null)

        binding.lottieView.bindImageUrlWithDefaults(widgetProperties?.bgImage)

        // These calls use a nullable receiver, so they still run when a position or title is
        // missing, leaving the result for a null value to applyToTextView.
        widgetProperties?.position1?.title1.applyToTextView(binding.pos1Title)
        widgetProperties?.position1?.title2.applyToTextView(binding.pos1SubTitle)

        widgetProperties?.position2?.title1.applyToTextView(binding.pos2Title)
        widgetProperties?.position2?.title2.applyToTextView(binding.pos2SubTitle)

        widgetProperties?.position3?.title1.applyToTextView(binding.pos3Title)
        widgetProperties?.position3?.title2.applyToTextView(binding.pos3SubTitle)

        // Each indicator shows only its title1 as text; its icon is bound to the matching icon
        // view below.
        widgetProperties?.upIndicator?.title1.applyToTextView(binding.upText)
        widgetProperties?.downIndicator?.title1.applyToTextView(binding.downText)

        binding.upIcon.bindImageUrlWithDefaults(widgetProperties?.upIndicator?.icon)
        binding.downIcon.bindImageUrlWithDefaults(widgetProperties?.downIndicator?.icon)
    }

    override fun render(widgetConfig: StopLossPositionWidgetConfig) {
        bindConfig(widgetConfig)
    }

    override fun renderWithPayload(
        widgetConfig: StopLossPositionWidgetConfig,
        payload: Any,
    ) {
        // Only a payload that is itself a config gets bound; widgetConfig is ignored here and any
        // other payload does nothing.
        if (payload is StopLossPositionWidgetConfig) {
            bindConfig(payload)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}

/*
 * A card view that renders a StrategiesPredictionCardWidgetConfig by passing each part of the
 * config's widget properties to one of six child widgets. The binding is lazy, but the init block
 * forces it, so the tree is inflated and attached during construction. Each render first applies
 * spacing, padding and optional card styling, then binds every child through
 * bindAndToggleVisibility. Because viewListener and lifecycle are copied into the children during
 * bind, they must be set before render for the children to receive them.
 */
package app.cta.widget

import android.content.Context
import android.widget.FrameLayout
import app.actions.WidgetCardStyler
import app.ui.bindAndToggleVisibility
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import strategies.StrategiesPredictionCardWidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPaddingDefaults
import androidx.lifecycle.Lifecycle

class StrategiesCardWidgetView(
    context: Context
) : FrameLayout(context, null, 0), WidgetRenderer<StrategiesPredictionCardWidgetConfig> {
    /**
     * This value is copied into each child while binding, so a later change reaches the children
     * only on the next render.
     */
    var viewListener: WidgetCallbacks? = null
    /**
     * Only the stock item child receives this lifecycle, and it is read at bind time.
     */
    var lifecycle: Lifecycle? = null
    /**
     * This holds the config from the most recent bind, and the child bindings read through this
     * property rather than the parameter.
     */
    var widgetConfig: StrategiesPredictionCardWidgetConfig? = null
    /**
     * StrategiesCardBinder is itself a Function0, so it serves directly as the lazy initializer.
     */
    private val binding by lazy(
        StrategiesCardBinder(context)
    )

    init {
        // Reading binding here forces inflation during construction, so the root is added exactly
        // once and is never re-added on rebind.
        addView(binding.root)
    }

    fun bind(widgetConfig: StrategiesPredictionCardWidgetConfig) {
        // Spacing and padding defaults run on every bind, before the new config is stored in the
        // widgetConfig field.
        applySpacingDefaults(this, widgetConfig)
        applyWidgetPaddingDefaults(this, widgetConfig, binding.root)
        this.widgetConfig = widgetConfig

        // When cardConfig is missing, styling is skipped and nothing resets the card, so a style
        // from an earlier bind stays in place.
        widgetConfig.widgetProperties?.cardConfig?.let {
            WidgetCardStyler.applyMaterialCardStyle(it, binding.root, null)
        }

        binding.predictionTitleWidget.bindAndToggleVisibility(
            value = this.widgetConfig?.widgetProperties?.titleWidget,
            bindingAction = { view, data ->
                view.viewListener = viewListener
                view.render(data)
            }
        )
        // Unlike the other children, the stock item also receives this view's lifecycle before it
        // renders.
        binding.myStockItemWidget.bindAndToggleVisibility(
            value = this.widgetConfig?.widgetProperties?.stockItemWidget,
            bindingAction = { view, data ->
                view.viewListener = viewListener
                view.lifecycle = lifecycle
                view.render(data)
            }
        )
        binding.titleSubtitleWidget.bindAndToggleVisibility(
            value = this.widgetConfig?.widgetProperties?.titleSubtitleWidget,
            bindingAction = { view, data ->
                view.viewListener = viewListener
                view.render(data)
            }
        )
        binding.predictionOptionWidget1.bindAndToggleVisibility(
            value = this.widgetConfig?.widgetProperties?.predictionOptionWidget1,
            bindingAction = { view, data ->
                view.viewListener = viewListener
                view.render(data)
            }
        )
        binding.predictionOptionWidget2.bindAndToggleVisibility(
            value = this.widgetConfig?.widgetProperties?.predictionOptionWidget2,
            bindingAction = { view, data ->
                view.viewListener = viewListener
                view.render(data)
            }
        )
        binding.predictionOptionWidget3.bindAndToggleVisibility(
            value = this.widgetConfig?.widgetProperties?.predictionOptionWidget3,
            bindingAction = { view, data ->
                view.viewListener = viewListener
                view.render(data)
            }
        )

    }

    /**
     * A full bind runs on every render call; nothing is skipped when the model is unchanged.
     */
    override fun render(model: StrategiesPredictionCardWidgetConfig) {
        bind(model)
    }

    /**
     * The payload is ignored, so a partial update costs the same as a full render.
     */
    override fun renderWithPayload(model: StrategiesPredictionCardWidgetConfig, payload: Any) {
        bind(model)
    }
}

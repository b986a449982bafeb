/*
 * Builds a StrategiesCardBinding by inflating the strategies card layout, checking that each
 * required child exists, and collecting the card root plus six child widget views. A lookup that
 * finds nothing throws a NullPointerException carrying the resource name, so any drift between the
 * layout and the binding shows up on the first invoke. As a Function0 it is handed directly to
 * lazy by StrategiesCardWidgetView, and each invoke() inflates a separate tree.
 */
package app.cta.widget

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import app.ui.binding.StrategiesCardBinding
import `in`.raltanex.R
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.indwidget.indstocks.views.MyStocksItemCardWidgetView
import com.raltanex.common.indwidget.indstocks.views.StrategiesPredictionOptionItemWidgetView
import com.raltanex.common.indwidget.indstocks.views.StrategiesPredictionTitleWidgetView
import com.raltanex.common.indwidget.supersaverwidgets.views.TitleSubtitleWidgetView

class StrategiesCardBinder(
    private val context: Context
) : Function0<StrategiesCardBinding> {
    override fun invoke(): StrategiesCardBinding {
        // The layout is inflated with no parent and is not attached; the returned root must be
        // added to a container by whoever uses the binding.
        val rootView = LayoutInflater.from(context).inflate(
            /* resource = */ R.layout.strategies_card_widget,
            /* parent = */ null,
            /* attachToParent = */ false
        )
        // The layout child is only checked for presence and never stored in the binding, but its
        // absence still aborts the whole inflation.
        if (ViewBindings.findChildViewById<LinearLayoutCompat>(
                rootView,
                R.id.layout
            ) == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.layout
                    )
                )
            )
        }

        // The checks run in source order, so if several views are missing the exception names only
        // the first. For example, with both myStockItemWidget and predictionOptionWidget2 absent,
        // the message names myStockItemWidget.
        val stockItemWidgetView = ViewBindings.findChildViewById<MyStocksItemCardWidgetView>(
            rootView,
            R.id.myStockItemWidget
        ) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                rootView.resources.getResourceName(R.id.myStockItemWidget)
            )
        )
        // The three option views share one type and differ only by ID. Their positions in the
        // binding decide which config part StrategiesCardWidgetView renders into each, so swapping
        // IDs here would swap the options on screen.
        val strategiesPredictionOptionItemWidgetView =
            ViewBindings.findChildViewById<StrategiesPredictionOptionItemWidgetView>(
                rootView,
                R.id.predictionOptionWidget1
            ) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(R.id.predictionOptionWidget1)
                )
            )

        val strategiesPredictionOptionItemWidgetView2 =
            ViewBindings.findChildViewById<StrategiesPredictionOptionItemWidgetView>(
                rootView,
                R.id.predictionOptionWidget2
            ) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(R.id.predictionOptionWidget2)
                )
            )

        val strategiesPredictionOptionItemWidgetView3 =
            ViewBindings.findChildViewById<StrategiesPredictionOptionItemWidgetView>(
                rootView,
                R.id.predictionOptionWidget3
            ) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(R.id.predictionOptionWidget3)
                )
            )
        // The title widget is looked up after all three options, even though it is passed to the
        // binding after them as well; only the lookup order affects which missing view is reported
        // first.
        val strategiesPredictionTitleWidgetView =
            ViewBindings.findChildViewById<StrategiesPredictionTitleWidgetView>(
                rootView,
                R.id.predictionTitleWidget
            ) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(R.id.predictionTitleWidget)
                )
            )

        // This is the last child lookup. A layout missing only titleSubtitleWidget fails after
        // every other check has passed.
        val titleSubtitleWidgetView = ViewBindings.findChildViewById<TitleSubtitleWidgetView>(
            rootView,
            R.id.titleSubtitleWidget
        ) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                rootView.resources.getResourceName(R.id.titleSubtitleWidget)
            )
        )

        // The root cast comes after all child checks, so a missing child is reported before a
        // wrong root type. The cast throws ClassCastException if the layout root is not a
        // MaterialCardView.
        val materialCardView = rootView as MaterialCardView
        // The argument order must follow the binding constructor; the inline labels show which
        // slot each view fills.
        return StrategiesCardBinding(
            /* rootView = */ materialCardView,
            /* myStockItemWidget = */ stockItemWidgetView,
            /* predictionOptionWidget1 = */ strategiesPredictionOptionItemWidgetView,
            /* predictionOptionWidget2 = */ strategiesPredictionOptionItemWidgetView2,
            /* predictionOptionWidget3 = */ strategiesPredictionOptionItemWidgetView3,
            /* predictionTitleWidget = */ strategiesPredictionTitleWidgetView,
            /* titleSubtitleWidget = */ titleSubtitleWidgetView
        )
    }
}

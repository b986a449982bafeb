/*
 * Turns the strategies card layout into a typed object: inflate creates the view tree from
 * R.layout.strategies_card_widget, and bind casts the root and finds the six child widgets by id.
 * The constructor only stores what bind passes. The two inflate overloads both end in bind, so one
 * construction path serves all three entry points.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.card.MaterialCardView;
import com.raltanex.common.indwidget.indstocks.views.MyStocksItemCardWidgetView;
import com.raltanex.common.indwidget.indstocks.views.StrategiesPredictionOptionItemWidgetView;
import com.raltanex.common.indwidget.indstocks.views.StrategiesPredictionTitleWidgetView;
import com.raltanex.common.indwidget.supersaverwidgets.views.TitleSubtitleWidgetView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout strategies_card_widget (built by app.cta.widget.StrategiesCardBinder):
 * the card root and its six child widget views.
 */
public final class StrategiesCardBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MyStocksItemCardWidgetView myStockItemWidget;

    @NonNull
    public final StrategiesPredictionOptionItemWidgetView predictionOptionWidget1;

    @NonNull
    public final StrategiesPredictionOptionItemWidgetView predictionOptionWidget2;

    @NonNull
    public final StrategiesPredictionOptionItemWidgetView predictionOptionWidget3;

    @NonNull
    public final StrategiesPredictionTitleWidgetView predictionTitleWidget;

    @NonNull
    public final TitleSubtitleWidgetView titleSubtitleWidget;

    /**
     * The constructor stores its arguments in order. The three
     * StrategiesPredictionOptionItemWidgetView parameters share a type, so their order decides
     * which field is 1, 2 or 3.
     */
    public StrategiesCardBinding(@NonNull MaterialCardView rootView,
            @NonNull MyStocksItemCardWidgetView myStockItemWidget,
            @NonNull StrategiesPredictionOptionItemWidgetView predictionOptionWidget1,
            @NonNull StrategiesPredictionOptionItemWidgetView predictionOptionWidget2,
            @NonNull StrategiesPredictionOptionItemWidgetView predictionOptionWidget3,
            @NonNull StrategiesPredictionTitleWidgetView predictionTitleWidget,
            @NonNull TitleSubtitleWidgetView titleSubtitleWidget) {
        this.rootView = rootView;
        this.myStockItemWidget = myStockItemWidget;
        this.predictionOptionWidget1 = predictionOptionWidget1;
        this.predictionOptionWidget2 = predictionOptionWidget2;
        this.predictionOptionWidget3 = predictionOptionWidget3;
        this.predictionTitleWidget = predictionTitleWidget;
        this.titleSubtitleWidget = titleSubtitleWidget;
    }

    /**
     * This returns the MaterialCardView itself, not a View, so callers can use card methods
     * without a cast.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * This overload passes a null parent. LayoutInflater then has no parent to build layout params
     * from, so the root's layout_* attributes are not applied until the view is added somewhere.
     */
    @NonNull
    public static StrategiesCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes attachToParent=false. That lets the parent supply layout params
     * while the method still gets the inflated root back rather than the parent. The root is then
     * added by hand only when asked, so attachToParent=true requires a non-null parent.
     */
    @NonNull
    public static StrategiesCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.strategies_card_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to MaterialCardView, so a view of another type throws ClassCastException.
     * ViewBindings.findChildViewById searches the root's descendants, not the root itself. Its
     * generic return is narrowed to each constructor parameter's type.
     */
    @NonNull
    public static StrategiesCardBinding bind(@NonNull View rootView) {
        return new StrategiesCardBinding((MaterialCardView) rootView,
                ViewBindings.findChildViewById(rootView, R.id.myStockItemWidget),
                ViewBindings.findChildViewById(rootView, R.id.predictionOptionWidget1),
                ViewBindings.findChildViewById(rootView, R.id.predictionOptionWidget2),
                ViewBindings.findChildViewById(rootView, R.id.predictionOptionWidget3),
                ViewBindings.findChildViewById(rootView, R.id.predictionTitleWidget),
                ViewBindings.findChildViewById(rootView, R.id.titleSubtitleWidget));
    }
}

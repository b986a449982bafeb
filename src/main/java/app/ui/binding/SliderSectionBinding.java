/*
 * Holds five views under a LinearLayout root: a WelneZoWidgetView, a SolviRelView, a slider
 * widget, a title-subtitle widget and a text view. The caller passes all of them to the
 * constructor, which stores each unchanged, and getRoot returns the LinearLayout. The class has no
 * inflate or bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.raltanex.common.indwidget.kycwidgets.views.WelneZoWidgetView;
import com.raltanex.common.indwidget.solvirel.SolviRelView;
import com.raltanex.common.indwidget.sliderwidget.SliderWidgetView;
import com.raltanex.common.indwidget.supersaverwidgets.views.TitleSubtitleWidgetView;

public final class SliderSectionBinding implements ViewBinding {
    public final WelneZoWidgetView welneZoWidget;

    public final SolviRelView solviRel;

    public final SliderWidgetView sliderWidget;

    public final TitleSubtitleWidgetView titleSubtitleWidget;

    public final AppCompatTextView textView;

    public final LinearLayout rootLayout;

    /**
     * The four custom widget parameters each have a distinct type, so mixing them up fails to
     * compile; only the root and the text view use standard classes.
     */
    public SliderSectionBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull WelneZoWidgetView welneZoWidget,
            @NonNull SolviRelView solviRel,
            @NonNull SliderWidgetView sliderWidget,
            @NonNull TitleSubtitleWidgetView titleSubtitleWidget,
            @NonNull AppCompatTextView textView) {
        this.rootLayout = rootLayout;
        this.welneZoWidget = welneZoWidget;
        this.solviRel = solviRel;
        this.sliderWidget = sliderWidget;
        this.titleSubtitleWidget = titleSubtitleWidget;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}

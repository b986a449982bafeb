package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raltanex.common.indwidget.paymentsWidgets.view.TitleSubtitleCtaV2WidgetView;

/**
 * Holds icons, texts, a button, a content layout and a nested TitleSubtitleCtaV2WidgetView under a
 * ConstraintLayout root.
 */
public final class TitleSubtitleCtaBinding implements ViewBinding {
    public final AppCompatImageView leftIcon;

    public final AppCompatTextView titleText;

    public final Button ctaButton;

    public final LinearLayout contentLayout;

    public final AppCompatImageView rightIcon;

    public final View dividerView;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView captionText;

    public final TitleSubtitleCtaV2WidgetView ctaWidget;

    public final ConstraintLayout rootLayout;

    /**
     * leftIcon and rightIcon share a type, as do titleText, subtitleText and captionText. Callers
     * must match this parameter order, not the field order. dividerView is typed as plain View, so
     * any view is accepted there.
     */
    public TitleSubtitleCtaBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView leftIcon,
            @NonNull AppCompatTextView titleText,
            @NonNull Button ctaButton,
            @NonNull LinearLayout contentLayout,
            @NonNull AppCompatImageView rightIcon,
            @NonNull View dividerView,
            @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView captionText,
            @NonNull TitleSubtitleCtaV2WidgetView ctaWidget) {
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.titleText = titleText;
        this.ctaButton = ctaButton;
        this.contentLayout = contentLayout;
        this.rightIcon = rightIcon;
        this.dividerView = dividerView;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.ctaWidget = ctaWidget;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}

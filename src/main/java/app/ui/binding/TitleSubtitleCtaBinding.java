/*
 * Holds the views of a title, subtitle and call-to-action layout under a ConstraintLayout root.
 * The first ten views come from the caller. Eight more (two titles, a logo, a caption
 * LinearLayout, a caption logo, a second CTA widget, a separator and a MaterialButton) are either
 * searched for under the root by the short constructor or passed in by the long one. getRoot
 * returns rootLayout whichever constructor ran.
 */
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
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class TitleSubtitleCtaBinding implements ViewBinding {
    public final AppCompatImageView leftIcon;

    public final AppCompatTextView titleText;

    /**
     * ctaButton is a separate field from cta. It always comes from the caller, while cta may be
     * found by id.
     */
    public final Button ctaButton;

    public final LinearLayout contentLayout;

    public final AppCompatImageView rightIcon;

    /**
     * dividerView and separator are separate fields, and separator alone may be filled by lookup.
     */
    public final View dividerView;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView captionText;

    /**
     * ctaWidget and titleSubtitleCtaV2View share a type but are separate fields. The short
     * constructor fills the second by R.id.titleSubtitleCtaV2View, so they match only if that id
     * is on the view passed as ctaWidget.
     */
    public final TitleSubtitleCtaV2WidgetView ctaWidget;

    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatImageView logo1;

    @NonNull
    public final LinearLayout llCaption;

    @NonNull
    public final AppCompatImageView captionLogo;

    @NonNull
    public final TitleSubtitleCtaV2WidgetView titleSubtitleCtaV2View;

    @NonNull
    public final View separator;

    @NonNull
    public final MaterialButton cta;

    /**
     * Use this constructor when only the first ten views are known; the other eight are found by
     * id under rootLayout.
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
        // Each lookup returns null when no descendant of rootLayout has the id. It throws
        // ClassCastException when the found view is not of the field's type; for example, a plain
        // Button under R.id.cta fails the MaterialButton assignment.
        this.title1 = ViewBindings.findChildViewById(rootLayout, R.id.title1);
        this.title2 = ViewBindings.findChildViewById(rootLayout, R.id.title2);
        this.logo1 = ViewBindings.findChildViewById(rootLayout, R.id.logo1);
        this.llCaption = ViewBindings.findChildViewById(rootLayout, R.id.llCaption);
        this.captionLogo = ViewBindings.findChildViewById(rootLayout, R.id.captionLogo);
        this.titleSubtitleCtaV2View = ViewBindings.findChildViewById(rootLayout, R.id.titleSubtitleCtaV2View);
        this.separator = ViewBindings.findChildViewById(rootLayout, R.id.separator);
        this.cta = ViewBindings.findChildViewById(rootLayout, R.id.cta);
    }

    /**
     * Stores all eighteen views exactly as given, with no lookups.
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
            @NonNull TitleSubtitleCtaV2WidgetView ctaWidget, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull AppCompatImageView logo1, @NonNull LinearLayout llCaption, @NonNull AppCompatImageView captionLogo, @NonNull TitleSubtitleCtaV2WidgetView titleSubtitleCtaV2View, @NonNull View separator, @NonNull MaterialButton cta) {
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
        this.title1 = title1;
        this.title2 = title2;
        this.logo1 = logo1;
        this.llCaption = llCaption;
        this.captionLogo = captionLogo;
        this.titleSubtitleCtaV2View = titleSubtitleCtaV2View;
        this.separator = separator;
        this.cta = cta;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}

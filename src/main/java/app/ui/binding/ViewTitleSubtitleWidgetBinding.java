/*
 * Groups the title, subtitle, logo and call-to-action views of one widget so code can reach them
 * as fields; getRoot returns layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class ViewTitleSubtitleWidgetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final AppCompatImageView ivCta;

    @NonNull
    public final AppCompatImageView ivLogo1;

    /** The root again, as the card whose background and padding the widget sets. */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTitle3;

    /**
     * Nothing is looked up or checked here. layout and parent are both ConstraintLayouts and may
     * be the same object, and tvTitle and tvSubtitle share a type, so argument order is the only
     * thing tying each field to its view.
     */
    public ViewTitleSubtitleWidgetBinding(@NonNull ConstraintLayout layout, @NonNull AppCompatImageView ivCta, @NonNull AppCompatImageView ivLogo1, @NonNull ConstraintLayout parent, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull AppCompatTextView tvTitle3) {
        this.layout = layout;
        this.ivCta = ivCta;
        this.ivLogo1 = ivLogo1;
        this.parent = parent;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvTitle3 = tvTitle3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return layout;
    }
}

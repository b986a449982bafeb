/*
 * Binds a header with an info image, a Lottie share icon, and title and subtitle texts. bind looks
 * the four views up by id in order and throws a NullPointerException naming the first one missing.
 * It then looks up the title, subtitle and info icon again under AppCompat types. Those repeat
 * lookups use the same ids under the same view, so tvTitle, tvSubtitle and ivInfoIcon are the same
 * objects as title, subtitle and infoIcon.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;
import in.raltanex.R;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatTextView;

public final class ShareInfoHeaderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView infoIcon;

    @NonNull
    public final LottieAnimationView shareIcon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * When built by bind, this and the two fields below hold the same views as title, subtitle and
     * infoIcon, typed as AppCompat classes.
     */
    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    @NonNull
    public final AppCompatImageView ivInfoIcon;

    /** The share icon (R.id.ivShareIcon) under its view id's name; the same view as shareIcon. */
    @NonNull
    public final LottieAnimationView ivShareIcon;

    public ShareInfoHeaderBinding(@NonNull ConstraintLayout root,
                                  @NonNull AppCompatImageView infoIcon,
                                  @NonNull LottieAnimationView shareIcon,
                                  @NonNull TextView subtitle,
                                  @NonNull TextView title, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatImageView ivInfoIcon) {
        this.root = root;
        this.infoIcon = infoIcon;
        this.shareIcon = shareIcon;
        this.subtitle = subtitle;
        this.title = title;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.ivInfoIcon = ivInfoIcon;
        this.ivShareIcon = shareIcon;
    }

    @NonNull
    public static ShareInfoHeaderBinding bind(@NonNull View view) {
        // viewId is updated before each lookup so the error path can name the view that came back
        // null. With the icon and share icon present but tvSubtitle missing, viewId stays at
        // R.id.tvSubtitle.
        int viewId = R.id.ivInfoIcon;
        AppCompatImageView infoIcon = ViewBindings.findChildViewById(view, viewId);
        if (infoIcon != null) {
            viewId = R.id.ivShareIcon;
            LottieAnimationView shareIcon = ViewBindings.findChildViewById(view, viewId);
            if (shareIcon != null) {
                viewId = R.id.tvSubtitle;
                TextView subtitle = ViewBindings.findChildViewById(view, viewId);
                if (subtitle != null) {
                    viewId = R.id.tvTitle;
                    TextView title = ViewBindings.findChildViewById(view, viewId);
                    if (title != null) {
                        // These lookups need no null check because the same ids were just found.
                        // Each still casts to its AppCompat type, so a plain TextView at
                        // R.id.tvTitle throws ClassCastException here.
                        AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle);
                        AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(view, R.id.tvSubtitle);
                        AppCompatImageView ivInfoIcon = ViewBindings.findChildViewById(view, R.id.ivInfoIcon);
                        return new ShareInfoHeaderBinding(
                                (ConstraintLayout) view,
                                infoIcon,
                                shareIcon,
                                subtitle,
                                title
                        , tvTitle, tvSubtitle, ivInfoIcon);
                    }
                }
            }
        }
        // Reached only after one of the four checks above fails.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

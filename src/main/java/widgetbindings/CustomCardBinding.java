/*
 * Holds typed references to the views of a card: a title, subtitle and description, three images,
 * a progress bar and an inner ConstraintLayout. Nothing here inflates a layout. Callers pass the
 * views in through one of two constructors, which differ only in where container comes from.
 * getRoot returns rootView, which is a different field from root.
 */
package widgetbindings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** The views of the layout that its callers look up themselves and pass in. */
public final class CustomCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar completionProgressBar;

    @NonNull
    public final TextView description;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatImageView ivInfoIcon;

    /**
     * root is a child layout separate from rootView. Code that needs the card's outermost view
     * should use rootView or getRoot instead.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final AppCompatImageView topImage;

    @NonNull
    public final LinearLayout container;

    public CustomCardBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar completionProgressBar, @NonNull TextView description, @NonNull AppCompatImageView image, @NonNull AppCompatImageView ivInfoIcon, @NonNull ConstraintLayout root, @NonNull TextView subtitle, @NonNull TextView title, @NonNull AppCompatImageView topImage) {
        this.rootView = rootView;
        this.completionProgressBar = completionProgressBar;
        this.description = description;
        this.image = image;
        this.ivInfoIcon = ivInfoIcon;
        this.root = root;
        this.subtitle = subtitle;
        this.title = title;
        this.topImage = topImage;
        // The nine-argument form does not take container. It searches rootView's descendants for
        // R.id.container itself, so the field holds whatever that lookup returns.
        this.container = ViewBindings.findChildViewById(rootView, R.id.container);
    }

    public CustomCardBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar completionProgressBar, @NonNull TextView description, @NonNull AppCompatImageView image, @NonNull AppCompatImageView ivInfoIcon, @NonNull ConstraintLayout root, @NonNull TextView subtitle, @NonNull TextView title, @NonNull AppCompatImageView topImage, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.completionProgressBar = completionProgressBar;
        this.description = description;
        this.image = image;
        this.ivInfoIcon = ivInfoIcon;
        this.root = root;
        this.subtitle = subtitle;
        this.title = title;
        this.topImage = topImage;
        // The ten-argument form takes container as given and does no lookup of its own.
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

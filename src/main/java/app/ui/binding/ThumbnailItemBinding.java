/*
 * Holds the views of a thumbnail item: an image, a caution icon, an inner layout and text, plus
 * four extra views. The five-argument constructor finds rootId, title, newTag and overlayIc under
 * the root by id. The nine-argument constructor takes all of them explicitly. There is no bind or
 * inflate here, and getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ThumbnailItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView caution;

    @NonNull
    public final ImageView image;

    /**
     * A ConstraintLayout separate from rootView; whether both refer to one view depends on the
     * caller.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final MaterialTextView text;

    /**
     * Typed as plain View, so any view class carrying this id fits.
     */
    @NonNull
    public final View rootId;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatImageView newTag;

    @NonNull
    public final AppCompatImageView overlayIc;

    /**
     * Takes the five core views and fills rootId, title, newTag and overlayIc by id lookup under
     * rootView.
     */
    public ThumbnailItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView caution, @NonNull ImageView image,
            @NonNull ConstraintLayout layout, @NonNull MaterialTextView text) {
        this.rootView = rootView;
        this.caution = caution;
        this.image = image;
        this.layout = layout;
        this.text = text;
        // Each lookup result is stored as returned, with no presence check; the search covers the
        // whole subtree below rootView.
        this.rootId = ViewBindings.findChildViewById(rootView, R.id.rootId);
        this.title = ViewBindings.findChildViewById(rootView, R.id.title);
        this.newTag = ViewBindings.findChildViewById(rootView, R.id.newTag);
        this.overlayIc = ViewBindings.findChildViewById(rootView, R.id.overlayIc);
    }

    /**
     * Takes all nine views and performs no lookup. caution, newTag and overlayIc share a type, so
     * their order must match.
     */
    public ThumbnailItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView caution, @NonNull ImageView image,
            @NonNull ConstraintLayout layout, @NonNull MaterialTextView text, @NonNull View rootId, @NonNull AppCompatTextView title, @NonNull AppCompatImageView newTag, @NonNull AppCompatImageView overlayIc) {
        this.rootView = rootView;
        this.caution = caution;
        this.image = image;
        this.layout = layout;
        this.text = text;
        this.rootId = rootId;
        this.title = title;
        this.newTag = newTag;
        this.overlayIc = overlayIc;
    }

    /**
     * Returns the rootView field widened to View.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

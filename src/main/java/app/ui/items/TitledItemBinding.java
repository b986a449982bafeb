/*
 * Holds a ConstraintLayout item with a title, a subtitle, an image and a second ConstraintLayout
 * container, all stored as passed to the constructor; getRoot returns rootLayout.
 */
package app.ui.items;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class TitledItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * container is a ConstraintLayout distinct from rootLayout; the two share a type, so passing
     * them in swapped order compiles but mixes up the root and the container.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final ImageView image;

    public TitledItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialTextView titleText,
                             @NonNull ConstraintLayout container, @NonNull MaterialTextView subtitleText,
                             @NonNull ImageView image) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.image = image;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}

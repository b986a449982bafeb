/*
 * Binds a ConstraintLayout-rooted layout with a LinearLayout of images, an image view, a close
 * icon and an apps container. The three-argument constructor finds ivCross and appsParent itself
 * by searching the root, while the five-argument one takes them from the caller. getRoot returns
 * the ConstraintLayout in both cases.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ImageRowBinding implements ViewBinding {
    public final LinearLayout imageRow;

    public final AppCompatImageView imageView;

    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView ivCross;

    @NonNull
    public final LinearLayout appsParent;

    public ImageRowBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull LinearLayout imageRow,
            @NonNull AppCompatImageView imageView) {
        this.rootLayout = rootLayout;
        this.imageRow = imageRow;
        this.imageView = imageView;
        // Looked up under rootLayout by id. A missing id leaves the field null, and a view of
        // another class fails the assignment with ClassCastException.
        this.ivCross = ViewBindings.findChildViewById(rootLayout, R.id.ivCross);
        this.appsParent = ViewBindings.findChildViewById(rootLayout, R.id.appsParent);
    }

    /**
     * No lookups happen in this constructor: all five views are stored exactly as passed.
     */
    public ImageRowBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull LinearLayout imageRow,
            @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView ivCross, @NonNull LinearLayout appsParent) {
        this.rootLayout = rootLayout;
        this.imageRow = imageRow;
        this.imageView = imageView;
        this.ivCross = ivCross;
        this.appsParent = appsParent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}

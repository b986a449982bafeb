/*
 * Holds a ConstraintLayout root with an icon, a title and an AppCompatImageView under R.id.ic. The
 * short constructor finds ic by ID under the root itself; the long one takes all four views from
 * the caller.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ImageTextCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final AppCompatImageView ic;

    public ImageTextCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView icon,
            @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        // Only ic is looked up; icon and title must still be supplied, and no exception is raised
        // if R.id.ic is absent.
        this.ic = ViewBindings.findChildViewById(rootView, R.id.ic);
    }

    public ImageTextCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView icon,
            @NonNull MaterialTextView title, @NonNull AppCompatImageView ic) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.ic = ic;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}

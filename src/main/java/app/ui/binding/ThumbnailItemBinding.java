package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ThumbnailItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView caution;

    @NonNull
    public final ImageView image;

    /**
     * Kept apart from rootView. Nothing here requires the two to be different views.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final MaterialTextView text;

    public ThumbnailItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView caution, @NonNull ImageView image,
            @NonNull ConstraintLayout layout, @NonNull MaterialTextView text) {
        this.rootView = rootView;
        this.caution = caution;
        this.image = image;
        this.layout = layout;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

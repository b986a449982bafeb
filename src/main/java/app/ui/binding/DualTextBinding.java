/*
 * Holds two text views and an image, with the first text view serving as the root returned by
 * getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.binding.LayoutBinding;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class DualTextBinding implements LayoutBinding {

    /** rootview of the layout. */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final AppCompatImageView topImage;

    public DualTextBinding(@NonNull TextView firstText,
                           @NonNull TextView secondText
    ) {
        this.firstText = firstText;
        this.secondText = secondText;
        // This constructor does not take topImage; it searches for it beneath firstText, the root,
        // with ViewBindings.
        this.topImage = ViewBindings.findChildViewById(firstText, R.id.topImage);
    }

    /**
     * Takes all three views directly, doing no lookups.
     */
    public DualTextBinding(@NonNull TextView firstText,
                           @NonNull TextView secondText
    , @NonNull AppCompatImageView topImage) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.topImage = topImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The root here is a text view rather than a container.
        return firstText;
    }
}

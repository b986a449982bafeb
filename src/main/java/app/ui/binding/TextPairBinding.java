package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.LayoutBinding;

/**
 * Holds two texts under a ConstraintLayout root.
 */
public final class TextPairBinding implements LayoutBinding {

    /** rootview of the layout. */
    @NonNull
    public final ConstraintLayout rootLayout;

    /** holds a text. */
    @NonNull
    public final AppCompatTextView firstText;

    /** holds a text. */
    @NonNull
    public final AppCompatTextView secondText;

    /**
     * Constructor for the binding class.
     *
     * @param rootLayout rootview of the layout.
     * @param firstText  holds a text.
     * @param secondText holds a text.
     */
    public TextPairBinding(@NonNull ConstraintLayout rootLayout,
                           @NonNull AppCompatTextView firstText,
                           @NonNull AppCompatTextView secondText
    ) {
        // firstText and secondText share a type, so argument order alone decides which is which.
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the ConstraintLayout, never one of the texts.
        return rootLayout;
    }
}

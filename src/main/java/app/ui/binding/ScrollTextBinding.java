package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textview.MaterialTextView;

import app.binding.LayoutBinding;

/**
 * Holds an icon and two texts whose root is a NestedScrollView, so the whole layout scrolls as
 * one.
 */
public final class ScrollTextBinding implements LayoutBinding {

    /** Rootview of the layout. */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatImageView icon;

    /** textview to render a text on the layout. */
    @NonNull
    public final MaterialTextView firstText;

    /** textview to render a text on the layout. */
    @NonNull
    public final MaterialTextView secondText;

    /**
     * Constructor for the binding class.
     *
     * @param scrollView rootview of the layout.
     * @param icon       image view on the layout.
     * @param firstText  textview to render a text on the layout.
     * @param secondText textview to render a text on the layout.
     */
    public ScrollTextBinding(
            @NonNull NestedScrollView scrollView,
            @NonNull AppCompatImageView icon,
            @NonNull MaterialTextView firstText,
            @NonNull MaterialTextView secondText
    ) {
        this.scrollView = scrollView;
        this.icon = icon;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the scroll view; this binding has no separate rootLayout field.
        return scrollView;
    }
}

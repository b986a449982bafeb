/*
 * Bundles a scrolling detail screen: a NestedScrollView root with references to title and subtitle
 * texts, an image, two buttons, two labels and a RecyclerView. The constructor stores the nine
 * views it is given in order, and getRoot returns the scroll view for attaching.
 */
package app.ui.items;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class DetailScreenBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageView image;

    @NonNull
    public final MaterialTextView subtitleText;

    /**
     * The list shows nothing until the caller sets a LayoutManager and an adapter on it; neither
     * is part of this binding.
     */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final MaterialTextView labelOne;

    @NonNull
    public final MaterialTextView labelTwo;

    /**
     * button and secondButton are separate MaterialButton fields, so click listeners are set on
     * each one independently.
     */
    @NonNull
    public final MaterialButton secondButton;

    public DetailScreenBinding(@NonNull NestedScrollView scrollView, @NonNull MaterialTextView titleText,
                               @NonNull MaterialButton button, @NonNull ImageView image,
                               @NonNull MaterialTextView subtitleText, @NonNull RecyclerView list,
                               @NonNull MaterialTextView labelOne, @NonNull MaterialTextView labelTwo,
                               @NonNull MaterialButton secondButton) {
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.button = button;
        this.image = image;
        this.subtitleText = subtitleText;
        this.list = list;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return scrollView;
    }
}

/*
 * Keeps a NestedScrollView root, an action button and a hero image, all set once by the
 * constructor. The root field is named scrollView and getRoot returns it, so callers attach the
 * scroll view itself.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollActionBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView heroImage;

    public ScrollActionBinding(
            @NonNull NestedScrollView scrollView,
            @NonNull Button actionButton,
            @NonNull ImageView heroImage) {
        this.scrollView = scrollView;
        this.actionButton = actionButton;
        this.heroImage = heroImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return scrollView;
    }
}

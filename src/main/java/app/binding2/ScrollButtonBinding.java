/*
 * Holds a NestedScrollView root, a button and a second NestedScrollView for content. getRoot
 * returns the outer scroll view, which is kept in a separate field from contentScroll even though
 * both share a type.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollButtonBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;
    @NonNull
    public final Button button;
    @NonNull
    public final NestedScrollView contentScroll;

    public ScrollButtonBinding(@NonNull NestedScrollView root,
            @NonNull Button button,
            @NonNull NestedScrollView contentScroll) {
        this.root = root;
        this.button = button;
        this.contentScroll = contentScroll;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}

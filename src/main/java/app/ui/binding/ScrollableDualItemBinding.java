/*
 * Holds a HorizontalScrollView root and two nested CardTitleNumberBinding objects, one per item,
 * passed in by the caller; getRoot returns the scroll view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ScrollableDualItemBinding implements ViewBinding {

    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final CardTitleNumberBinding firstItem;
    @NonNull
    public final CardTitleNumberBinding secondItem;

    /**
     * firstItem and secondItem share a type, so swapping them compiles and shows only as items in
     * reverse order.
     */
    public ScrollableDualItemBinding(@NonNull HorizontalScrollView scrollView,
                                       @NonNull CardTitleNumberBinding firstItem,
                                       @NonNull CardTitleNumberBinding secondItem) {
        this.scrollView = scrollView;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return scrollView;
    }
}

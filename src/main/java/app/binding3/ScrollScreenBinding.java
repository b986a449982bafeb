/*
 * Holds a NestedScrollView root together with two linear layouts and a text view supplied through
 * the constructor. getRoot returns the scroll view, so the scrolling container, not either layout,
 * is what a host attaches.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollScreenBinding implements ViewBinding {
    /**
     * A NestedScrollView accepts only one direct child, so at most one of the two layouts can be
     * its immediate child.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final TextView textView;

    public ScrollScreenBinding(@NonNull NestedScrollView scrollView, @NonNull LinearLayout firstLayout,
                               @NonNull LinearLayout secondLayout, @NonNull TextView textView) {
        this.scrollView = scrollView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return scrollView;
    }
}

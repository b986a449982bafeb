/*
 * Wraps the tab_item layout. inflate creates the view tree, bind casts its root to LinearLayout,
 * and the constructor itself finds the tab title text by id. Because the lookup sits in the
 * constructor, every path to an instance performs it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout tab_item: the views its callers use, looked up by id. */
public final class TabItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvItemTabsContainerTabTitle;

    /**
     * Unlike constructors that take every view, this one needs only the root and resolves the
     * title view itself.
     */
    public TabItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // findChildViewById searches the root's descendants, so the text must sit inside the
        // LinearLayout, not be the root.
        this.tvItemTabsContainerTabTitle = ViewBindings.findChildViewById(rootView, R.id.tvItemTabsContainerTabTitle);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, and addView is called only when attachToParent is true.
        // That case therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast to LinearLayout throws ClassCastException for a root of any other type. The title
     * lookup then happens in the constructor.
     */
    @NonNull
    public static TabItemBinding bind(@NonNull View rootView) {
        {
            return new TabItemBinding((LinearLayout) rootView);
        }
    }
}

/*
 * Turns an inflated stock_filter_item layout into a holder of its title text, background view and
 * right icon on a LinearLayout root. Either inflate overload ends in bind. bind looks up the three
 * views in order and throws naming the first one missing, so a returned binding never holds null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout stock_filter_item: the views its callers use, looked up by id. */
public final class StockFilterItemBinding implements ViewBinding {
    /**
     * The layout's root view itself: the same object bind received, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Typed only as View, so any view class with this id is accepted.
     */
    @NonNull
    public final View background;

    @NonNull
    public final AppCompatImageView rightIcon;

    public StockFilterItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView title, @NonNull View background, @NonNull AppCompatImageView rightIcon) {
        this.rootView = rootView;
        this.title = title;
        this.background = background;
        this.rightIcon = rightIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root, which bind needs. Attaching
        // happens manually below and requires a non-null parent.
        View root = inflater.inflate(R.layout.stock_filter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockFilterItemBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so the throw after the labeled block reports the view that
        // was not found. The String variable also named missingId lives in a separate namespace
        // from the label.
        int id;
        missingId:
        {
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.background;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }
            id = R.id.rightIcon;
            AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }
            return new StockFilterItemBinding((LinearLayout) rootView, title, background, rightIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

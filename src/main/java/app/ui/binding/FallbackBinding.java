/*
 * Wraps the inflated fallback layout so callers reach its single text view through a field instead
 * of a lookup. Each inflate overload ends in the three-argument form. That form inflates without
 * attaching, adds the root to parent when asked, and passes the root to bind. bind finds the text
 * view by id below the root and throws if it is absent.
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

/** Binding for the layout fallback: the views its callers use, looked up by id. */
public final class FallbackBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView fallbackText;

    public FallbackBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView fallbackText) {
        this.rootView = rootView;
        this.fallbackText = fallbackText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FallbackBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has nothing to build layout params from, so the
        // root's own layout_* attributes from XML are not applied.
        return inflate(inflater, null, false);
    }

    /** Inflates the layout and adds it to parent. */
    @NonNull
    public static FallbackBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // addView with no index appends, so the root becomes the last child of parent.
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static FallbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false and the view is added by hand, so the returned root is the
        // layout's own view rather than parent. parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fallback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FallbackBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup can break out to one shared throw, and id holds the id that was last
        // tried. On success the block returns, and the code after it never runs.
        missingId:
        {
            id = R.id.fallbackText;
            AppCompatTextView fallbackText = ViewBindings.findChildViewById(rootView, id);
            if (fallbackText == null) {
                break missingId;
            }
            // The cast needs a LinearLayout root; any other root type gives a ClassCastException.
            return new FallbackBinding((LinearLayout) rootView, fallbackText);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds the two views of the trending_stock_tag layout, an image view and a text view inside a
 * LinearLayout root. The three inflate overloads differ only in how they treat the parent, and all
 * of them end in bind. bind finds both views by id and throws a NullPointerException naming the
 * first one missing.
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

/** Binding for the layout trending_stock_tag: the views its callers use, looked up by id. */
public final class TrendingStockTagBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivTrendingStocksTag;

    @NonNull
    public final AppCompatTextView tvTrendingStocksTag;

    public TrendingStockTagBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivTrendingStocksTag, @NonNull AppCompatTextView tvTrendingStocksTag) {
        this.rootView = rootView;
        this.ivTrendingStocksTag = ivTrendingStocksTag;
        this.tvTrendingStocksTag = tvTrendingStocksTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached root with no parent and no container layout params; the caller places it.
     */
    @NonNull
    public static TrendingStockTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates the layout and adds it to parent. */
    @NonNull
    public static TrendingStockTagBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Because attach is true here, parent must be non-null for the addView call in the
        // three-argument overload.
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static TrendingStockTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Using parent while forcing attach to false gives the root layout params from parent;
        // attaching is then done explicitly only when requested.
        View root = inflater.inflate(R.layout.trending_stock_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrendingStockTagBinding bind(@NonNull View rootView) {
        // Example: if ivTrendingStocksTag is missing, id is R.id.ivTrendingStocksTag at the break
        // and tvTrendingStocksTag is never searched; if only the text view is missing, id is
        // R.id.tvTrendingStocksTag.
        int id;
        missingId:
        {
            id = R.id.ivTrendingStocksTag;
            AppCompatImageView ivTrendingStocksTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTrendingStocksTag == null) {
                break missingId;
            }
            id = R.id.tvTrendingStocksTag;
            AppCompatTextView tvTrendingStocksTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTrendingStocksTag == null) {
                break missingId;
            }
            // The cast requires the root given to bind to be a LinearLayout, otherwise a
            // ClassCastException is thrown instead of the missing-view error.
            return new TrendingStockTagBinding((LinearLayout) rootView, ivTrendingStocksTag, tvTrendingStocksTag);
        }
        // Converts the id left by the failed lookup into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

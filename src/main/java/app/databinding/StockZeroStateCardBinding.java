/*
 * Binds a zero-state card whose top-level LinearLayout holds an image view, a text view and an
 * inner LinearLayout identified as root. Both inflate overloads end in bind. bind checks the three
 * ids in order and throws a NullPointerException naming the first one missing, so later views are
 * never looked up once one is absent.
 */
package app.databinding;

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

/** Binding for the layout stock_zero_state_card: the views its callers use, looked up by id. */
public final class StockZeroStateCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView contentIv;

    /**
     * Typed as AppCompatTextView, not a button class, so only TextView members are reachable
     * through this field.
     */
    @NonNull
    public final AppCompatTextView actionButton;

    /**
     * Separate from rootView: bind finds it among the descendants by R.id.root.
     */
    @NonNull
    public final LinearLayout root;

    public StockZeroStateCardBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView contentIv, @NonNull AppCompatTextView actionButton, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.contentIv = contentIv;
        this.actionButton = actionButton;
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockZeroStateCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockZeroStateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so that the addView below is the only attachment, and it
        // happens only when requested.
        View root = inflater.inflate(R.layout.stock_zero_state_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockZeroStateCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.contentIv;
            AppCompatImageView contentIv = ViewBindings.findChildViewById(rootView, id);
            if (contentIv == null) {
                break missingId;
            }
            id = R.id.actionButton;
            AppCompatTextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            // If both actionButton and root are missing, the break at actionButton fires first and
            // only that id is reported.
            id = R.id.root;
            LinearLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }
            // The top-level view must be a LinearLayout or the cast throws ClassCastException.
            return new StockZeroStateCardBinding((LinearLayout) rootView, contentIv, actionButton, root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

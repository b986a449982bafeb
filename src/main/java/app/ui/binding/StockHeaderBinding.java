/*
 * Exposes the stock_header layout's right-side image and text actions and its title as typed
 * fields over a ConstraintLayout root. Construction normally goes through inflate, which inflates
 * the layout unattached, optionally adds it to parent, then calls bind. bind requires all three
 * views and stops at the first absent one with an exception naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout stock_header: the views its callers use, looked up by id. */
public final class StockHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivRightCta;

    @NonNull
    public final MaterialTextView tvRightCta;

    @NonNull
    public final MaterialTextView tvTitle;

    public StockHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRightCta, @NonNull MaterialTextView tvRightCta, @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.ivRightCta = ivRightCta;
        this.tvRightCta = tvRightCta;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets its layout params apply to the root. It also
        // keeps this view, not parent, as the return value that bind searches.
        View root = inflater.inflate(R.layout.stock_header, parent, false);
        if (attachToParent) {
            // This requires a non-null parent; a null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivRightCta;
            // A view with this id that is not an ImageView fails the assignment with
            // ClassCastException, not with the missing-view error below.
            ImageView ivRightCta = ViewBindings.findChildViewById(rootView, id);
            if (ivRightCta == null) {
                break missingId;
            }
            id = R.id.tvRightCta;
            MaterialTextView tvRightCta = ViewBindings.findChildViewById(rootView, id);
            if (tvRightCta == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The layout root must be a ConstraintLayout for this cast.
            return new StockHeaderBinding((ConstraintLayout) rootView, ivRightCta, tvRightCta, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

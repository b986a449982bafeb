/*
 * Inflates or wraps the recommendation_col_heading tree, a ConstraintLayout root with three text
 * views. Inflation is detached, and attaching is optional and explicit. bind resolves the three
 * ids in order and throws NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout recommendation_col_heading: the views its callers use, looked up by id. */
public final class RecommendationColHeadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView current;

    @NonNull
    public final AppCompatTextView oneMonth;

    @NonNull
    public final AppCompatTextView threeMonth;

    public RecommendationColHeadingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView current, @NonNull AppCompatTextView oneMonth, @NonNull AppCompatTextView threeMonth) {
        this.rootView = rootView;
        this.current = current;
        this.oneMonth = oneMonth;
        this.threeMonth = threeMonth;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendationColHeadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendationColHeadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so the heading root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.recommendation_col_heading, parent, false);
        // A null parent combined with attachToParent true throws NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendationColHeadingBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so a break leaves the failing id here.
        int id;
        missingId:
        {
            id = R.id.current;
            AppCompatTextView current = ViewBindings.findChildViewById(rootView, id);
            if (current == null) {
                break missingId;
            }
            id = R.id.oneMonth;
            AppCompatTextView oneMonth = ViewBindings.findChildViewById(rootView, id);
            if (oneMonth == null) {
                break missingId;
            }
            id = R.id.threeMonth;
            AppCompatTextView threeMonth = ViewBindings.findChildViewById(rootView, id);
            if (threeMonth == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new RecommendationColHeadingBinding((ConstraintLayout) rootView, current, oneMonth, threeMonth);
        }
        // Example: if current and oneMonth are found but threeMonth is not, id is R.id.threeMonth
        // and the message ends in ":id/threeMonth".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

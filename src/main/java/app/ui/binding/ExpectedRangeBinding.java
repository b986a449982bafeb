/*
 * Binds R.layout.layout_expected_range under a ConstraintLayout root. Instead of a labelled block,
 * bind calls the generic require helper once per id, and require throws as soon as a lookup
 * returns null. The barrier id is checked as well, so a layout without it is rejected even though
 * no field keeps it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout_expected_range, in the order ExpectedRangeBinder passes the views: low (left),
 * mid, note, high (right) and the range bar.
 */
public final class ExpectedRangeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView leftText;

    @NonNull
    public final MaterialTextView midText;

    @NonNull
    public final MaterialTextView noteText;

    @NonNull
    public final MaterialTextView rightText;

    @NonNull
    public final View rangeBar;

    public ExpectedRangeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView leftText, @NonNull MaterialTextView midText, @NonNull MaterialTextView noteText, @NonNull MaterialTextView rightText, @NonNull View rangeBar) {
        this.rootView = rootView;
        this.leftText = leftText;
        this.midText = midText;
        this.noteText = noteText;
        this.rightText = rightText;
        this.rangeBar = rangeBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The child with this id, or a NullPointerException naming the missing id. */
    @NonNull
    private static <T extends View> T require(@NonNull View rootView, int id) {
        // T is inferred from where the result goes. The check that the view really is a T happens
        // at that call site, so a view of another type throws ClassCastException there, not here.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    @NonNull
    public static ExpectedRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpectedRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflating, so bind always gets the layout's own
        // root. A true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_expected_range, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpectedRangeBinding bind(@NonNull View rootView) {
        // Only checks that the barrier exists; the returned view is discarded.
        require(rootView, R.id.barrier_expected_range_one);
        // Java evaluates arguments left to right, so the root cast runs first and the lookups
        // follow in the order left, mid, note, right, bar. The first missing one among them is the
        // id that gets reported.
        return new ExpectedRangeBinding((ConstraintLayout) rootView,
                require(rootView, R.id.tv_expected_range_left),
                require(rootView, R.id.tv_expected_range_mid),
                require(rootView, R.id.tv_expected_range_note),
                require(rootView, R.id.tv_expected_range_right),
                require(rootView, R.id.view_expected_range_bar));
    }
}

/*
 * Gives typed access to the views of one monthly_spends layout instance. Both inflate overloads
 * build the view tree and hand its root to bind. bind looks up each of the six required children
 * by id and calls the constructor only when all are found, so every field of a returned binding is
 * non-null. A missing child makes bind throw instead of returning a partial binding, and the final
 * fields keep each binding tied to the one tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout monthly_spends: the views its callers use, looked up by id. */
public final class MonthlySpendsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvMonthlySpends;

    @NonNull
    public final RecyclerView spendEarnGraph;

    @NonNull
    public final AppCompatImageView ivCollapseExpand;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatTextView title3;

    /**
     * Stores the seven views as given, with no checks; bind is the path that guarantees each one
     * was actually found.
     */
    public MonthlySpendsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMonthlySpends, @NonNull RecyclerView spendEarnGraph, @NonNull AppCompatImageView ivCollapseExpand, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3) {
        this.rootView = rootView;
        this.rvMonthlySpends = rvMonthlySpends;
        this.spendEarnGraph = spendEarnGraph;
        this.ivCollapseExpand = ivCollapseExpand;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes have
     * nothing to build LayoutParams from, and the root is left unattached.
     */
    @NonNull
    public static MonthlySpendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MonthlySpendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false: parent is passed only so the root gets LayoutParams of
        // the parent's kind, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.monthly_spends, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MonthlySpendsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id naming the view
        // that failed; if several are missing, only the first in this order is reported.
        missingId:
        {
            id = R.id.rvMonthlySpends;
            RecyclerView rvMonthlySpends = ViewBindings.findChildViewById(rootView, id);
            if (rvMonthlySpends == null) {
                break missingId;
            }
            id = R.id.spendEarnGraph;
            RecyclerView spendEarnGraph = ViewBindings.findChildViewById(rootView, id);
            if (spendEarnGraph == null) {
                break missingId;
            }
            id = R.id.ivCollapseExpand;
            AppCompatImageView ivCollapseExpand = ViewBindings.findChildViewById(rootView, id);
            if (ivCollapseExpand == null) {
                break missingId;
            }
            id = R.id.title1;
            AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }
            id = R.id.title2;
            AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }
            id = R.id.title3;
            AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, id);
            if (title3 == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a LinearLayout; each child's
            // class is checked when its lookup result is assigned to its typed local.
            return new MonthlySpendsBinding((LinearLayout) rootView, rvMonthlySpends, spendEarnGraph, ivCollapseExpand, title1, title2, title3);
        }
        // Example: if only title2 is missing, id still holds title2's id here, and the message
        // ends with that id's full package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

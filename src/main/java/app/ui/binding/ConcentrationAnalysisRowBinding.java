/*
 * Binds a row layout whose root LinearLayout also serves as the row parent, plus an inner
 * container found by id. inflate creates the view without attaching it and uses the two-argument
 * constructor, which looks up the container itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class ConcentrationAnalysisRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llParentRow;

    @NonNull
    public final LinearLayout container;

    /**
     * Finds container under rootView by id and stores whatever the lookup returns; no presence
     * check is made here.
     */
    public ConcentrationAnalysisRowBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llParentRow) {
        this.rootView = rootView;
        this.llParentRow = llParentRow;
        this.container = ViewBindings.findChildViewById(rootView, R.id.container);
    }

    /**
     * Takes all three views explicitly and performs no lookup.
     */
    public ConcentrationAnalysisRowBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llParentRow, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.llParentRow = llParentRow;
        this.container = container;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConcentrationAnalysisRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the new view unattached: parent, which may be null, only supplies
        // layout parameters, and the caller must add getRoot() to a parent.
        View rootView = inflater.inflate(R.layout.concentration_analysis_view_row, parent, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated layout's root is not a LinearLayout.
        LinearLayout llParentRow = (LinearLayout) rootView;

        // The same view is passed as both rootView and llParentRow.
        return new ConcentrationAnalysisRowBinding(llParentRow, llParentRow);
    }
}

/*
 * Turns the consensus_row layout into a typed holder for one table row: a name, three value texts
 * and three rating cells. inflate builds the tree and hands it to bind. bind looks up all seven
 * children by id up front, wraps the three cell layouts in LinearContainerBinding objects and
 * passes everything to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout consensus_row: the name cell, three value cells (current, one month,
 * three months) and a box row of rating progress under each value, in that column order
 * (cell one is the name; cells four, three and two hold current, one month and three months).
 */
public final class ConsensusRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView current;

    @NonNull
    public final TextView oneMonth;

    @NonNull
    public final TextView threeMonth;

    @NonNull
    public final LinearContainerBinding currentRating;

    @NonNull
    public final LinearContainerBinding oneMonthRating;

    @NonNull
    public final LinearContainerBinding threeMonthRating;

    /**
     * Parameter order differs from field order: the three rating bindings come first, then
     * current, oneMonth and threeMonth, then name. Each group shares one type, so a swap within a
     * group still compiles.
     */
    public ConsensusRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearContainerBinding currentRating,
            @NonNull LinearContainerBinding oneMonthRating,
            @NonNull LinearContainerBinding threeMonthRating,
            @NonNull TextView current,
            @NonNull TextView oneMonth,
            @NonNull TextView threeMonth,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.currentRating = currentRating;
        this.oneMonthRating = oneMonthRating;
        this.threeMonthRating = threeMonthRating;
        this.current = current;
        this.oneMonth = oneMonth;
        this.threeMonth = threeMonth;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConsensusRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConsensusRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the layout root; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.consensus_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsensusRowBinding bind(@NonNull View rootView) {
        // The cells are looked up in four, three, two order so they line up with the current,
        // oneMonth and threeMonth arguments below.
        LinearLayout cellFour = ViewBindings.findChildViewById(rootView, R.id.ratingCellFour);
        LinearLayout cellThree = ViewBindings.findChildViewById(rootView, R.id.ratingCellThree);
        LinearLayout cellTwo = ViewBindings.findChildViewById(rootView, R.id.ratingCellTwo);
        TextView current = ViewBindings.findChildViewById(rootView, R.id.tvCellFourValue);
        TextView oneMonth = ViewBindings.findChildViewById(rootView, R.id.tvCellThreeValue);
        TextView threeMonth = ViewBindings.findChildViewById(rootView, R.id.tvCellTwoValue);
        TextView name = ViewBindings.findChildViewById(rootView, R.id.tvRecommendationCellOne);
        // Each cell LinearLayout is wrapped in a new LinearContainerBinding here, so every bind
        // call gives fresh wrappers; the root cast needs a ConstraintLayout.
        return new ConsensusRowBinding((ConstraintLayout) rootView,
                new LinearContainerBinding(cellFour), new LinearContainerBinding(cellThree),
                new LinearContainerBinding(cellTwo), current, oneMonth, threeMonth, name);
    }
}

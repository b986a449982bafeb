package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout consensus_row: the views its callers use, looked up by id. */
public final class ConsensusRowBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView current;

    @NonNull
    public final AppCompatTextView oneMonth;

    @NonNull
    public final AppCompatTextView threeMonth;

    @NonNull
    public final View currentRating;

    @NonNull
    public final View oneMonthRating;

    @NonNull
    public final View threeMonthRating;

    public ConsensusRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView name, @NonNull AppCompatTextView current, @NonNull AppCompatTextView oneMonth, @NonNull AppCompatTextView threeMonth, @NonNull View currentRating, @NonNull View oneMonthRating, @NonNull View threeMonthRating) {
        this.rootView = rootView;
        this.name = name;
        this.current = current;
        this.oneMonth = oneMonth;
        this.threeMonth = threeMonth;
        this.currentRating = currentRating;
        this.oneMonthRating = oneMonthRating;
        this.threeMonthRating = threeMonthRating;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConsensusRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConsensusRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.consensus_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsensusRowBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.name;
            AppCompatTextView name = c.a_2.i(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.current;
            AppCompatTextView current = c.a_2.i(rootView, id);
            if (current == null) {
                break missingId;
            }
            id = R.id.oneMonth;
            AppCompatTextView oneMonth = c.a_2.i(rootView, id);
            if (oneMonth == null) {
                break missingId;
            }
            id = R.id.threeMonth;
            AppCompatTextView threeMonth = c.a_2.i(rootView, id);
            if (threeMonth == null) {
                break missingId;
            }
            id = R.id.currentRating;
            View currentRating = c.a_2.i(rootView, id);
            if (currentRating == null) {
                break missingId;
            }
            id = R.id.oneMonthRating;
            View oneMonthRating = c.a_2.i(rootView, id);
            if (oneMonthRating == null) {
                break missingId;
            }
            id = R.id.threeMonthRating;
            View threeMonthRating = c.a_2.i(rootView, id);
            if (threeMonthRating == null) {
                break missingId;
            }
            return new ConsensusRowBinding((LinearLayout) rootView, name, current, oneMonth, threeMonth, currentRating, oneMonthRating, threeMonthRating);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

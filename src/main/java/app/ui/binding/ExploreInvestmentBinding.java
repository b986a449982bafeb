package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;

/** Binding for the layout explore_investment: the views its callers use, looked up by id. */
public final class ExploreInvestmentBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AppCompatTextView title;

    public ExploreInvestmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExploreInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExploreInvestmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.explore_investment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExploreInvestmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.recycler;
            RecyclerView recycler = c.a_2.i(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = c.a_2.i(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new ExploreInvestmentBinding((LinearLayout) rootView, recycler, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

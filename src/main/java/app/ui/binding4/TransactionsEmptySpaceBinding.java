package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;

/** Binding for the layout transactions_empty_space: the views its callers use, looked up by id. */
public final class TransactionsEmptySpaceBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View actNow;

    public TransactionsEmptySpaceBinding(@NonNull LinearLayout rootView, @NonNull View actNow) {
        this.rootView = rootView;
        this.actNow = actNow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionsEmptySpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionsEmptySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.transactions_empty_space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionsEmptySpaceBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.actNow;
            View actNow = c.a_2.i(rootView, id);
            if (actNow == null) {
                break missingId;
            }
            return new TransactionsEmptySpaceBinding((LinearLayout) rootView, actNow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

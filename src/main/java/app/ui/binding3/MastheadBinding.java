package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;

/** Binding for the layout masthead: the views its callers use, looked up by id. */
public final class MastheadBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView horizontalRv;

    public MastheadBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView horizontalRv) {
        this.rootView = rootView;
        this.horizontalRv = horizontalRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MastheadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MastheadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.masthead, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MastheadBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.horizontalRv;
            RecyclerView horizontalRv = c.a_2.i(rootView, id);
            if (horizontalRv == null) {
                break missingId;
            }
            return new MastheadBinding((LinearLayout) rootView, horizontalRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

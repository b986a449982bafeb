package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;

/** Binding for the layout pod_summary: the views its callers use, looked up by id. */
public final class PodSummaryBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout watchlistRoot;

    @NonNull
    public final RecyclerView ivWishlist;

    public PodSummaryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout watchlistRoot, @NonNull RecyclerView ivWishlist) {
        this.rootView = rootView;
        this.watchlistRoot = watchlistRoot;
        this.ivWishlist = ivWishlist;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PodSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PodSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pod_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PodSummaryBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.watchlistRoot;
            LinearLayout watchlistRoot = c.a_2.i(rootView, id);
            if (watchlistRoot == null) {
                break missingId;
            }
            id = R.id.ivWishlist;
            RecyclerView ivWishlist = c.a_2.i(rootView, id);
            if (ivWishlist == null) {
                break missingId;
            }
            return new PodSummaryBinding((LinearLayout) rootView, watchlistRoot, ivWishlist);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The views of the layout that its callers look up themselves and pass in. */
public final class ListContainerBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView actionRecycler;

    public ListContainerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView actionRecycler) {
        this.rootView = rootView;
        this.actionRecycler = actionRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}

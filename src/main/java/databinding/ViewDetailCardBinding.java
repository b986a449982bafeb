package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;

/** Binding for the layout view_detail_card: the views its callers use, looked up by id. */
public final class ViewDetailCardBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView childCardRv;

    public ViewDetailCardBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView childCardRv) {
        this.rootView = rootView;
        this.childCardRv = childCardRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_detail_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDetailCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.childCardRv;
            RecyclerView childCardRv = c.a_2.i(rootView, id);
            if (childCardRv == null) {
                break missingId;
            }
            return new ViewDetailCardBinding((LinearLayout) rootView, childCardRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

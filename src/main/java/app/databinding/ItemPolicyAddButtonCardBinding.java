package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;

/** Binding for the layout item_policy_add_button_card: the views its callers use, looked up by id. */
public final class ItemPolicyAddButtonCardBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    public ItemPolicyAddButtonCardBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPolicyAddButtonCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPolicyAddButtonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_policy_add_button_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPolicyAddButtonCardBinding bind(@NonNull View rootView) {
        {
            return new ItemPolicyAddButtonCardBinding((LinearLayout) rootView);
        }
    }
}

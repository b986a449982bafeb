package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;

/** Binding for the layout item_unverified_account_details: the views its callers use, looked up by id. */
public final class ItemUnverifiedAccountDetailsBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    public ItemUnverifiedAccountDetailsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUnverifiedAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUnverifiedAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_unverified_account_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUnverifiedAccountDetailsBinding bind(@NonNull View rootView) {
        {
            return new ItemUnverifiedAccountDetailsBinding((LinearLayout) rootView);
        }
    }
}

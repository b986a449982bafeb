package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;

/** Binding for the layout item_folio: the views its callers use, looked up by id. */
public final class ItemFolioBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View itemFolioBtSelect;

    public ItemFolioBinding(@NonNull LinearLayout rootView, @NonNull View itemFolioBtSelect) {
        this.rootView = rootView;
        this.itemFolioBtSelect = itemFolioBtSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFolioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_folio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFolioBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.itemFolioBtSelect;
            View itemFolioBtSelect = c.a_2.i(rootView, id);
            if (itemFolioBtSelect == null) {
                break missingId;
            }
            return new ItemFolioBinding((LinearLayout) rootView, itemFolioBtSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

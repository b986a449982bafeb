package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout item_jalra_zo_email_delete_reason: the views its callers use, looked up by id. */
public final class ItemJalraZoEmailDeleteReasonBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView heading;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final View item;

    public ItemJalraZoEmailDeleteReasonBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView heading, @NonNull RadioButton radioButton, @NonNull View item) {
        this.rootView = rootView;
        this.heading = heading;
        this.radioButton = radioButton;
        this.item = item;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJalraZoEmailDeleteReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJalraZoEmailDeleteReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_jalra_zo_email_delete_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJalraZoEmailDeleteReasonBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.heading;
            AppCompatTextView heading = c.a_2.i(rootView, id);
            if (heading == null) {
                break missingId;
            }
            id = R.id.radioButton;
            RadioButton radioButton = c.a_2.i(rootView, id);
            if (radioButton == null) {
                break missingId;
            }
            id = R.id.item;
            View item = c.a_2.i(rootView, id);
            if (item == null) {
                break missingId;
            }
            return new ItemJalraZoEmailDeleteReasonBinding((LinearLayout) rootView, heading, radioButton, item);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

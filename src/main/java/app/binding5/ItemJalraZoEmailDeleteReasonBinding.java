/*
 * Binds one row of layout item_mf_tracking_email_delete_reason: a ConstraintLayout root, a
 * RadioButton and a heading TextView. inflate builds the row and calls bind. bind finds the two
 * inner views by id and throws a NullPointerException naming the first one missing. The root
 * itself needs no lookup, so bind passes it to the constructor twice, as both rootView and item.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout item_mf_tracking_email_delete_reason (one delete-reason row). Types and
 * constructor order follow DeleteOptionsAdapter's own view lookup: the radio button has the id
 * checkBox, and the root layout is also the clickable item.
 */
public final class ItemJalraZoEmailDeleteReasonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final TextView heading;

    /**
     * Refers to the same object as rootView when built by bind, so listeners or state set through
     * either field affect one view.
     */
    @NonNull
    public final ConstraintLayout item;

    public ItemJalraZoEmailDeleteReasonBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton radioButton, @NonNull TextView heading, @NonNull ConstraintLayout item) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.heading = heading;
        this.item = item;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJalraZoEmailDeleteReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJalraZoEmailDeleteReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the row, not the parent.
        View root = inflater.inflate(R.layout.item_mf_tracking_email_delete_reason, parent, false);
        // A true flag needs a non-null parent, because addView is called on it.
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
            // The search covers only views below the root, so the root cannot be found this way;
            // this is why the item field reuses the root below.
            id = R.id.checkBox;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }
            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }
            // One cast serves both the rootView and item arguments. It throws ClassCastException
            // if the row's top element is not a ConstraintLayout.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            return new ItemJalraZoEmailDeleteReasonBinding(layout, radioButton, heading, layout);
        }
        // id is either checkBox or heading here, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

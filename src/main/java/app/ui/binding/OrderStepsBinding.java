/*
 * Wraps an inflated layout holding a header text view and a RecyclerView beneath a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind resolves both ids and throws a
 * NullPointerException naming the first one missing, or else constructs the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fragment_transaction_details: the views its callers use, looked up by id. */
public final class OrderStepsBinding implements ViewBinding {
    /**
     * Outermost view and getRoot's result; bind fills it by casting its argument to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView header;

    @NonNull
    public final RecyclerView orderStepRecycler;

    public OrderStepsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView header, @NonNull RecyclerView orderStepRecycler) {
        this.rootView = rootView;
        this.header = header;
        this.orderStepRecycler = orderStepRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderStepsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for layout params but never with attach. addView runs only when
     * attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static OrderStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_transaction_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderStepsBinding bind(@NonNull View rootView) {
        // Holds the id under lookup so the error path can name it, for example orderStepRecycler
        // when the header resolved.
        int id;
        missingId:
        {
            id = R.id.header;
            AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.orderStepRecycler;
            RecyclerView orderStepRecycler = ViewBindings.findChildViewById(rootView, id);
            if (orderStepRecycler == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless the root is a LinearLayout.
            return new OrderStepsBinding((LinearLayout) rootView, header, orderStepRecycler);
        }
        // Resolves the id number to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates or wraps the activity_broker_completed layout, exposing a RecyclerView of widgets and a
 * MaterialButton under a LinearLayout root. inflate leads to bind, which finds widgetsList and
 * then ctaButton, builds the binding only if both exist, and otherwise throws with the missing
 * id's name.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout activity_broker_completed: the views its callers use, looked up by id. */
public final class BrokerCompletedBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView widgetsList;

    @NonNull
    public final MaterialButton ctaButton;

    /**
     * Stores the references as given; only bind performs the null checks.
     */
    public BrokerCompletedBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView widgetsList,
            @NonNull MaterialButton ctaButton) {
        this.rootView = rootView;
        this.widgetsList = widgetsList;
        this.ctaButton = ctaButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrokerCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no LayoutParams and is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so that the returned view is the layout's root; a true attachToParent
     * requires a non-null parent.
     */
    @NonNull
    public static BrokerCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_broker_completed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrokerCompletedBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Checked first, so when both views are absent the error names widgetsList.
            id = R.id.widgetsList;
            RecyclerView widgetsList = ViewBindings.findChildViewById(rootView, id);
            if (widgetsList == null) {
                break missingId;
            }
            id = R.id.ctaButton;
            MaterialButton ctaButton = ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout.
            return new BrokerCompletedBinding((LinearLayout) rootView, widgetsList, ctaButton);
        }
        // id still holds the id of the failed lookup, which becomes the resource name in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

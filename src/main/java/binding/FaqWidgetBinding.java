/*
 * Binds the FAQ widget layout: inflate creates it and bind pulls out the back button and the
 * RecyclerView by id, keeping the LinearLayout root for getRoot. bind throws a
 * NullPointerException naming the first of the two ids it cannot find.
 */
package binding;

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

/** Binding for the layout faq_widget: the views its callers use, looked up by id. */
public final class FaqWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton backButton;

    @NonNull
    public final RecyclerView recyclerView;

    public FaqWidgetBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton backButton, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaqWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaqWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the root is added to parent just when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.faq_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaqWidgetBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the error below names whichever of backButton or
        // recyclerView was missing; if both are gone, only backButton is reported.
        int id;
        missingId:
        {
            id = R.id.backButton;
            MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws.
            return new FaqWidgetBinding((LinearLayout) rootView, backButton, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

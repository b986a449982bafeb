/*
 * Holds typed references to the views of the toggle_graph layout: a ConstraintLayout root with a
 * RadioGroup, two RecyclerViews and two MaterialTextViews. The inflate methods funnel into bind,
 * which looks up each id in order and throws a NullPointerException naming the first one missing.
 * There are two constructors. The six-argument one stores what it is given, and the five-argument
 * one takes everything except recycler and looks that view up itself under rootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout toggle_graph: the views its callers use, looked up by id. */
public final class ToggleGraphBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialTextView title1;

    @NonNull
    public final MaterialTextView title2;

    /**
     * Set by the caller in the six-argument constructor, or, in the five-argument one, by whatever
     * the lookup of R.id.recycler returns.
     */
    @NonNull
    public final RecyclerView recycler;

    public ToggleGraphBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerView, @NonNull MaterialTextView title1, @NonNull MaterialTextView title2) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.title1 = title1;
        this.title2 = title2;
        // Searches the views under rootView for the same id that bind requires, instead of taking
        // the view as an argument.
        this.recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
    }

    public ToggleGraphBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerView, @NonNull MaterialTextView title1, @NonNull MaterialTextView title2, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.title1 = title1;
        this.title2 = title2;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToggleGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToggleGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for layout params, then attaches by hand when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.toggle_graph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToggleGraphBinding bind(@NonNull View rootView) {
        // id tracks the id being resolved. Example: with radioGroup, recyclerView and title1
        // present but title2 absent, the break leaves id at R.id.title2 and recycler is never
        // searched.
        int id;
        missingId:
        {
            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.title1;
            MaterialTextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }
            id = R.id.title2;
            MaterialTextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            // bind always uses the six-argument constructor and passes the recycler it has already
            // checked; the root must be a ConstraintLayout or the cast throws.
            return new ToggleGraphBinding((ConstraintLayout) rootView, radioGroup, recyclerView, title1, title2, recycler);
        }
        // The message carries the full resource name of the id that failed, taken from the root's
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

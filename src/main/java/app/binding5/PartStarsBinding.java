/*
 * Wraps a LinearLayout root holding one required text view, rating; bind looks it up and throws a
 * NullPointerException naming its id if absent, and both inflate overloads go through bind.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout part_stars: the views its callers use, looked up by id. */
public final class PartStarsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView rating;

    public PartStarsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView rating) {
        this.rootView = rootView;
        this.rating = rating;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartStarsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent since addView is called on it; otherwise parent
     * only supplies LayoutParams during inflation.
     */
    @NonNull
    public static PartStarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.part_stars, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartStarsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.rating;
            AppCompatTextView rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }
            // Throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new PartStarsBinding((LinearLayout) rootView, rating);
        }
        // With a single lookup, id here is always R.id.rating.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

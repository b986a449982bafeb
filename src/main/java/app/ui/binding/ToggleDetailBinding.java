/*
 * Holds typed references to the views of the toggle_detail layout: a LinearLayout root containing
 * two RecyclerViews, a header ConstraintLayout, two text views, a LottieAnimationView, two plain
 * divider views and an inner LinearLayout. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or pass an already inflated root straight to
 * bind. bind resolves every child id in a fixed order. It throws a NullPointerException naming the
 * first id it cannot find, so a binding that bind returns has every child field non-null. The
 * fields are public and final, and the instance keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout toggle_detail: the views its callers use, looked up by id. */
public final class ToggleDetailBinding implements ViewBinding {
    /**
     * Set from the root passed to bind, which casts it to LinearLayout; a root of any other type
     * fails there with a ClassCastException before a binding exists.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView bottomOptionsRecycler;

    @NonNull
    public final View divider;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final AppCompatTextView heading;

    @NonNull
    public final LottieAnimationView imageView;

    @NonNull
    public final LinearLayout itemsParent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView rightTitle;

    /**
     * Stores each view as given, without any lookup or null check; only the path through bind
     * guarantees that none is missing.
     */
    public ToggleDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView bottomOptionsRecycler, @NonNull View divider, @NonNull View dividerTop, @NonNull ConstraintLayout header, @NonNull AppCompatTextView heading, @NonNull LottieAnimationView imageView, @NonNull LinearLayout itemsParent, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView rightTitle) {
        this.rootView = rootView;
        this.bottomOptionsRecycler = bottomOptionsRecycler;
        this.divider = divider;
        this.dividerTop = dividerTop;
        this.header = header;
        this.heading = heading;
        this.imageView = imageView;
        this.itemsParent = itemsParent;
        this.recyclerView = recyclerView;
        this.rightTitle = rightTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static ToggleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToggleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build layout params from
        // parent without attaching the view. Attaching, when asked for, happens on the next line
        // instead. With attachToParent true, parent must not be null, since addView is then called
        // on it.
        View root = inflater.inflate(R.layout.toggle_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToggleDetailBinding bind(@NonNull View rootView) {
        // id always holds the id being resolved, so after a break it names the missing view.
        // Example: if heading is absent, bottomOptionsRecycler, divider, dividerTop and header are
        // found, id is R.id.heading at the break, and imageView onward are never searched.
        int id;
        missingId:
        {
            id = R.id.bottomOptionsRecycler;
            RecyclerView bottomOptionsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (bottomOptionsRecycler == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.dividerTop;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }
            id = R.id.header;
            ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.heading;
            AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }
            id = R.id.imageView;
            LottieAnimationView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.itemsParent;
            LinearLayout itemsParent = ViewBindings.findChildViewById(rootView, id);
            if (itemsParent == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.rightTitle;
            AppCompatTextView rightTitle = ViewBindings.findChildViewById(rootView, id);
            if (rightTitle == null) {
                break missingId;
            }
            return new ToggleDetailBinding((LinearLayout) rootView, bottomOptionsRecycler, divider, dividerTop, header, heading, imageView, itemsParent, recyclerView, rightTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id left in id into its
        // full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

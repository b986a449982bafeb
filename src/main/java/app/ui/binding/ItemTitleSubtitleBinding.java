/*
 * Binds an item row with a title, subtitle, input field and error area. The LinearLayout root
 * holds a state LinearLayout, an edit text, two RecyclerViews (recycler and errorView), title and
 * error text views, two image views, and a plain View named isFocusable. inflate builds the layout
 * and passes its root to bind. bind searches for the ten children in declaration order and builds
 * the instance only when all are found. The first missing id stops the search and raises a
 * NullPointerException carrying that id's resource name, so every field of a built instance is
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout item_title_subtitle: the views its callers use, looked up by id. */
public final class ItemTitleSubtitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout stateView;

    @NonNull
    public final AppCompatEditText etInput1;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final AppCompatTextView tvTitle2;

    @NonNull
    public final AppCompatImageView ivRight;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final RecyclerView errorView;

    @NonNull
    public final AppCompatTextView tvError;

    @NonNull
    public final View isFocusable;

    /**
     * Stores the eleven views in the order given, which matches the order of the lookups in bind.
     * A direct call bypasses those lookups and checks nothing.
     */
    public ItemTitleSubtitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout stateView, @NonNull AppCompatEditText etInput1, @NonNull RecyclerView recycler, @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatImageView ivRight, @NonNull AppCompatImageView img, @NonNull RecyclerView errorView, @NonNull AppCompatTextView tvError, @NonNull View isFocusable) {
        this.rootView = rootView;
        this.stateView = stateView;
        this.etInput1 = etInput1;
        this.recycler = recycler;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.ivRight = ivRight;
        this.img = img;
        this.errorView = errorView;
        this.tvError = tvError;
        this.isFocusable = isFocusable;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the root detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the item's own root. Attaching by hand
        // afterwards keeps that root as the value handed to bind.
        View root = inflater.inflate(R.layout.item_title_subtitle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTitleSubtitleBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.stateView;
            LinearLayout stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }
            id = R.id.etInput1;
            AppCompatEditText etInput1 = ViewBindings.findChildViewById(rootView, id);
            if (etInput1 == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.tvTitle1;
            AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }
            id = R.id.tvTitle2;
            AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }
            id = R.id.ivRight;
            AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }
            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }
            // errorView and recycler are both RecyclerViews found by different ids, so swapping
            // their ids in the layout would still bind, with each field pointing at the other
            // view.
            id = R.id.errorView;
            RecyclerView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.tvError;
            AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }
            id = R.id.isFocusable;
            // isFocusable is looked up as a plain View, so any view type with this id is accepted
            // without a cast.
            View isFocusable = ViewBindings.findChildViewById(rootView, id);
            if (isFocusable == null) {
                break missingId;
            }
            return new ItemTitleSubtitleBinding((LinearLayout) rootView, stateView, etInput1, recycler, tvTitle1, tvTitle2, ivRight, img, errorView, tvError, isFocusable);
        }
        // id still holds the lookup that failed, because each step assigns it before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

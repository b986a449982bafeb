/*
 * Binds the search_form layout: a ConstraintLayout root with two LinearLayouts, a search input, a
 * Lottie animation, a RecyclerView, title and subtitle texts, an error view, a second input, an
 * error text, a second title and a state LinearLayout. The usual entry is inflate, which inflates
 * the layout and hands its root to bind. bind finds the twelve children in a fixed order and
 * throws a NullPointerException naming the first one missing. The constructor can also be called
 * directly with views already found. getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class SearchFormBinding implements ViewBinding {
    public final LinearLayout leftLayout;

    public final AppCompatEditText searchInput;

    public final LottieAnimationView animationView;

    public final RecyclerView recyclerView;

    public final LinearLayout rightLayout;

    public final MaterialTextView titleText;

    public final AppCompatTextView subtitleText;

    public final ConstraintLayout rootLayout;

    @NonNull
    public final View errorView;

    @NonNull
    public final AppCompatEditText etInput1;

    @NonNull
    public final AppCompatTextView tvError;

    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final LinearLayout stateView;

    /**
     * Stores the thirteen views as passed without any lookup; bind is the path that checks they
     * exist.
     */
    public SearchFormBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull LinearLayout leftLayout,
            @NonNull AppCompatEditText searchInput,
            @NonNull LottieAnimationView animationView,
            @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout rightLayout,
            @NonNull MaterialTextView titleText,
            @NonNull AppCompatTextView subtitleText, @NonNull View errorView, @NonNull AppCompatEditText etInput1, @NonNull AppCompatTextView tvError, @NonNull AppCompatTextView tvTitle1, @NonNull LinearLayout stateView) {
        this.rootLayout = rootLayout;
        this.leftLayout = leftLayout;
        this.searchInput = searchInput;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorView = errorView;
        this.etInput1 = etInput1;
        this.tvError = tvError;
        this.tvTitle1 = tvTitle1;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Shortcut for inflating without a parent: no container supplies layout params and nothing is
     * attached.
     */
    @NonNull
    public static SearchFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach. When a parent is given it is still passed, so that
        // the root gets layout params generated by that parent, and attaching is done explicitly
        // below.
        View root = inflater.inflate(R.layout.search_form, parent, false);
        // Attaching only after inflation keeps the view handed to bind equal to the layout's own
        // root; inflating with attach set would return the parent instead.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing child fails only after the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static SearchFormBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves it naming the missing child. For example,
        // if etInput1 is absent, the first eight lookups succeed, id is R.id.etInput1 on breaking,
        // and tvError, tvTitle1 and stateView are never searched.
        missingId:
        {
            id = R.id.leftLayout;
            LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }
            id = R.id.searchInput;
            AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.rightLayout;
            LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }
            id = R.id.titleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.errorView;
            // errorView is looked up as a plain View, so any view type under that id is accepted.
            View errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            id = R.id.etInput1;
            AppCompatEditText etInput1 = ViewBindings.findChildViewById(rootView, id);
            if (etInput1 == null) {
                break missingId;
            }
            id = R.id.tvError;
            AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }
            id = R.id.tvTitle1;
            AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }
            id = R.id.stateView;
            LinearLayout stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }
            // Reached only when all twelve lookups returned views; the unchecked cast requires
            // rootView to be a ConstraintLayout.
            return new SearchFormBinding((ConstraintLayout) rootView, leftLayout, searchInput, animationView, recyclerView, rightLayout, titleText, subtitleText, errorView, etInput1, tvError, tvTitle1, stateView);
        }
        // The resource name of the last id tried becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

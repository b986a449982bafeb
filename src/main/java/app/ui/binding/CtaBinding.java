/*
 * Wraps an inflated cta layout so callers reach its Lottie image, text view and root through final
 * fields instead of repeated id lookups. Both inflate overloads inflate without attaching,
 * optionally add the root to a parent, then hand it to bind. bind resolves each required child and
 * throws with the missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout cta: the views its callers use, looked up by id. */
public final class CtaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView, since the constructor assigns both from one argument.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LottieAnimationView img;

    /** The view that carries the row's background: the root itself. */
    @NonNull
    public final View background;

    @NonNull
    public final MaterialTextView text;

    public CtaBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView img,
            @NonNull View background, @NonNull MaterialTextView text) {
        this.rootView = rootView;
        this.root = rootView;
        this.img = img;
        this.background = background;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root, which bind needs for its cast;
        // with true the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CtaBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break out of missingId it names the first child
        // not found, img before text.
        int id;
        missingId:
        {
            id = R.id.img;
            LottieAnimationView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }
            id = R.id.text;
            MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            return new CtaBinding((ConstraintLayout) rootView, img, rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

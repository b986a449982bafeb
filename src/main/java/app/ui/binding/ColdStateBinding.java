/*
 * Turns the cold_state layout into a typed holder for its three titles, animation, progress bar
 * and call-to-action button. inflate builds the tree and hands it to bind. bind finds the six
 * children by id in a fixed order and throws on the first one absent, so a returned binding never
 * lacks one of them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout cold_state: the views its callers use, looked up by id. */
public final class ColdStateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView title2;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView title3;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialButton ctaView;

    /**
     * title2 comes before title1 in the parameter list, matching bind's lookup order. A caller
     * building this by hand must keep that order, since swapping two AppCompatTextViews still
     * compiles.
     */
    public ColdStateBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title3, @NonNull LottieAnimationView lottie, @NonNull ProgressBar progressBar, @NonNull MaterialButton ctaView) {
        this.rootView = rootView;
        this.title2 = title2;
        this.title1 = title1;
        this.title3 = title3;
        this.lottie = lottie;
        this.progressBar = progressBar;
        this.ctaView = ctaView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColdStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColdStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so the returned view is the layout root rather than the parent; the
        // root is then added by hand when asked. A null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.cold_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColdStateBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump past the return to the error path, with
        // id still set to the view that was not found.
        missingId:
        {
            id = R.id.title2;
            AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }
            id = R.id.title1;
            AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }
            id = R.id.title3;
            AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, id);
            if (title3 == null) {
                break missingId;
            }
            id = R.id.lottie;
            LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.ctaView;
            MaterialButton ctaView = ViewBindings.findChildViewById(rootView, id);
            if (ctaView == null) {
                break missingId;
            }
            return new ColdStateBinding((LinearLayout) rootView, title2, title1, title3, lottie, progressBar, ctaView);
        }
        // Example: if title3 is missing, title2 and title1 are found, the break leaves id equal to
        // R.id.title3, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

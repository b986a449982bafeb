/*
 * Wraps the views of the ind_assure_safe_and_secure layout. inflate builds the tree from the
 * layout resource, may add it to a parent, and passes it to bind. bind finds two buttons and three
 * container layouts by id, in a fixed order, and builds the instance only when all five exist.
 * Otherwise it throws a NullPointerException that names the first missing id, so every field of a
 * returned instance is non-null.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout ind_assure_safe_and_secure: the views its callers use, looked up by id. */
public final class IndAssureSafeAndSecureBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton backButton;

    @NonNull
    public final MaterialButton btCta;

    @NonNull
    public final LinearLayout mutualFundsContainer;

    @NonNull
    public final LinearLayout stocksContainer;

    @NonNull
    public final LinearLayout npsContainer;

    /**
     * Two MaterialButtons and three LinearLayouts are passed positionally. Mixing up same-typed
     * arguments, such as the three containers, compiles but stores each view under the wrong
     * field.
     */
    public IndAssureSafeAndSecureBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton backButton, @NonNull MaterialButton btCta,
            @NonNull LinearLayout mutualFundsContainer, @NonNull LinearLayout stocksContainer, @NonNull LinearLayout npsContainer) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btCta = btCta;
        this.mutualFundsContainer = mutualFundsContainer;
        this.stocksContainer = stocksContainer;
        this.npsContainer = npsContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IndAssureSafeAndSecureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is attached nowhere and its parent-dependent layout
        // params are not generated.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndAssureSafeAndSecureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params; attachToRoot stays false so the
        // root itself is returned, and it is attached below. A true attachToParent with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.ind_assure_safe_and_secure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndAssureSafeAndSecureBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is updated before each lookup so that a break leaves it on the missing view. If
            // both buttons are found but mutualFundsContainer is not, the message names that
            // container, and the stocks and nps lookups are skipped.
            id = R.id.backButton;
            MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.btCta;
            MaterialButton btCta = ViewBindings.findChildViewById(rootView, id);
            if (btCta == null) {
                break missingId;
            }
            id = R.id.mutualFundsContainer;
            LinearLayout mutualFundsContainer = ViewBindings.findChildViewById(rootView, id);
            if (mutualFundsContainer == null) {
                break missingId;
            }
            id = R.id.stocksContainer;
            LinearLayout stocksContainer = ViewBindings.findChildViewById(rootView, id);
            if (stocksContainer == null) {
                break missingId;
            }
            id = R.id.npsContainer;
            LinearLayout npsContainer = ViewBindings.findChildViewById(rootView, id);
            if (npsContainer == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new IndAssureSafeAndSecureBinding((LinearLayout) rootView, backButton, btCta, mutualFundsContainer, stocksContainer, npsContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

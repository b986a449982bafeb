/*
 * Binds layout_selection_cta, a LinearLayout holding one continue button: inflate builds and, when
 * asked, attaches the tree, and bind finds the button or throws a NullPointerException naming it.
 */
package stocksbinding;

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

/** Binding for the layout layout_selection_cta: the views its callers use, looked up by id. */
public final class LayoutSelectionCtaBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton continueButton;

    public LayoutSelectionCtaBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton continueButton) {
        this.rootView = rootView;
        this.continueButton = continueButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSelectionCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSelectionCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root; it is added to parent afterwards
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_selection_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSelectionCtaBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the labeled block is left early only when continueButton is
        // absent.
        missingId:
        {
            id = R.id.continueButton;
            MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout.
            return new LayoutSelectionCtaBinding((LinearLayout) rootView, continueButton);
        }
        // Reached only through the break, when id still holds R.id.continueButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Maps fragment_pf_options to a binding over a LinearLayout root. The root holds a UAN text field
 * with its TextInputLayout, three Material buttons and a nested LinearLayout. inflate builds the
 * tree, and bind finds the six children in a fixed order. bind returns the binding, or throws a
 * NullPointerException that names the first id not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fragment_pf_options: the views its callers use, looked up by id. */
public final class FragmentPfOptionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton nextButton;

    /**
     * uanEditText and uanInputLayout are looked up separately by id, so bind does not check that
     * the edit text sits inside that input layout.
     */
    @NonNull
    public final TextInputEditText uanEditText;

    @NonNull
    public final TextInputLayout uanInputLayout;

    @NonNull
    public final MaterialButton activateYourUanButton;

    @NonNull
    public final MaterialButton forgotUanButton;

    @NonNull
    public final LinearLayout secureLayout;

    /**
     * Three MaterialButton parameters sit among the views, so callers must keep this order or the
     * buttons swap without a compile error.
     */
    public FragmentPfOptionsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton nextButton, @NonNull TextInputEditText uanEditText, @NonNull TextInputLayout uanInputLayout, @NonNull MaterialButton activateYourUanButton, @NonNull MaterialButton forgotUanButton, @NonNull LinearLayout secureLayout) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.uanEditText = uanEditText;
        this.uanInputLayout = uanInputLayout;
        this.activateYourUanButton = activateYourUanButton;
        this.forgotUanButton = forgotUanButton;
        this.secureLayout = secureLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPfOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPfOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent for layout params but attaches only on request. With attachToParent
        // true, parent must be non-null since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_pf_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPfOptionsBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks here with id still set to that view. For example, with
        // nextButton and uanEditText present but uanInputLayout missing, the error names
        // R.id.uanInputLayout.
        missingId:
        {
            id = R.id.nextButton;
            MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.uanEditText;
            TextInputEditText uanEditText = ViewBindings.findChildViewById(rootView, id);
            if (uanEditText == null) {
                break missingId;
            }
            id = R.id.uanInputLayout;
            TextInputLayout uanInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (uanInputLayout == null) {
                break missingId;
            }
            id = R.id.activateYourUanButton;
            MaterialButton activateYourUanButton = ViewBindings.findChildViewById(rootView, id);
            if (activateYourUanButton == null) {
                break missingId;
            }
            id = R.id.forgotUanButton;
            MaterialButton forgotUanButton = ViewBindings.findChildViewById(rootView, id);
            if (forgotUanButton == null) {
                break missingId;
            }
            id = R.id.secureLayout;
            // Fetched as LinearLayout, so a different view type under this id throws
            // ClassCastException at this assignment rather than yielding null.
            LinearLayout secureLayout = ViewBindings.findChildViewById(rootView, id);
            if (secureLayout == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if rootView is not a LinearLayout.
            return new FragmentPfOptionsBinding((LinearLayout) rootView, nextButton, uanEditText, uanInputLayout, activateYourUanButton, forgotUanButton, secureLayout);
        }
        // Runs only after a break, turning id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

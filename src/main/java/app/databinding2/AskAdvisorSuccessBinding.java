/*
 * Holds the views of the ask_advisor_success layout so callers reach them as fields instead of by
 * id. Either inflate ends in bind, and a caller with an already inflated root can call bind
 * directly. bind finds the button and the image among the root's children and builds the binding,
 * or throws naming the first id it could not find. The object keeps nothing beyond the three final
 * view references, and getRoot returns the LinearLayout that was bound.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout ask_advisor_success: the views its callers use, looked up by id. */
public final class AskAdvisorSuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton buttonBackToProfile;

    @NonNull
    public final AppCompatImageView imageBack;

    public AskAdvisorSuccessBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonBackToProfile, @NonNull AppCompatImageView imageBack) {
        this.rootView = rootView;
        this.buttonBackToProfile = buttonBackToProfile;
        this.imageBack = imageBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AskAdvisorSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AskAdvisorSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; passing parent here only lets it supply
        // layout params. Attaching is left to addView below, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.ask_advisor_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AskAdvisorSuccessBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.buttonBackToProfile;
            MaterialButton buttonBackToProfile = ViewBindings.findChildViewById(rootView, id);
            if (buttonBackToProfile == null) {
                break missingId;
            }
            id = R.id.imageBack;
            AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a root of any other type throws
            // ClassCastException instead of the missing-id error.
            return new AskAdvisorSuccessBinding((LinearLayout) rootView, buttonBackToProfile, imageBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

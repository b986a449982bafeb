/*
 * Binds an onboarding screen whose top-level LinearLayout contains a close image, a back image and
 * a title text view. Both inflate overloads delegate to bind. bind looks up the three children in
 * a fixed order and throws a NullPointerException naming the first id not found. The constructor
 * stores the views as given, so presence is enforced only on the bind path.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout activity_torda_ria_on_boarding: the views its callers use, looked up by id. */
public final class ActivityTordaRiaOnBoardingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imageClose;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Performs no checks; a caller building the binding directly is responsible for passing
     * non-null views.
     */
    public ActivityTordaRiaOnBoardingBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageClose, @NonNull AppCompatImageView imageBack, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.imageClose = imageClose;
        this.imageBack = imageBack;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTordaRiaOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTordaRiaOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that parent only contributes layout params; attachment happens
        // below only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_torda_ria_on_boarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTordaRiaOnBoardingBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // imageClose is checked before imageBack, so a layout missing both reports imageClose.
            id = R.id.imageClose;
            AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }
            id = R.id.imageBack;
            AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new ActivityTordaRiaOnBoardingBinding((LinearLayout) rootView, imageClose, imageBack, title);
        }
        // id keeps the value from the lookup that broke out, and the message carries that
        // resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates or binds the fragment_web_view_error layout, whose LinearLayout root must hold one
 * AppCompatTextView with the id errorText. bind finds that view and builds the binding, or throws
 * with the id's resource name if it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout fragment_web_view_error: the views its callers use, looked up by id. */
public final class FragmentWebViewErrorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView errorText;

    public FragmentWebViewErrorBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView errorText) {
        this.rootView = rootView;
        this.errorText = errorText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates the layout and adds it to parent. */
    @NonNull
    public static FragmentWebViewErrorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A shortcut for attaching: passing true makes the three-argument overload add the new
        // root to parent once it has been inflated.
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static FragmentWebViewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which is the view bind has to search.
        View root = inflater.inflate(R.layout.fragment_web_view_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebViewErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.errorText;
            AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new FragmentWebViewErrorBinding((LinearLayout) rootView, errorText);
        }
        // Reached only through the break above, so id is still R.id.errorText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

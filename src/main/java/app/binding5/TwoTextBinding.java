/*
 * Binds a layout whose root is a single TextView. The inflate overloads build
 * R.layout.binding5_two_text and hand the root to bind. bind finds the titleText id with
 * findViewById and throws NullPointerException naming the id when it is absent.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView titleText;

    public TwoTextBinding(@NonNull TextView rootView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the TextView root rather than the parent.
        View root = inflater.inflate(R.layout.binding5_two_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoTextBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.titleText;
            // The layout's root TextView is titleText itself: findViewById also matches the view it is called on.
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            // When this succeeds, rootView is a TextView, which has no children, so the
            // findViewById above could only have returned the root itself. rootView and titleText
            // are therefore one object. A ViewGroup root holding a matching child would instead
            // fail this cast.
            return new TwoTextBinding((TextView) rootView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

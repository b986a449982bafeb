/*
 * Inflates or binds a linear layout holding one text view found by id. The inflate overloads
 * inflate unattached, optionally add the root to a parent and call bind, which throws
 * NullPointerException naming the id when the text is absent.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/** Linear root with a text. */
public final class LinearTextBinding implements ViewBinding {
  @NonNull public final LinearLayout root;
  @NonNull public final TextView text;

  public LinearTextBinding(@NonNull LinearLayout root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override @NonNull public View getRoot() { return root; }

    @NonNull
    public static LinearTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes inflate return the layout root rather than parent, which bind
        // then casts; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.linear_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearTextBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            // The cast runs only after the text is found, so a root that is not a LinearLayout
            // throws ClassCastException here.
            return new LinearTextBinding((LinearLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

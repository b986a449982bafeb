/*
 * Inflates or wraps the layout cancel_sip_content_item, a LinearLayout root with one text view.
 * Both inflate overloads end in bind, which finds the text view by id. Every path therefore gives
 * either a filled binding or an exception naming the missing id.
 */
package app.binding5;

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

/** Binding for the layout cancel_sip_content_item: the views its callers use, looked up by id. */
public final class CancelSipContentItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView text;

    public CancelSipContentItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CancelSipContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CancelSipContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns this layout's own root rather than
        // parent. Attaching is done by hand afterwards, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.cancel_sip_content_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CancelSipContentItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the id it tried, and the
        // lines after the block turn that id into a resource name for the exception.
        missingId:
        {
            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            return new CancelSipContentItemBinding((LinearLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

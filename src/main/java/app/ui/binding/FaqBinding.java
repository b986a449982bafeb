/*
 * Wraps the inflated faq layout, a LinearLayout root with one RecyclerView, and exposes the list
 * as a field. inflate builds the view tree, adds it to parent only when asked, and then calls
 * bind, which finds the list by id and builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout faq: the views its callers use, looked up by id. */
public final class FaqBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView faqRecycler;

    public FaqBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView faqRecycler) {
        this.rootView = rootView;
        this.faqRecycler = faqRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so parent must be non-null if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaqBinding bind(@NonNull View rootView) {
        {
            // findChildViewById searches only the descendants of rootView, child by child, and
            // never matches rootView itself.
            RecyclerView faqRecycler = ViewBindings.findChildViewById(rootView, R.id.faqRecycler);
            // The cast needs a LinearLayout root.
            return new FaqBinding((LinearLayout) rootView, faqRecycler);
        }
    }
}

/*
 * Wraps the FrameLayout root of layout_bank_title without holding any child view. Both inflate
 * overloads end in bind, which only casts the root.
 */
package stocksbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout layout_bank_title: the views its callers use, looked up by id. */
public final class LayoutBankTitleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public LayoutBankTitleBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBankTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBankTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps root as the FrameLayout itself for bind;
        // adding it by hand afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_bank_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBankTitleBinding bind(@NonNull View rootView) {
        // No id is looked up, so the cast is the only way this can fail: any root other than a
        // FrameLayout throws ClassCastException.
        return new LayoutBankTitleBinding((FrameLayout) rootView);
    }
}

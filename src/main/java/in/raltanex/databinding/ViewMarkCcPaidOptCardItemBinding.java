/*
 * Binds the mark-paid option layout, whose root is a FrameLayout holding one MarkCCPaidOptionView.
 * inflate always inflates detached and adds the root to the parent itself when asked, then calls
 * bind. bind returns a binding only when the child view with that id is found and throws
 * otherwise.
 */
package in.raltanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import ui.customviews.MarkCCPaidOptionView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_mark_cc_paid_opt_card_item: one mark-paid option row. */
public final class ViewMarkCcPaidOptCardItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MarkCCPaidOptionView markCCPaidItemView;

    /**
     * Stores both views as given; only bind checks that the child exists.
     */
    public ViewMarkCcPaidOptCardItemBinding(@NonNull FrameLayout rootView, @NonNull MarkCCPaidOptionView markCCPaidItemView) {
        this.rootView = rootView;
        this.markCCPaidItemView = markCCPaidItemView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMarkCcPaidOptCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMarkCcPaidOptCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is this layout's root and not the parent.
        View root = inflater.inflate(R.layout.view_mark_cc_paid_opt_card_item, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMarkCcPaidOptCardItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id keeps this value if the lookup fails, so the error below can name it.
            id = R.id.markCCPaidItemView;
            MarkCCPaidOptionView markCCPaidItemView = ViewBindings.findChildViewById(rootView, id);
            if (markCCPaidItemView == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a FrameLayout.
            return new ViewMarkCcPaidOptCardItemBinding((FrameLayout) rootView, markCCPaidItemView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the id that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

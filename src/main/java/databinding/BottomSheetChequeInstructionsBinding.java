/*
 * Wraps the inflated bottom_sheet_cheque_instructions view tree, a root LinearLayout and the
 * imageClose image, behind ViewBinding. Both inflate methods inflate the layout and pass its root
 * to bind. bind looks up imageClose and builds the binding, and it can also be called on a tree
 * inflated elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout bottom_sheet_cheque_instructions: the views its callers use, looked up by id. */
public final class BottomSheetChequeInstructionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imageClose;

    public BottomSheetChequeInstructionsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageClose) {
        this.rootView = rootView;
        this.imageClose = imageClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetChequeInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetChequeInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies layout
        // params and the add below does the attaching; that add needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_sheet_cheque_instructions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetChequeInstructionsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.imageClose;
            AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }
            return new BottomSheetChequeInstructionsBinding((LinearLayout) rootView, imageClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

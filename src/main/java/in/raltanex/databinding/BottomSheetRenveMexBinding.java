/*
 * Gives callers typed references to the bottom_sheet_renve_mex layout: a ConstraintLayout root
 * with a TextInputLayout, a close icon and two MaterialButtons. Both inflate overloads end in
 * bind. bind looks up the four ids in order, stops at the first one missing and throws with its
 * resource name; otherwise it returns the filled binding.
 */
package in.raltanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout bottom_sheet_renve_mex: the RenveMex auto-track prompt sheet, looked up by id. */
public final class BottomSheetRenveMexBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextInputLayout panInputText;

    @NonNull
    public final ImageView commonSheetIvClose;

    @NonNull
    public final MaterialButton btAutoTrack;

    @NonNull
    public final MaterialButton btLater;

    public BottomSheetRenveMexBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputLayout panInputText, @NonNull ImageView commonSheetIvClose, @NonNull MaterialButton btAutoTrack, @NonNull MaterialButton btLater) {
        this.rootView = rootView;
        this.panInputText = panInputText;
        this.commonSheetIvClose = commonSheetIvClose;
        this.btAutoTrack = btAutoTrack;
        this.btLater = btLater;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Unlike most bindings here, the root type is ConstraintLayout, so callers get that type
        // back without a cast.
        return rootView;
    }

    @NonNull
    public static BottomSheetRenveMexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetRenveMexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params; a true attachToParent needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.bottom_sheet_renve_mex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetRenveMexBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id still set. For example, if panInputText and
        // commonSheetIvClose are found but btAutoTrack is not, the message reports btAutoTrack and
        // btLater is never checked.
        missingId:
        {
            id = R.id.panInputText;
            // panInputText is the TextInputLayout wrapper, not the edit field inside it; text is
            // reached through that wrapper.
            TextInputLayout panInputText = ViewBindings.findChildViewById(rootView, id);
            if (panInputText == null) {
                break missingId;
            }
            id = R.id.commonSheetIvClose;
            ImageView commonSheetIvClose = ViewBindings.findChildViewById(rootView, id);
            if (commonSheetIvClose == null) {
                break missingId;
            }
            id = R.id.btAutoTrack;
            MaterialButton btAutoTrack = ViewBindings.findChildViewById(rootView, id);
            if (btAutoTrack == null) {
                break missingId;
            }
            id = R.id.btLater;
            MaterialButton btLater = ViewBindings.findChildViewById(rootView, id);
            if (btLater == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout, and fails with
            // ClassCastException for any other root.
            return new BottomSheetRenveMexBinding((ConstraintLayout) rootView, panInputText, commonSheetIvClose, btAutoTrack, btLater);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

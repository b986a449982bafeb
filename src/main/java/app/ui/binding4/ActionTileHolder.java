/*
 * Binds an instructions sheet under a LinearLayout root whose only tracked child is a close icon.
 * inflate builds the sheet's layout and passes its root to bind, which requires the close icon and
 * throws, naming its id, if it is absent.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/** Binding for the layout bottom_sheet_neft_instructions: the NEFT instructions sheet, with its close icon. */
public final class ActionTileHolder implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageClose;

    /**
     * Stores the root and the close icon as given; bind is the path that ensures the icon exists.
     */
    public ActionTileHolder(@NonNull LinearLayout rootView, @NonNull ImageView imageClose) {
        this.rootView = rootView;
        this.imageClose = imageClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionTileHolder inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionTileHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_neft_instructions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionTileHolder bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.imageClose;
            ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }
            // Only one lookup guards this return, so the rest of the layout can change without
            // breaking bind as long as imageClose stays under a LinearLayout root.
            return new ActionTileHolder((LinearLayout) rootView, imageClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}


package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;

/** Binding for the layout syncing_dialog: the views its callers use, looked up by id. */
public final class SyncingDialogBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout content;

    public SyncingDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SyncingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SyncingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.syncing_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SyncingDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.content;
            LinearLayout content = c.a_2.i(rootView, id);
            if (content == null) {
                break missingId;
            }
            return new SyncingDialogBinding((LinearLayout) rootView, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

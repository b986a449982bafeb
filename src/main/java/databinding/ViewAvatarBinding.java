package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout view_avatar: the views its callers use, looked up by id. */
public final class ViewAvatarBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView viewAvatarTv;

    @NonNull
    public final AppCompatImageView viewAvatarIv;

    public ViewAvatarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView viewAvatarTv, @NonNull AppCompatImageView viewAvatarIv) {
        this.rootView = rootView;
        this.viewAvatarTv = viewAvatarTv;
        this.viewAvatarIv = viewAvatarIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAvatarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.viewAvatarTv;
            AppCompatTextView viewAvatarTv = c.a_2.i(rootView, id);
            if (viewAvatarTv == null) {
                break missingId;
            }
            id = R.id.viewAvatarIv;
            AppCompatImageView viewAvatarIv = c.a_2.i(rootView, id);
            if (viewAvatarIv == null) {
                break missingId;
            }
            return new ViewAvatarBinding((LinearLayout) rootView, viewAvatarTv, viewAvatarIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

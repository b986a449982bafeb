/*
 * Binds the view_avatar layout: a ConstraintLayout root holding a Lottie animation view and a text
 * view. inflate builds the tree and passes its root to bind, which looks up both children by id
 * and returns a binding or throws naming the first one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_avatar: the views its callers use, looked up by id. */
public final class ViewAvatarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Looked up first in bind, so if both children are absent the error names this one.
     */
    @NonNull
    public final LottieAnimationView viewAvatarIv;

    @NonNull
    public final TextView viewAvatarTv;

    public ViewAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView viewAvatarIv, @NonNull TextView viewAvatarTv) {
        this.rootView = rootView;
        this.viewAvatarIv = viewAvatarIv;
        this.viewAvatarTv = viewAvatarTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for its layout params and attaches, if asked, with a
        // separate addView; parent must be non-null when attachToParent is true.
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
            id = R.id.viewAvatarIv;
            LottieAnimationView viewAvatarIv = ViewBindings.findChildViewById(rootView, id);
            if (viewAvatarIv == null) {
                break missingId;
            }
            id = R.id.viewAvatarTv;
            TextView viewAvatarTv = ViewBindings.findChildViewById(rootView, id);
            if (viewAvatarTv == null) {
                break missingId;
            }
            // Reached only when both lookups returned a view; the cast requires the layout's root
            // to be a ConstraintLayout.
            return new ViewAvatarBinding((ConstraintLayout) rootView, viewAvatarIv, viewAvatarTv);
        }
        // id still holds the id whose lookup failed, turned here into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

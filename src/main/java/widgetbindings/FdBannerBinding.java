/*
 * Binds the layout_fd_mini_app_explore_fd_banner layout: a CardView root holding one banner
 * ImageView. inflate builds the tree and passes it to bind. bind finds the image by id and wraps
 * it with the root, or throws naming the id when it is absent.
 */
package widgetbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout layout_fd_mini_app_explore_fd_banner: the views its callers use, looked up by id. */
public final class FdBannerBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView icBannerImage;

    public FdBannerBinding(@NonNull CardView rootView, @NonNull ImageView icBannerImage) {
        this.rootView = rootView;
        this.icBannerImage = icBannerImage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FdBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FdBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params. The root is attached on the next
        // line, when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_fd_mini_app_explore_fd_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FdBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // With a single required view there is only one way to break out, so an exception from
            // bind always names icBannerImage.
            id = R.id.icBannerImage;
            ImageView icBannerImage = ViewBindings.findChildViewById(rootView, id);
            if (icBannerImage == null) {
                break missingId;
            }
            // A root that is not a CardView fails this cast with ClassCastException.
            return new FdBannerBinding((CardView) rootView, icBannerImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

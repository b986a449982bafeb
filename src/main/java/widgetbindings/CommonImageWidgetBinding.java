/*
 * Binds the common_image_widget layout. inflate builds the view tree from that layout and passes
 * it to bind, which finds the Lottie logo and the background view by id and wraps them with the
 * root. bind can also be called on its own for a tree inflated elsewhere. The root must be a
 * LinearLayout and both children must be present, or bind throws.
 */
package widgetbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import com.airbnb.lottie.LottieAnimationView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout common_image_widget: the views its callers use, looked up by id. */
public final class CommonImageWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView ivLogo;

    @NonNull
    public final View background;

    public CommonImageWidgetBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView ivLogo, @NonNull View background) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.background = background;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonImageWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonImageWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so parent only supplies layout params here. The
        // view is added afterwards, and only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.common_image_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonImageWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so that after a break it still holds the absent view's
            // id. If ivLogo is found but background is not, the message names background.
            id = R.id.ivLogo;
            LottieAnimationView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.background;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }
            return new CommonImageWidgetBinding((LinearLayout) rootView, ivLogo, background);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

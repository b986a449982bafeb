/*
 * Binds a portfolio screen that exposes only a back image and a close image under a FrameLayout
 * root. Its inflate methods create the tree from the activity_add_pf_portfolio layout and pass the
 * root to bind. bind finds both images or throws a NullPointerException that names the first
 * missing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout activity_add_pf_portfolio: the views its callers use, looked up by id. */
public final class AddPfPortfolioBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageClose;

    /**
     * Assigns without checks; only bind guarantees the two images are non-null.
     */
    public AddPfPortfolioBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageBack, @NonNull ImageView imageClose) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.imageClose = imageClose;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddPfPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent only after detached inflation, so bind gets the layout root
     * itself; attachToParent true requires a non-null parent.
     */
    @NonNull
    public static AddPfPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_pf_portfolio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Two lookups, imageBack then imageClose. If imageBack is missing, imageClose is never
     * searched.
     */
    @NonNull
    public static AddPfPortfolioBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.imageBack;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.imageClose;
            ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }
            return new AddPfPortfolioBinding((FrameLayout) rootView, imageBack, imageClose);
        }
        // Example: when imageBack is found and imageClose is not, id is R.id.imageClose and the
        // message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to a title_image_cta_widget view tree: a title, a description, an action
 * button and an image under a LinearLayout root. The static inflate methods build the tree and
 * pass its root to bind, which finds the four children by id. The resulting binding exposes those
 * children as public final fields and returns the root from getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import com.google.android.material.button.MaterialButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout title_image_cta_widget: the views its callers use, looked up by id. */
public final class TitleImageCtaWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvTitleImageCtaTitle;

    @NonNull
    public final AppCompatTextView tvTitleImageCtaDescription;

    @NonNull
    public final MaterialButton btnTitleImageCtaAction;

    @NonNull
    public final AppCompatImageView ivTitleImageCtaImage;

    /**
     * Keeps the given views as they are, and bind calls it with the views in this same order.
     */
    public TitleImageCtaWidgetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTitleImageCtaTitle, @NonNull AppCompatTextView tvTitleImageCtaDescription, @NonNull MaterialButton btnTitleImageCtaAction, @NonNull AppCompatImageView ivTitleImageCtaImage) {
        this.rootView = rootView;
        this.tvTitleImageCtaTitle = tvTitleImageCtaTitle;
        this.tvTitleImageCtaDescription = tvTitleImageCtaDescription;
        this.btnTitleImageCtaAction = btnTitleImageCtaAction;
        this.ivTitleImageCtaImage = ivTitleImageCtaImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleImageCtaWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent, so the root's layout attributes are
        // not turned into layout params until the caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleImageCtaWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses the parent for layout params only; the branch below adds the view, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.title_image_cta_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleImageCtaWidgetBinding bind(@NonNull View rootView) {
        {
            // Each child is found by id under the root, and a lookup that finds nothing yields
            // null, which goes straight into the constructor.
            AppCompatTextView tvTitleImageCtaTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitleImageCtaTitle);
            AppCompatTextView tvTitleImageCtaDescription = ViewBindings.findChildViewById(rootView, R.id.tvTitleImageCtaDescription);
            MaterialButton btnTitleImageCtaAction = ViewBindings.findChildViewById(rootView, R.id.btnTitleImageCtaAction);
            AppCompatImageView ivTitleImageCtaImage = ViewBindings.findChildViewById(rootView, R.id.ivTitleImageCtaImage);
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new TitleImageCtaWidgetBinding((LinearLayout) rootView, tvTitleImageCtaTitle, tvTitleImageCtaDescription, btnTitleImageCtaAction, ivTitleImageCtaImage);
        }
    }
}

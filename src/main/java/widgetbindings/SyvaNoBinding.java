/*
 * Holds the views of the top curated card layout as final fields: a ConstraintLayout root with
 * three nested ConstraintLayouts, one LinearLayout, three Lottie views and five MaterialTextViews,
 * one of them cta. inflate builds the view tree and passes it to bind, which looks up twelve ids
 * in a fixed order and calls the constructor only if all are found. The first missing id ends bind
 * with a NullPointerException naming that id, so callers never get a binding with absent views.
 */
package widgetbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_top_curated_card: the views its callers use, looked up by id. */
public final class SyvaNoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the id bannerlayout, all lower case, unlike this field's camelCase name.
     */
    @NonNull
    public final ConstraintLayout bannerLayout;

    @NonNull
    public final MaterialTextView cta;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final LottieAnimationView logo1;

    @NonNull
    public final LottieAnimationView logo2;

    @NonNull
    public final LottieAnimationView logo3;

    @NonNull
    public final LinearLayout overlappingLayout;

    /**
     * A child found by the id parentLayout, not the root; it and rootView are both
     * ConstraintLayouts but distinct objects.
     */
    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final MaterialTextView title1;

    @NonNull
    public final MaterialTextView title2;

    @NonNull
    public final MaterialTextView title3;

    @NonNull
    public final MaterialTextView title4;

    /**
     * Arguments arrive in bind's order. Many fields share a type (three ConstraintLayouts, three
     * Lottie views, five text views), so a swap here or in bind still compiles but binds the wrong
     * views.
     */
    public SyvaNoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bannerLayout, @NonNull MaterialTextView cta, @NonNull ConstraintLayout footerLayout, @NonNull LottieAnimationView logo1, @NonNull LottieAnimationView logo2, @NonNull LottieAnimationView logo3, @NonNull LinearLayout overlappingLayout, @NonNull ConstraintLayout parentLayout, @NonNull MaterialTextView title1, @NonNull MaterialTextView title2, @NonNull MaterialTextView title3, @NonNull MaterialTextView title4) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.cta = cta;
        this.footerLayout = footerLayout;
        this.logo1 = logo1;
        this.logo2 = logo2;
        this.logo3 = logo3;
        this.overlappingLayout = overlappingLayout;
        this.parentLayout = parentLayout;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SyvaNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with parent for layout params and adds the root to it only when attachToParent is
     * true, which requires a non-null parent.
     */
    @NonNull
    public static SyvaNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_top_curated_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SyvaNoBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the throw, leaving id at the id that was
        // not found.
        missingId:
        {
            // R.id.bannerlayout must exist under that lower-case spelling for this to compile; an
            // id written bannerLayout in the layout would not satisfy it.
            id = R.id.bannerlayout;
            ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }
            id = R.id.cta;
            MaterialTextView cta = ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }
            id = R.id.footerLayout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            // Each logo is typed LottieAnimationView; a view of another class under logo1, logo2
            // or logo3 makes the assignment throw ClassCastException.
            id = R.id.logo1;
            LottieAnimationView logo1 = ViewBindings.findChildViewById(rootView, id);
            if (logo1 == null) {
                break missingId;
            }
            id = R.id.logo2;
            LottieAnimationView logo2 = ViewBindings.findChildViewById(rootView, id);
            if (logo2 == null) {
                break missingId;
            }
            id = R.id.logo3;
            LottieAnimationView logo3 = ViewBindings.findChildViewById(rootView, id);
            if (logo3 == null) {
                break missingId;
            }
            id = R.id.overlappingLayout;
            LinearLayout overlappingLayout = ViewBindings.findChildViewById(rootView, id);
            if (overlappingLayout == null) {
                break missingId;
            }
            id = R.id.parentLayout;
            ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }
            id = R.id.title1;
            MaterialTextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }
            id = R.id.title2;
            MaterialTextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }
            id = R.id.title3;
            MaterialTextView title3 = ViewBindings.findChildViewById(rootView, id);
            if (title3 == null) {
                break missingId;
            }
            id = R.id.title4;
            MaterialTextView title4 = ViewBindings.findChildViewById(rootView, id);
            if (title4 == null) {
                break missingId;
            }
            // All twelve ids resolved; the cast requires the layout root to be a ConstraintLayout.
            return new SyvaNoBinding((ConstraintLayout) rootView, bannerLayout, cta, footerLayout, logo1, logo2, logo3, overlappingLayout, parentLayout, title1, title2, title3, title4);
        }
        // A missing bannerLayout view would give a message ending in id/bannerlayout, the resource
        // spelling rather than the field name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

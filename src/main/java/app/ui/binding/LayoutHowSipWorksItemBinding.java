/*
 * Binds the four required children of layout_how_sip_works_item beneath a ConstraintLayout root.
 * The inflate overloads create the layout and pass the new root to bind. bind looks up an icon,
 * two texts and a plain View in turn, and builds the binding once all four are present. Otherwise
 * it throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout layout_how_sip_works_item: the views its callers use, looked up by id. */
public final class LayoutHowSipWorksItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivHowSipWorksItemIcon;

    @NonNull
    public final MaterialTextView tvHowItWorksItemSubtitle;

    @NonNull
    public final MaterialTextView tvHowItWorksItemTitle;

    /**
     * Held as a plain View, so bind accepts a view of any type under the view1 id.
     */
    @NonNull
    public final View view1;

    public LayoutHowSipWorksItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivHowSipWorksItemIcon, @NonNull MaterialTextView tvHowItWorksItemSubtitle, @NonNull MaterialTextView tvHowItWorksItemTitle, @NonNull View view1) {
        this.rootView = rootView;
        this.ivHowSipWorksItemIcon = ivHowSipWorksItemIcon;
        this.tvHowItWorksItemSubtitle = tvHowItWorksItemSubtitle;
        this.tvHowItWorksItemTitle = tvHowItWorksItemTitle;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHowSipWorksItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHowSipWorksItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added afterwards, because an attaching inflate returns the
        // parent rather than this layout's root, which bind must receive.
        View root = inflater.inflate(R.layout.layout_how_sip_works_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHowSipWorksItemBinding bind(@NonNull View rootView) {
        // Set before each lookup so that the error path after the block knows which id failed.
        int id;
        // Example: if tv_how_it_works_item_subtitle is absent but the icon is present, the break
        // after the second lookup skips the title and view1 searches, and the message names the
        // subtitle id.
        missingId:
        {
            id = R.id.iv_how_sip_works_item_icon;
            AppCompatImageView ivHowSipWorksItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHowSipWorksItemIcon == null) {
                break missingId;
            }
            id = R.id.tv_how_it_works_item_subtitle;
            MaterialTextView tvHowItWorksItemSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHowItWorksItemSubtitle == null) {
                break missingId;
            }
            id = R.id.tv_how_it_works_item_title;
            MaterialTextView tvHowItWorksItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHowItWorksItemTitle == null) {
                break missingId;
            }
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }
            // Casting to ConstraintLayout means bind fails with ClassCastException when handed a
            // root of another type, even if that root has all four children.
            return new LayoutHowSipWorksItemBinding((ConstraintLayout) rootView, ivHowSipWorksItemIcon, tvHowItWorksItemSubtitle, tvHowItWorksItemTitle, view1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

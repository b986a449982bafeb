/*
 * Binds the icon_text_divider layout: an image, a message text and two divider views under a
 * ConstraintLayout root. Both inflate methods go through bind. bind looks each view up by id in a
 * fixed order and either returns the binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class IconTextDividerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final MaterialTextView messageText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;

    public IconTextDividerBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull ImageView iconImage,
                                   @NonNull MaterialTextView messageText,
                                   @NonNull View topDivider,
                                   @NonNull View bottomDivider) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static IconTextDividerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated without a parent's layout params
        // and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconTextDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent before bind runs, so if bind then throws, parent keeps the
        // new root. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.icon_text_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconTextDividerBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out past the return with id still set to the id
        // that failed. The code after the block uses it to name the missing view.
        missingId:
        {
            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.messageText;
            MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.topDivider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }
            id = R.id.bottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }
            // Reached only when all four views were found. The cast makes a root that is not a
            // ConstraintLayout throw ClassCastException.
            return new IconTextDividerBinding((ConstraintLayout) rootView, iconImage, messageText, topDivider, bottomDivider);
        }
        // The String reuses the label's name; Java keeps labels and variables in separate
        // namespaces. For a missing topDivider, the message ends in id/topDivider.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates item_user_journey_image_text and binds its divider, icon and text in one step. There is
 * no separate bind method, so inflation and lookup always go together, and the root is never
 * attached here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import in.raltanex.R;

import androidx.viewbinding.ViewBinding;

public final class JourneyImageTextBinding implements ViewBinding {
    @NonNull public final LinearLayout rootLayout;
    @NonNull public final View dividerView;
    @NonNull public final ImageView iconView;
    @NonNull public final TextView textView;

    public JourneyImageTextBinding(@NonNull LinearLayout rootLayout,
        @NonNull View dividerView, @NonNull ImageView iconView, @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.textView = textView;
    }

    @NonNull
    public static JourneyImageTextBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent) {
        // attachToParent is fixed at false: parent, which may be null, only supplies layout
        // params, and the caller adds the root itself.
        View root = inflater.inflate(R.layout.item_user_journey_image_text, parent, false);
        int id;
        missingId: {
            id = R.id.userJourneyBottomSheetDivider;
            View dividerView = ViewBindings.findChildViewById(root, id);
            if (dividerView == null) break missingId;
            id = R.id.userJourneyBottomSheetTextIv;
            // If the view with this id is of another class, the cast throws ClassCastException
            // instead of reaching the null test.
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(root, id);
            if (iconView == null) break missingId;
            id = R.id.userJourneyBottomSheetTextTv;
            TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
            if (textView == null) break missingId;
            // The inflated root must be a LinearLayout for this cast to hold.
            return new JourneyImageTextBinding((LinearLayout) root, dividerView, iconView,
                    textView);
        }
        // This is reached only after a break, with id naming the first missing view in the order
        // divider, icon, text.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}

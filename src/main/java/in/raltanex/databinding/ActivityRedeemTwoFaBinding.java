/*
 * Gives callers typed references to the views of activity_redeem_two_fa: a LinearLayout root
 * holding three toolbar views, two text lines and a WebView. Either inflate overload inflates the
 * layout and hands the root to bind. bind looks up all six ids in order and only builds the
 * binding once every one is found. A missing view ends in a NullPointerException naming it.
 */
package in.raltanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout activity_redeem_two_fa: the redeem 2FA screen's toolbar (title, "how it works" link, close), the title and description lines, and the web view that runs the 2FA page. */
public final class ActivityRedeemTwoFaBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView toolbarText;

    @NonNull
    public final TextView toolbarSubText;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final WebView webView;

    public ActivityRedeemTwoFaBinding(@NonNull LinearLayout rootView, @NonNull TextView toolbarText, @NonNull TextView toolbarSubText, @NonNull ImageView imageClose, @NonNull TextView descriptionText, @NonNull TextView titleText, @NonNull WebView webView) {
        this.rootView = rootView;
        this.toolbarText = toolbarText;
        this.toolbarSubText = toolbarSubText;
        this.imageClose = imageClose;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRedeemTwoFaBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment, so no parent
        // layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRedeemTwoFaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here; attaching, if asked for, happens in the next step, and
        // then parent must not be null.
        View root = inflater.inflate(R.layout.activity_redeem_two_fa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRedeemTwoFaBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null breaks out of this block, leaving id on the view that was
        // missing. For instance, if toolbarText, toolbarSubText and imageClose resolve but
        // descriptionText is absent, the loop of checks stops there and the error reports
        // descriptionText; titleText and webView are then never looked up.
        missingId:
        {
            id = R.id.toolbarText;
            TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
            if (toolbarText == null) {
                break missingId;
            }
            id = R.id.toolbarSubText;
            TextView toolbarSubText = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSubText == null) {
                break missingId;
            }
            id = R.id.imageClose;
            ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
            if (imageClose == null) {
                break missingId;
            }
            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // All six views were found, so every field of the new binding is non-null; the cast
            // needs a LinearLayout root.
            return new ActivityRedeemTwoFaBinding((LinearLayout) rootView, toolbarText, toolbarSubText, imageClose, descriptionText, titleText, webView);
        }
        // Only reached through a break, so id holds the first view that failed to resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

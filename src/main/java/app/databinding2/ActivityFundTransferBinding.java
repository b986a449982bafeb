/*
 * Binds a screen layout whose top-level LinearLayout contains a header row made of a LinearLayout,
 * a back image and a page-title text view. Both inflate overloads end in bind. bind looks up the
 * three children in order and throws a NullPointerException naming the first one it cannot find. A
 * returned binding therefore gives callers direct, typed access to the header without further
 * lookups.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout activity_fund_transfer: the views its callers use, looked up by id. */
public final class ActivityFundTransferBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvPageTitle;

    @NonNull
    public final AppCompatImageView backIv;

    /**
     * The header container is looked up last, after its title and back image, so a layout lacking
     * all three reports tvPageTitle rather than headerlayout.
     */
    @NonNull
    public final LinearLayout headerlayout;

    public ActivityFundTransferBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatImageView backIv, @NonNull LinearLayout headerlayout) {
        this.rootView = rootView;
        this.tvPageTitle = tvPageTitle;
        this.backIv = backIv;
        this.headerlayout = headerlayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFundTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view keeps whatever layout params inflation gives it without
        // a container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFundTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_fund_transfer, parent, false);
        // attachToParent true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFundTransferBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tvPageTitle;
            AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPageTitle == null) {
                break missingId;
            }
            id = R.id.backIv;
            AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }
            id = R.id.headerlayout;
            LinearLayout headerlayout = ViewBindings.findChildViewById(rootView, id);
            if (headerlayout == null) {
                break missingId;
            }
            // The view handed to bind must be a LinearLayout or this cast throws
            // ClassCastException.
            return new ActivityFundTransferBinding((LinearLayout) rootView, tvPageTitle, backIv, headerlayout);
        }
        // Only reached through a break, so id names exactly one missing view even if later ones
        // are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

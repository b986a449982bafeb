/*
 * Wraps an inflated activity_fd_rewards_web_view layout so callers reach its root LinearLayout and
 * its single WebView through final fields instead of repeated id lookups. Both inflate overloads
 * end in bind, which does the one lookup and throws rather than return a binding with a missing
 * view.
 */
package in.raltanex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout activity_fd_rewards_web_view: the views its callers use, looked up by id. */
public final class ActivityFdRewardsWebViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final WebView fdWebView;

    public ActivityFdRewardsWebViewBinding(@NonNull LinearLayout rootView, @NonNull WebView fdWebView) {
        this.rootView = rootView;
        this.fdWebView = fdWebView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFdRewardsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFdRewardsWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that suit it;
        // attaching is done separately, so a true attachToParent with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.activity_fd_rewards_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFdRewardsWebViewBinding bind(@NonNull View rootView) {
        // With a single view to find, the id is checked directly instead of through a labeled
        // block.
        int id = R.id.fdWebView;
        WebView fdWebView = ViewBindings.findChildViewById(rootView, id);
        if (fdWebView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout's root element is a LinearLayout; any other root type throws
        // ClassCastException here.
        return new ActivityFdRewardsWebViewBinding((LinearLayout) rootView, fdWebView);
    }
}

/*
 * Binds the market status widget layout: inflate builds the tree and bind looks up an animation
 * icon, a progress animation, a subtitle and a ticker title by id. If one is absent, bind throws a
 * NullPointerException that names the first missing id. The root view fills both rootView and
 * layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.customview.IndTickerView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout market_status_widget: the views its callers use, looked up by id. */
public final class MarketStatusWidgetBinding implements ViewBinding {
    /**
     * bind casts its argument to ConstraintLayout, so the layout's root must be of that type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView changeIcon;

    /**
     * Not looked up by id: bind passes the root for both rootView and layout, so the two fields
     * refer to the same object and a change made through either affects the whole widget.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final LottieAnimationView progress;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final IndTickerView title;

    public MarketStatusWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView changeIcon, @NonNull ConstraintLayout layout, @NonNull LottieAnimationView progress, @NonNull MaterialTextView subtitle, @NonNull IndTickerView title) {
        this.rootView = rootView;
        this.changeIcon = changeIcon;
        this.layout = layout;
        this.progress = progress;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketStatusWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketStatusWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is always the widget's root; it is added to
        // parent by hand only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.market_status_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketStatusWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out of this block with id still naming that lookup, skipping the
        // rest and the constructor.
        missingId:
        {
            id = R.id.changeIcon;
            LottieAnimationView changeIcon = ViewBindings.findChildViewById(rootView, id);
            if (changeIcon == null) {
                break missingId;
            }
            id = R.id.progress;
            LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.subtitle;
            MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            IndTickerView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Reached after all four lookups succeed; the same view is cast twice, once for
            // rootView and once for layout.
            return new MarketStatusWidgetBinding((ConstraintLayout) rootView, changeIcon, (ConstraintLayout) rootView, progress, subtitle, title);
        }
        // Resolved only on failure; for example, a missing subtitle leaves id at R.id.subtitle and
        // the message ends with that id's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

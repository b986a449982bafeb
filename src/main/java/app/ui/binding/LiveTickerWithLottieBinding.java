/*
 * Binds view_live_ticker_with_lottie, a ConstraintLayout holding a cta text, a LottieAnimationView
 * and four title texts. The inflate overloads build the layout and hand its root to bind, which
 * requires all six children. bind searches for them in a fixed order and stops at the first
 * missing one, reporting it by resource name in a NullPointerException. Otherwise it builds the
 * binding with the root cast to ConstraintLayout.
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
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout view_live_ticker_with_lottie: the views its callers use, looked up by id. */
public final class LiveTickerWithLottieBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView cta;

    @NonNull
    public final LottieAnimationView media;

    @NonNull
    public final MaterialTextView title1;

    @NonNull
    public final MaterialTextView title2;

    @NonNull
    public final MaterialTextView title3;

    @NonNull
    public final MaterialTextView title4;

    public LiveTickerWithLottieBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView cta, @NonNull LottieAnimationView media, @NonNull MaterialTextView title1, @NonNull MaterialTextView title2, @NonNull MaterialTextView title3, @NonNull MaterialTextView title4) {
        this.rootView = rootView;
        this.cta = cta;
        this.media = media;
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
    public static LiveTickerWithLottieBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is neither attached nor given a parent, so the root's layout_ attributes wait
        // until a caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveTickerWithLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is the layout root; an attaching inflate
        // would return parent instead, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.view_live_ticker_with_lottie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveTickerWithLottieBinding bind(@NonNull View rootView) {
        // Tracks the id being searched, so the error message after the block names exactly the
        // view that was missing.
        int id;
        // Example: with cta, media and title1 present but title2 absent, the fourth lookup breaks
        // out. title3 and title4 are never searched, and the exception names title2's resource.
        missingId:
        {
            id = R.id.cta;
            MaterialTextView cta = ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }
            id = R.id.media;
            LottieAnimationView media = ViewBindings.findChildViewById(rootView, id);
            if (media == null) {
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
            return new LiveTickerWithLottieBinding((ConstraintLayout) rootView, cta, media, title1, title2, title3, title4);
        }
        // getResourceName yields the full resource name of the id, and the message is built from
        // it before throwing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

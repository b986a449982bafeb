/*
 * Wraps the live ticker layout so its four title texts, Lottie animation view and button are
 * reachable as final fields beside the LinearLayout root. inflate creates the tree and hands the
 * root to bind, which finds title1 to title4, media and cta in that order and then calls the
 * constructor. A missing id makes bind throw a NullPointerException naming it, so no partly filled
 * binding is returned.
 */
package widgetbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout live_ticker_with_lottie_widget: the views its callers use, looked up by id. */
public final class LiveTickerWithLottieWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialTextView title1;

    @NonNull
    public final MaterialTextView title2;

    @NonNull
    public final MaterialTextView title3;

    @NonNull
    public final MaterialTextView title4;

    @NonNull
    public final LottieAnimationView media;

    @NonNull
    public final MaterialButton cta;

    public LiveTickerWithLottieWidgetBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView title1, @NonNull MaterialTextView title2, @NonNull MaterialTextView title3, @NonNull MaterialTextView title4, @NonNull LottieAnimationView media, @NonNull MaterialButton cta) {
        this.rootView = rootView;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.media = media;
        this.cta = cta;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveTickerWithLottieWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater uses parent only to build the root's layout params. The view is added to parent
     * solely when attachToParent is true, and that case requires parent to be non-null.
     */
    @NonNull
    public static LiveTickerWithLottieWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_ticker_with_lottie_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveTickerWithLottieWidgetBinding bind(@NonNull View rootView) {
        // After any break, id still holds the id whose lookup failed, which the message below
        // reports.
        int id;
        missingId:
        {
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
            // The lookup is generic, so if the layout holds some other view class under media, the
            // assignment throws ClassCastException rather than returning null.
            id = R.id.media;
            LottieAnimationView media = ViewBindings.findChildViewById(rootView, id);
            if (media == null) {
                break missingId;
            }
            id = R.id.cta;
            MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }
            // Reached only when all six lookups found a view; the cast requires the layout root to
            // be a LinearLayout.
            return new LiveTickerWithLottieWidgetBinding((LinearLayout) rootView, title1, title2, title3, title4, media, cta);
        }
        // Converts the int id to its resource name, so an absent button gives a message ending in
        // id/cta.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

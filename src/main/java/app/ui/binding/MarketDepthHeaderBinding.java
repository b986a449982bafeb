/*
 * Binds the market depth header layout: inflate builds the view tree and bind finds four title
 * text views by id. If one is absent, bind throws a NullPointerException that names the first id
 * it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/** Binding for the layout market_depth_header: the views its callers use, looked up by id. */
public final class MarketDepthHeaderBinding implements ViewBinding {
    /**
     * bind casts its argument to ConstraintLayout, so the header layout's root must be of that
     * type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Only tvTitle1, tvTitle3, tvTitle4 and tvTitle6 are bound; exposing another view means adding
     * a field, a constructor parameter and a lookup in bind.
     */
    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final AppCompatTextView tvTitle3;

    @NonNull
    public final AppCompatTextView tvTitle4;

    @NonNull
    public final AppCompatTextView tvTitle6;

    public MarketDepthHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle3, @NonNull AppCompatTextView tvTitle4, @NonNull AppCompatTextView tvTitle6) {
        this.rootView = rootView;
        this.tvTitle1 = tvTitle1;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvTitle6 = tvTitle6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketDepthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketDepthHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; the view is attached by
        // hand below only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.market_depth_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketDepthHeaderBinding bind(@NonNull View rootView) {
        // id tracks the current lookup; for example, if tvTitle1 is found but tvTitle3 is not, the
        // break leaves id at R.id.tvTitle3 for the message.
        int id;
        missingId:
        {
            id = R.id.tvTitle1;
            AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }
            id = R.id.tvTitle3;
            AppCompatTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle3 == null) {
                break missingId;
            }
            id = R.id.tvTitle4;
            AppCompatTextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle4 == null) {
                break missingId;
            }
            id = R.id.tvTitle6;
            AppCompatTextView tvTitle6 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle6 == null) {
                break missingId;
            }
            return new MarketDepthHeaderBinding((ConstraintLayout) rootView, tvTitle1, tvTitle3, tvTitle4, tvTitle6);
        }
        // Runs only after a break, turning the failed id into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

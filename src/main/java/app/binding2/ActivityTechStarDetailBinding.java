package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;

/** Binding for the layout activity_tech_star_detail: the views its callers use, looked up by id. */
public final class ActivityTechStarDetailBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutSellBuy;

    @NonNull
    public final LinearLayout layoutOrderPending;

    @NonNull
    public final AppCompatTextView tvOrderPending;

    @NonNull
    public final AppCompatTextView tvOrderPendingView;

    public ActivityTechStarDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutSellBuy, @NonNull LinearLayout layoutOrderPending, @NonNull AppCompatTextView tvOrderPending, @NonNull AppCompatTextView tvOrderPendingView) {
        this.rootView = rootView;
        this.layoutSellBuy = layoutSellBuy;
        this.layoutOrderPending = layoutOrderPending;
        this.tvOrderPending = tvOrderPending;
        this.tvOrderPendingView = tvOrderPendingView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTechStarDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTechStarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tech_star_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTechStarDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.layoutSellBuy;
            LinearLayout layoutSellBuy = c.a_2.i(rootView, id);
            if (layoutSellBuy == null) {
                break missingId;
            }
            id = R.id.layoutOrderPending;
            LinearLayout layoutOrderPending = c.a_2.i(rootView, id);
            if (layoutOrderPending == null) {
                break missingId;
            }
            id = R.id.tvOrderPending;
            AppCompatTextView tvOrderPending = c.a_2.i(rootView, id);
            if (tvOrderPending == null) {
                break missingId;
            }
            id = R.id.tvOrderPendingView;
            AppCompatTextView tvOrderPendingView = c.a_2.i(rootView, id);
            if (tvOrderPendingView == null) {
                break missingId;
            }
            return new ActivityTechStarDetailBinding((LinearLayout) rootView, layoutSellBuy, layoutOrderPending, tvOrderPending, tvOrderPendingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

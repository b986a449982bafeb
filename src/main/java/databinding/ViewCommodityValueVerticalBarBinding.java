package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;

/** Binding for the layout view_commodity_value_vertical_bar: the views its callers use, looked up by id. */
public final class ViewCommodityValueVerticalBarBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView commodityLogoIv;

    @NonNull
    public final AppCompatTextView commodityValueOneTv;

    @NonNull
    public final RecyclerView verticalProgressBarView;

    @NonNull
    public final AppCompatTextView commodityValueTwoTv;

    public ViewCommodityValueVerticalBarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView commodityLogoIv, @NonNull AppCompatTextView commodityValueOneTv, @NonNull RecyclerView verticalProgressBarView, @NonNull AppCompatTextView commodityValueTwoTv) {
        this.rootView = rootView;
        this.commodityLogoIv = commodityLogoIv;
        this.commodityValueOneTv = commodityValueOneTv;
        this.verticalProgressBarView = verticalProgressBarView;
        this.commodityValueTwoTv = commodityValueTwoTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCommodityValueVerticalBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCommodityValueVerticalBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_commodity_value_vertical_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCommodityValueVerticalBarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.commodityLogoIv;
            AppCompatImageView commodityLogoIv = c.a_2.i(rootView, id);
            if (commodityLogoIv == null) {
                break missingId;
            }
            id = R.id.commodityValueOneTv;
            AppCompatTextView commodityValueOneTv = c.a_2.i(rootView, id);
            if (commodityValueOneTv == null) {
                break missingId;
            }
            id = R.id.verticalProgressBarView;
            RecyclerView verticalProgressBarView = c.a_2.i(rootView, id);
            if (verticalProgressBarView == null) {
                break missingId;
            }
            id = R.id.commodityValueTwoTv;
            AppCompatTextView commodityValueTwoTv = c.a_2.i(rootView, id);
            if (commodityValueTwoTv == null) {
                break missingId;
            }
            return new ViewCommodityValueVerticalBarBinding((LinearLayout) rootView, commodityLogoIv, commodityValueOneTv, verticalProgressBarView, commodityValueTwoTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

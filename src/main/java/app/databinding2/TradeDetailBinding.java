package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.button.MaterialButton;
import in.raltanex.R;

/** Binding for the layout trade_detail: the views its callers use, looked up by id. */
public final class TradeDetailBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivOrderStatusClose;

    @NonNull
    public final MaterialButton btnOrderStatusPrimaryCta;

    @NonNull
    public final MaterialButton btnOrderStatusShareCta;

    @NonNull
    public final MaterialButton btnOrderStatusBuyMore;

    @NonNull
    public final MaterialButton helpButton;

    public TradeDetailBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivOrderStatusClose, @NonNull MaterialButton btnOrderStatusPrimaryCta, @NonNull MaterialButton btnOrderStatusShareCta, @NonNull MaterialButton btnOrderStatusBuyMore, @NonNull MaterialButton helpButton) {
        this.rootView = rootView;
        this.ivOrderStatusClose = ivOrderStatusClose;
        this.btnOrderStatusPrimaryCta = btnOrderStatusPrimaryCta;
        this.btnOrderStatusShareCta = btnOrderStatusShareCta;
        this.btnOrderStatusBuyMore = btnOrderStatusBuyMore;
        this.helpButton = helpButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.trade_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivOrderStatusClose;
            AppCompatImageView ivOrderStatusClose = c.a_2.i(rootView, id);
            if (ivOrderStatusClose == null) {
                break missingId;
            }
            id = R.id.btnOrderStatusPrimaryCta;
            MaterialButton btnOrderStatusPrimaryCta = c.a_2.i(rootView, id);
            if (btnOrderStatusPrimaryCta == null) {
                break missingId;
            }
            id = R.id.btnOrderStatusShareCta;
            MaterialButton btnOrderStatusShareCta = c.a_2.i(rootView, id);
            if (btnOrderStatusShareCta == null) {
                break missingId;
            }
            id = R.id.btnOrderStatusBuyMore;
            MaterialButton btnOrderStatusBuyMore = c.a_2.i(rootView, id);
            if (btnOrderStatusBuyMore == null) {
                break missingId;
            }
            id = R.id.helpButton;
            MaterialButton helpButton = c.a_2.i(rootView, id);
            if (helpButton == null) {
                break missingId;
            }
            return new TradeDetailBinding((LinearLayout) rootView, ivOrderStatusClose, btnOrderStatusPrimaryCta, btnOrderStatusShareCta, btnOrderStatusBuyMore, helpButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

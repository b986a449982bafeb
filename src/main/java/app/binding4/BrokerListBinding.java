package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import in.raltanex.R;

/** Binding for the layout broker_list: the views its callers use, looked up by id. */
public final class BrokerListBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView brokerListRecycler;

    @NonNull
    public final MaterialCardView connectedBrokersCard;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final MaterialButton continueBtn;

    @NonNull
    public final View back;

    @NonNull
    public final View exit;

    @NonNull
    public final AppCompatTextView brokerListTitle;

    public BrokerListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView brokerListRecycler, @NonNull MaterialCardView connectedBrokersCard, @NonNull LinearLayout searchLayout, @NonNull MaterialButton continueBtn, @NonNull View back, @NonNull View exit, @NonNull AppCompatTextView brokerListTitle) {
        this.rootView = rootView;
        this.brokerListRecycler = brokerListRecycler;
        this.connectedBrokersCard = connectedBrokersCard;
        this.searchLayout = searchLayout;
        this.continueBtn = continueBtn;
        this.back = back;
        this.exit = exit;
        this.brokerListTitle = brokerListTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrokerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrokerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.broker_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrokerListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.brokerListRecycler;
            RecyclerView brokerListRecycler = c.a_2.i(rootView, id);
            if (brokerListRecycler == null) {
                break missingId;
            }
            id = R.id.connectedBrokersCard;
            MaterialCardView connectedBrokersCard = c.a_2.i(rootView, id);
            if (connectedBrokersCard == null) {
                break missingId;
            }
            id = R.id.searchLayout;
            LinearLayout searchLayout = c.a_2.i(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }
            id = R.id.continueBtn;
            MaterialButton continueBtn = c.a_2.i(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }
            id = R.id.back;
            View back = c.a_2.i(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.exit;
            View exit = c.a_2.i(rootView, id);
            if (exit == null) {
                break missingId;
            }
            id = R.id.brokerListTitle;
            AppCompatTextView brokerListTitle = c.a_2.i(rootView, id);
            if (brokerListTitle == null) {
                break missingId;
            }
            return new BrokerListBinding((LinearLayout) rootView, brokerListRecycler, connectedBrokersCard, searchLayout, continueBtn, back, exit, brokerListTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

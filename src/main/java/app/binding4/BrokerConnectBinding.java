package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;

/** Binding for the layout broker_connect: the views its callers use, looked up by id. */
public final class BrokerConnectBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View statusCardBinding;

    public BrokerConnectBinding(@NonNull LinearLayout rootView, @NonNull View statusCardBinding) {
        this.rootView = rootView;
        this.statusCardBinding = statusCardBinding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrokerConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrokerConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.broker_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrokerConnectBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.statusCardBinding;
            View statusCardBinding = c.a_2.i(rootView, id);
            if (statusCardBinding == null) {
                break missingId;
            }
            return new BrokerConnectBinding((LinearLayout) rootView, statusCardBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

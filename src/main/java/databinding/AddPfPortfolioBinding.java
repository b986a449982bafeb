package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import in.raltanex.R;

/** Binding for the layout add_pf_portfolio: the views its callers use, looked up by id. */
public final class AddPfPortfolioBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imageClose;

    @NonNull
    public final AppCompatImageView imageBack;

    public AddPfPortfolioBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageClose, @NonNull AppCompatImageView imageBack) {
        this.rootView = rootView;
        this.imageClose = imageClose;
        this.imageBack = imageBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddPfPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddPfPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_pf_portfolio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddPfPortfolioBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.imageClose;
            AppCompatImageView imageClose = c.a_2.i(rootView, id);
            if (imageClose == null) {
                break missingId;
            }
            id = R.id.imageBack;
            AppCompatImageView imageBack = c.a_2.i(rootView, id);
            if (imageBack == null) {
                break missingId;
            }
            return new AddPfPortfolioBinding((LinearLayout) rootView, imageClose, imageBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

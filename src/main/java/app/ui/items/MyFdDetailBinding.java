package app.ui.items;

import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.appbar.AppBarLayout;
import in.raltanex.R;

/** Binding for the layout my_fd_detail: the views its callers use, looked up by id. */
public final class MyFdDetailBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivOptions;

    @NonNull
    public final AppCompatImageView ivArrowBack;

    @NonNull
    public final AppBarLayout portfolioFdAppBar;

    @NonNull
    public final RecyclerView fdPortfolioRv;

    public MyFdDetailBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivOptions, @NonNull AppCompatImageView ivArrowBack, @NonNull AppBarLayout portfolioFdAppBar, @NonNull RecyclerView fdPortfolioRv) {
        this.rootView = rootView;
        this.ivOptions = ivOptions;
        this.ivArrowBack = ivArrowBack;
        this.portfolioFdAppBar = portfolioFdAppBar;
        this.fdPortfolioRv = fdPortfolioRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyFdDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyFdDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_fd_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyFdDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivOptions;
            AppCompatImageView ivOptions = c.a_2.i(rootView, id);
            if (ivOptions == null) {
                break missingId;
            }
            id = R.id.ivArrowBack;
            AppCompatImageView ivArrowBack = c.a_2.i(rootView, id);
            if (ivArrowBack == null) {
                break missingId;
            }
            id = R.id.portfolioFdAppBar;
            AppBarLayout portfolioFdAppBar = c.a_2.i(rootView, id);
            if (portfolioFdAppBar == null) {
                break missingId;
            }
            id = R.id.fdPortfolioRv;
            RecyclerView fdPortfolioRv = c.a_2.i(rootView, id);
            if (fdPortfolioRv == null) {
                break missingId;
            }
            return new MyFdDetailBinding((LinearLayout) rootView, ivOptions, ivArrowBack, portfolioFdAppBar, fdPortfolioRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.customview.IndTickerView;
import in.raltanex.R;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatImageView;

/** Binding for the layout portfolio_sections: the views its callers use, looked up by id. */
public final class PortfolioSectionsBinding implements a3.a_2 {
    @NonNull
    public final ConstraintLayout rootView2;

    @NonNull
    public final ImageView v;

    @NonNull
    public final ImageView v2;

    @NonNull
    public final ImageView v3;

    @NonNull
    public final Guideline v4;

    @NonNull
    public final Guideline v5;

    @NonNull
    public final ImageView v7;

    @NonNull
    public final ImageView v8;

    @NonNull
    public final ConstraintLayout v9;

    @NonNull
    public final ConstraintLayout v10;

    @NonNull
    public final ConstraintLayout v11;

    @NonNull
    public final TextView v12;

    @NonNull
    public final TextView v13;

    @NonNull
    public final TextView v14;

    @NonNull
    public final TextView v16;

    @NonNull
    public final IndTickerView v17;

    @NonNull
    public final IndTickerView v18;

    @NonNull
    public final IndTickerView v19;

    @NonNull
    public final MaterialTextView v20;

    @NonNull
    public final IndTickerView v21;

    @NonNull
    public final AppCompatEditText value3Text;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final AppCompatTextView value2Tv;

    @NonNull
    public final AppCompatTextView value3Tv;

    @NonNull
    public final AppCompatTextView changeValue3Tv;

    @NonNull
    public final AppCompatImageView img3;

    public PortfolioSectionsBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView v, @NonNull ImageView v2, @NonNull ImageView v3, @NonNull Guideline v4, @NonNull Guideline v5, @NonNull ImageView v7, @NonNull ImageView v8, @NonNull ConstraintLayout v9, @NonNull ConstraintLayout v10, @NonNull ConstraintLayout v11, @NonNull TextView v12, @NonNull TextView v13, @NonNull TextView v14, @NonNull TextView v16, @NonNull IndTickerView v17, @NonNull IndTickerView v18, @NonNull IndTickerView v19, @NonNull MaterialTextView v20, @NonNull IndTickerView v21) {
        this.rootView2 = rootView2;
        this.v = v;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
        this.v7 = v7;
        this.v8 = v8;
        this.v9 = v9;
        this.v10 = v10;
        this.v11 = v11;
        this.v12 = v12;
        this.v13 = v13;
        this.v14 = v14;
        this.v16 = v16;
        this.v17 = v17;
        this.v18 = v18;
        this.v19 = v19;
        this.v20 = v20;
        this.v21 = v21;
        this.value3Text = c.a_2.i(rootView2, R.id.value3Text);
        this.guideline1 = c.a_2.i(rootView2, R.id.guideline1);
        this.guideline2 = c.a_2.i(rootView2, R.id.guideline2);
        this.value2Tv = c.a_2.i(rootView2, R.id.value2Tv);
        this.value3Tv = c.a_2.i(rootView2, R.id.value3Tv);
        this.changeValue3Tv = c.a_2.i(rootView2, R.id.changeValue3Tv);
        this.img3 = c.a_2.i(rootView2, R.id.img3);
    }

    public PortfolioSectionsBinding(@NonNull ConstraintLayout rootView2, @NonNull ImageView v, @NonNull ImageView v2, @NonNull ImageView v3, @NonNull Guideline v4, @NonNull Guideline v5, @NonNull ImageView v7, @NonNull ImageView v8, @NonNull ConstraintLayout v9, @NonNull ConstraintLayout v10, @NonNull ConstraintLayout v11, @NonNull TextView v12, @NonNull TextView v13, @NonNull TextView v14, @NonNull TextView v16, @NonNull IndTickerView v17, @NonNull IndTickerView v18, @NonNull IndTickerView v19, @NonNull MaterialTextView v20, @NonNull IndTickerView v21, @NonNull AppCompatEditText value3Text, @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull AppCompatTextView value2Tv, @NonNull AppCompatTextView value3Tv, @NonNull AppCompatTextView changeValue3Tv, @NonNull AppCompatImageView img3) {
        this.rootView2 = rootView2;
        this.v = v;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
        this.v7 = v7;
        this.v8 = v8;
        this.v9 = v9;
        this.v10 = v10;
        this.v11 = v11;
        this.v12 = v12;
        this.v13 = v13;
        this.v14 = v14;
        this.v16 = v16;
        this.v17 = v17;
        this.v18 = v18;
        this.v19 = v19;
        this.v20 = v20;
        this.v21 = v21;
        this.value3Text = value3Text;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.value2Tv = value2Tv;
        this.value3Tv = value3Tv;
        this.changeValue3Tv = changeValue3Tv;
        this.img3 = img3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView2;
    }

    @NonNull
    public static PortfolioSectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PortfolioSectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.portfolio_sections, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PortfolioSectionsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.v;
            ImageView v = c.a_2.i(rootView, id);
            if (v == null) {
                break missingId;
            }
            id = R.id.v2;
            ImageView v2 = c.a_2.i(rootView, id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.v3;
            ImageView v3 = c.a_2.i(rootView, id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.v4;
            Guideline v4 = c.a_2.i(rootView, id);
            if (v4 == null) {
                break missingId;
            }
            id = R.id.v5;
            Guideline v5 = c.a_2.i(rootView, id);
            if (v5 == null) {
                break missingId;
            }
            id = R.id.v7;
            ImageView v7 = c.a_2.i(rootView, id);
            if (v7 == null) {
                break missingId;
            }
            id = R.id.v8;
            ImageView v8 = c.a_2.i(rootView, id);
            if (v8 == null) {
                break missingId;
            }
            id = R.id.v9;
            ConstraintLayout v9 = c.a_2.i(rootView, id);
            if (v9 == null) {
                break missingId;
            }
            id = R.id.v10;
            ConstraintLayout v10 = c.a_2.i(rootView, id);
            if (v10 == null) {
                break missingId;
            }
            id = R.id.v11;
            ConstraintLayout v11 = c.a_2.i(rootView, id);
            if (v11 == null) {
                break missingId;
            }
            id = R.id.v12;
            TextView v12 = c.a_2.i(rootView, id);
            if (v12 == null) {
                break missingId;
            }
            id = R.id.v13;
            TextView v13 = c.a_2.i(rootView, id);
            if (v13 == null) {
                break missingId;
            }
            id = R.id.v14;
            TextView v14 = c.a_2.i(rootView, id);
            if (v14 == null) {
                break missingId;
            }
            id = R.id.v16;
            TextView v16 = c.a_2.i(rootView, id);
            if (v16 == null) {
                break missingId;
            }
            id = R.id.v17;
            IndTickerView v17 = c.a_2.i(rootView, id);
            if (v17 == null) {
                break missingId;
            }
            id = R.id.v18;
            IndTickerView v18 = c.a_2.i(rootView, id);
            if (v18 == null) {
                break missingId;
            }
            id = R.id.v19;
            IndTickerView v19 = c.a_2.i(rootView, id);
            if (v19 == null) {
                break missingId;
            }
            id = R.id.v20;
            MaterialTextView v20 = c.a_2.i(rootView, id);
            if (v20 == null) {
                break missingId;
            }
            id = R.id.v21;
            IndTickerView v21 = c.a_2.i(rootView, id);
            if (v21 == null) {
                break missingId;
            }
            id = R.id.value3Text;
            AppCompatEditText value3Text = c.a_2.i(rootView, id);
            if (value3Text == null) {
                break missingId;
            }
            id = R.id.guideline1;
            Guideline guideline1 = c.a_2.i(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }
            id = R.id.guideline2;
            Guideline guideline2 = c.a_2.i(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }
            id = R.id.value2Tv;
            AppCompatTextView value2Tv = c.a_2.i(rootView, id);
            if (value2Tv == null) {
                break missingId;
            }
            id = R.id.value3Tv;
            AppCompatTextView value3Tv = c.a_2.i(rootView, id);
            if (value3Tv == null) {
                break missingId;
            }
            id = R.id.changeValue3Tv;
            AppCompatTextView changeValue3Tv = c.a_2.i(rootView, id);
            if (changeValue3Tv == null) {
                break missingId;
            }
            id = R.id.img3;
            AppCompatImageView img3 = c.a_2.i(rootView, id);
            if (img3 == null) {
                break missingId;
            }
            return new PortfolioSectionsBinding((ConstraintLayout) rootView, v, v2, v3, v4, v5, v7, v8, v9, v10, v11, v12, v13, v14, v16, v17, v18, v19, v20, v21, value3Text, guideline1, guideline2, value2Tv, value3Tv, changeValue3Tv, img3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

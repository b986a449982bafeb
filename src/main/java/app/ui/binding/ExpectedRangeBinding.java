package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.appcompat.widget.AppCompatTextView;

/** Binding for the layout expected_range: the views its callers use, looked up by id. */
public final class ExpectedRangeBinding implements a3.a_2 {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView leftText;

    @NonNull
    public final AppCompatTextView rightText;

    @NonNull
    public final AppCompatTextView midText;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final View rangeBar;

    public ExpectedRangeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.leftText = c.a_2.i(rootView, R.id.leftText);
        this.rightText = c.a_2.i(rootView, R.id.rightText);
        this.midText = c.a_2.i(rootView, R.id.midText);
        this.noteText = c.a_2.i(rootView, R.id.noteText);
        this.rangeBar = c.a_2.i(rootView, R.id.rangeBar);
    }

    public ExpectedRangeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView leftText, @NonNull AppCompatTextView rightText, @NonNull AppCompatTextView midText, @NonNull AppCompatTextView noteText, @NonNull View rangeBar) {
        this.rootView = rootView;
        this.leftText = leftText;
        this.rightText = rightText;
        this.midText = midText;
        this.noteText = noteText;
        this.rangeBar = rangeBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpectedRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpectedRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.expected_range, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpectedRangeBinding bind(@NonNull View rootView) {
        {
            AppCompatTextView leftText = c.a_2.i(rootView, R.id.leftText);
            AppCompatTextView rightText = c.a_2.i(rootView, R.id.rightText);
            AppCompatTextView midText = c.a_2.i(rootView, R.id.midText);
            AppCompatTextView noteText = c.a_2.i(rootView, R.id.noteText);
            View rangeBar = c.a_2.i(rootView, R.id.rangeBar);
            return new ExpectedRangeBinding((LinearLayout) rootView, leftText, rightText, midText, noteText, rangeBar);
        }
    }
}

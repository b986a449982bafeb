package com.raltanex.common.customview.rupeeInputViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.format.UiUtilsAliasesKt;
import in.raltanex.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A rupee amount field: a label, the amount typed as whole rupees, and an error line under it.
 * The amount is checked against min and max; an empty field is never valid.
 */
public class RupeeInput extends LinearLayout {

    private final TextView labelView;
    private final EditText editText;
    private final TextView errorView;

    private long amount = 0L;
    private long min = 0L;
    private long max = 10_000_000L;
    private String minError = "";
    private boolean minErrorEnabled = false;
    private boolean showLabel = true;

    @Nullable
    private Function1<? super Long, Unit> amountListener;

    public RupeeInput(@NonNull Context context) {
        this(context, null);
    }

    public RupeeInput(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RupeeInput(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        labelView = new TextView(context);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setSingleLine(true);
        errorView = new TextView(context);
        errorView.setVisibility(GONE);

        addView(labelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RupeeInput);
            String hint = ta.getString(R.styleable.RupeeInput_android_hint);
            String label = ta.getString(R.styleable.RupeeInput_android_label);
            ta.recycle();
            if (hint != null) editText.setHint(hint);
            if (label != null) labelView.setText(label);
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                amount = parse(s.toString());
                errorView.setVisibility(GONE);
                if (amountListener != null) amountListener.invoke(amount);
            }
        });
    }

    // Digits only; anything else (or an amount too large for a long) counts as 0.
    private static long parse(String text) {
        String digits = text.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) return 0L;
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public long getAmount() {
        return amount;
    }

    /** Sets the amount and moves the cursor to its end. */
    public void setAmount(long amount) {
        editText.setText(String.valueOf(amount));
        editText.setSelection(editText.getText().length());
    }

    public boolean isEmpty() {
        return editText.getText().toString().trim().isEmpty();
    }

    public String getLabel() {
        return labelView.getText().toString();
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }

    public boolean getShowLabel() {
        return showLabel;
    }

    public void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
        labelView.setVisibility(showLabel ? VISIBLE : GONE);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setMin(long min) {
        this.min = min;
    }

    /** The minimum as the STP screens read and set it, in whole rupees. */
    public int getMin() {
        return (int) min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public long getMax() {
        return max;
    }

    public void setMax(long max) {
        this.max = max;
    }

    public void setMinError(String minError) {
        this.minError = minError;
    }

    public String getMinError() {
        return minError;
    }

    // Shown when the amount is above max; empty shows the default message.
    private String maxError = "";

    public String getMaxError() {
        return maxError;
    }

    public void setMaxError(String maxError) {
        this.maxError = maxError;
    }

    public boolean getMinErrorEnabled() {
        return minErrorEnabled;
    }

    public void setMinErrorEnabled(boolean minErrorEnabled) {
        this.minErrorEnabled = minErrorEnabled;
    }

    public void setOnAmountChangeListener(@Nullable Function1<? super Long, Unit> listener) {
        this.amountListener = listener;
    }

    @Nullable
    public Function1<? super Long, Unit> getOnAmountChangeListener() {
        return amountListener;
    }

    /** Re-reads the typed amount and hands it to the listener, e.g. after the limits changed. */
    public void refresh() {
        amount = parse(editText.getText().toString());
        if (amountListener != null) amountListener.invoke(amount);
    }

    public void refreshState() {
        refresh();
    }

    public EditText getEditText() {
        return editText;
    }

    public void showError(String error) {
        errorView.setText(error);
        errorView.setVisibility(VISIBLE);
    }

    /**
     * Whether the amount lies within min and max. An empty field is invalid and shows no error;
     * otherwise, with showError, the reason is shown under the field.
     */
    public boolean validate(boolean showError) {
        if (isEmpty()) return false;
        String message = null;
        if (amount < min) {
            message = minErrorEnabled
                    ? minError
                    : "Amount can't be less than minimum value: " + UiUtilsAliasesKt.formatRupeeDefault(min);
        }
        if (amount > max) {
            message = !maxError.isEmpty()
                    ? maxError
                    : "Amount can't be more than maximum value: " + UiUtilsAliasesKt.formatRupeeDefault(max);
        }
        if (message == null) {
            errorView.setVisibility(GONE);
            return true;
        }
        if (showError) showError(message);
        return false;
    }

    public boolean isValid(boolean showError) {
        return validate(showError);
    }

    // Whether a form may leave this field empty; the form checks emptiness itself.
    private boolean allowEmptyField = false;

    public boolean getAllowEmptyField() {
        return allowEmptyField;
    }

    public void setAllowEmptyField(boolean allowEmptyField) {
        this.allowEmptyField = allowEmptyField;
    }

    // Set by form rows (dynamic forms), which show their own label above the field.
    private boolean inForm = false;

    public boolean isInForm() {
        return inForm;
    }

    public void setInForm(boolean inForm) {
        this.inForm = inForm;
    }

    /** The keyboard action of the amount field, e.g. EditorInfo.IME_ACTION_DONE. */
    public void setImeOption(int imeOption) {
        editText.setImeOptions(imeOption);
    }

    /** The views of this input, as callers reach them through its binding. */
    public static final class Views {
        @NonNull
        public final EditText amountEditText;

        /** The same amount field, under the name the STP screens use. */
        @NonNull
        public final EditText amountField;

        /** The input itself, which holds the label. */
        @NonNull
        public final RupeeInput amountInputLayout;

        Views(@NonNull EditText amountEditText, @NonNull RupeeInput amountInputLayout) {
            this.amountEditText = amountEditText;
            this.amountField = amountEditText;
            this.amountInputLayout = amountInputLayout;
        }
    }

    @NonNull
    public Views getBinding() {
        return new Views(editText, this);
    }

    /** The label mode, as MaterialEditText numbers it: 0 (none) hides the label, any other shows it. */
    public void setFloatingLabel(int mode) {
        setShowLabel(mode != 0);
    }

    @NonNull
    public Views getInputBinding() {
        return getBinding();
    }
}

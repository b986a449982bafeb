package com.raltanex.common.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.R;

import app.core.base.util.AmountUtils;
import app.core.common.widget.DropdownClickListener;
import app.core.common.widget.FloatItemClickListener;
import app.core.common.widget.ItemSeekBarChangeListener;
import app.core.common.widget.ItemValueTextWatcher;
import app.core.common.widget.OnItemActiveListener;
import app.core.common.widget.SearchFdsState;

import h6.v.i;

import java.math.BigDecimal;
import java.util.HashMap;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

@Metadata(bv = {1, 0, 3}, d1 = "\0^\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u0006\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u000e\n\u0002\b\n\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0013\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0011\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001:\u0001bB\u0011\b\u0016\u0012\u0006\u0010\\\u001a\u00020[\u00a2\u0006\u0004\b]\u0010^B\u001b\b\u0016\u0012\u0006\u0010\\\u001a\u00020[\u0012\b\u0010\r\u001a\u0004\u0018\u00010\f\u00a2\u0006\u0004\b]\u0010_B#\b\u0016\u0012\u0006\u0010\\\u001a\u00020[\u0012\b\u0010\r\u001a\u0004\u0018\u00010\f\u0012\u0006\u0010`\u001a\u00020\u0002\u00a2\u0006\u0004\b]\u0010aJ'\u0010\u0007\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0006\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\r\u0010\n\u001a\u00020\t\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0019\u0010\u000e\u001a\u00020\t2\b\u0010\r\u001a\u0004\u0018\u00010\fH\u0002\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\r\u0010\u0010\u001a\u00020\t\u00a2\u0006\u0004\b\u0010\u0010\u000bJ\r\u0010\u0011\u001a\u00020\t\u00a2\u0006\u0004\b\u0011\u0010\u000bJ\r\u0010\u0012\u001a\u00020\t\u00a2\u0006\u0004\b\u0012\u0010\u000bJ\r\u0010\u0013\u001a\u00020\t\u00a2\u0006\u0004\b\u0013\u0010\u000bJ\r\u0010\u0014\u001a\u00020\t\u00a2\u0006\u0004\b\u0014\u0010\u000bJ\u000f\u0010\u0015\u001a\u00020\tH\u0002\u00a2\u0006\u0004\b\u0015\u0010\u000bJ\u0017\u0010\u0018\u001a\u00020\t2\u0006\u0010\u0017\u001a\u00020\u0016H\u0002\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u000f\u0010\u001a\u001a\u00020\tH\u0002\u00a2\u0006\u0004\b\u001a\u0010\u000bJ\r\u0010\u001b\u001a\u00020\t\u00a2\u0006\u0004\b\u001b\u0010\u000bJ\u000f\u0010\u001c\u001a\u00020\tH\u0002\u00a2\u0006\u0004\b\u001c\u0010\u000bJ\u000f\u0010\u001d\u001a\u00020\tH\u0002\u00a2\u0006\u0004\b\u001d\u0010\u000bJ\u000f\u0010\u001e\u001a\u00020\tH\u0002\u00a2\u0006\u0004\b\u001e\u0010\u000bJ\u0013\u0010\u001f\u001a\u00020\u0016*\u00020\u0016H\u0002\u00a2\u0006\u0004\b\u001f\u0010 R*\u0010\"\u001a\u00020!2\u0006\u0010\u0017\u001a\u00020!8\u0006@FX\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\"\u0010#\u001a\u0004\b\"\u0010$\"\u0004\b%\u0010&R.\u0010(\u001a\u0004\u0018\u00010'2\b\u0010\u0017\u001a\u0004\u0018\u00010'8\u0006@FX\u0086\u000e\u00a2\u0006\u0012\n\u0004\b(\u0010)\u001a\u0004\b(\u0010*\"\u0004\b+\u0010,R*\u0010-\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u00168\u0006@FX\u0086\u000e\u00a2\u0006\u0012\n\u0004\b-\u0010.\u001a\u0004\b/\u00100\"\u0004\b1\u0010\u0019R*\u00102\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u00168\u0006@FX\u0086\u000e\u00a2\u0006\u0012\n\u0004\b2\u0010.\u001a\u0004\b3\u00100\"\u0004\b4\u0010\u0019R*\u00105\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u00168\u0006@FX\u0086\u000e\u00a2\u0006\u0012\n\u0004\b5\u0010.\u001a\u0004\b6\u00100\"\u0004\b7\u0010\u0019R*\u00108\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u00168\u0006@FX\u0086\u000e\u00a2\u0006\u0012\n\u0004\b8\u0010.\u001a\u0004\b9\u00100\"\u0004\b:\u0010\u0019R:\u0010<\u001a\n\u0012\u0004\u0012\u00020\t\u0018\u00010;2\u000e\u0010\u0017\u001a\n\u0012\u0004\u0012\u00020\t\u0018\u00010;8\u0006@FX\u0086\u000e\u00a2\u0006\u0012\n\u0004\b<\u0010=\u001a\u0004\b>\u0010?\"\u0004\b@\u0010AR0\u0010C\u001a\u0010\u0012\u0004\u0012\u00020\u0016\u0012\u0004\u0012\u00020\t\u0018\u00010B8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\bC\u0010D\u001a\u0004\bE\u0010F\"\u0004\bG\u0010HR*\u0010I\u001a\u00020\u00042\u0006\u0010\u0017\u001a\u00020\u00048\u0006@FX\u0086\u000e\u00a2\u0006\u0012\n\u0004\bI\u0010J\u001a\u0004\bK\u0010L\"\u0004\bM\u0010NR*\u0010O\u001a\u00020\u00042\u0006\u0010\u0017\u001a\u00020\u00048\u0006@FX\u0086\u000e\u00a2\u0006\u0012\n\u0004\bO\u0010J\u001a\u0004\bP\u0010L\"\u0004\bQ\u0010NR\"\u0010\u0006\u001a\u00020\u00048\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0006\u0010J\u001a\u0004\bR\u0010L\"\u0004\bS\u0010NR*\u0010U\u001a\u00020T2\u0006\u0010\u0017\u001a\u00020T8\u0006@FX\u0086\u000e\u00a2\u0006\u0012\n\u0004\bU\u0010V\u001a\u0004\bW\u0010X\"\u0004\bY\u0010Z\u00a8\u0006c", d2 = {"Lcom/raltanex/common/recyclerview/CustomSliderItem;", "Landroid/widget/FrameLayout;", "", "progress", "", "min", "stepSize", "calculateAmountOnProgress", "(IDD)D", "", "hideSuccessFullyValidIcon", "()V", "Landroid/util/AttributeSet;", "attrs", "initView", "(Landroid/util/AttributeSet;)V", "setCalculatedSeekbarMax", "setItemActiveUI", "setItemErrorUI", "setItemInactiveUI", "setItemNonErrorUI", "setMinMaxUI", "", "value", "setSeekbarProgress", "(Ljava/lang/String;)V", "setTypeUI", "showSuccessfullyValidIcon", "updateHolderTitle", "updateItemHintText", "updateItemText", "removeFormattedRupeeString", "(Ljava/lang/String;)Ljava/lang/String;", "", "isActive", "Z", "()Z", "setActive", "(Z)V", "Lcom/raltanex/common/recyclerview/OnItemActiveListener;", "isActiveListener", "Lcom/raltanex/common/recyclerview/OnItemActiveListener;", "()Lcom/raltanex/common/recyclerview/OnItemActiveListener;", "setActiveListener", "(Lcom/raltanex/common/recyclerview/OnItemActiveListener;)V", "itemSeekbarLabel", "Ljava/lang/String;", "getItemSeekbarLabel", "()Ljava/lang/String;", "setItemSeekbarLabel", "itemText", "getItemText", "setItemText", "itemTextHint", "getItemTextHint", "setItemTextHint", "itemTitle", "getItemTitle", "setItemTitle", "Lkotlin/Function0;", "onClickListener", "Lkotlin/Function0;", "getOnClickListener", "()Lkotlin/jvm/functions/Function0;", "setOnClickListener", "(Lkotlin/jvm/functions/Function0;)V", "Lkotlin/Function1;", "onTextChangeListener", "Lkotlin/Function1;", "getOnTextChangeListener", "()Lkotlin/jvm/functions/Function1;", "setOnTextChangeListener", "(Lkotlin/jvm/functions/Function1;)V", "seekbarMax", "D", "getSeekbarMax", "()D", "setSeekbarMax", "(D)V", "seekbarMin", "getSeekbarMin", "setSeekbarMin", "getStepSize", "setStepSize", "Lcom/raltanex/common/recyclerview/CustomSliderItem$Type;", "type", "Lcom/raltanex/common/recyclerview/CustomSliderItem$Type;", "getType", "()Lcom/raltanex/common/recyclerview/CustomSliderItem$Type;", "setType", "(Lcom/raltanex/common/recyclerview/CustomSliderItem$Type;)V", "Landroid/content/Context;", "context", "<init>", "(Landroid/content/Context;)V", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "defStyleAttr", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "Type", "common_release"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
public final class CustomSliderItem extends FrameLayout {
    public boolean active;
    public OnItemActiveListener activeListener;
    public String itemSeekbarLabel;
    public String itemText;
    public String itemTextHint;
    public String itemTitle;
    public Function0<Unit> onClickListener;
    public Function1<? super String, Unit> onTextChangeListener;
    public double seekbarMax;
    public double seekbarMin;
    public double stepSize;
    public SliderType type;
    public HashMap viewCache;

    public enum SliderType {
        SLIDER_MONEY,
        SLIDER_DROPDOWN,
        SLIDER_FLOAT
    }

    public CustomSliderItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkParameterIsNotNull(context, "context");
        String defaultTitle = "";
        this.type = SliderType.SLIDER_MONEY;
        this.itemTitle = defaultTitle;
        this.itemText = defaultTitle;
        this.itemTextHint = defaultTitle;
        this.itemSeekbarLabel = defaultTitle;
        this.stepSize = 1.0d;
        FrameLayout.inflate(getContext(), R.layout.layout_slider_form_item, this);
        Ref.DoubleRef progressRef = new Ref.DoubleRef();
        progressRef.element = 0.0d;
        if (attributeSet != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.LoanFormItem);
            Intrinsics.checkExpressionValueIsNotNull(attributes, "context.obtainStyledAttr…R.styleable.LoanFormItem)");
            try {
                String string = attributes.getString(R.styleable.LoanFormItem_item_title);
                if (string == null) {
                    string = defaultTitle;
                }
                setItemTitle(string);
            } finally {
                attributes.recycle();
            }
        }
        ((SeekBar) findViewCached(R.id.itemSeekBar)).setOnSeekBarChangeListener(new ItemSeekBarChangeListener(this, progressRef));
        Ref.BooleanRef changedRef = new Ref.BooleanRef();
        changedRef.element = false;
        EditText editText = (EditText) findViewCached(R.id.itemValueEt);
        Intrinsics.checkExpressionValueIsNotNull(editText, "itemValueEt");
        editText.addTextChangedListener(new ItemValueTextWatcher(this, changedRef));
    }

    private void updateSeekbarMax() {
        ((SeekBar) findViewCached(R.id.itemSeekBar)).setMax((int) Math.round((this.seekbarMax - this.seekbarMin) / this.stepSize));
    }

    public static final double calculateAmountOnProgress(CustomSliderItem customSliderItem, int i, double d, double d2) {
        if (customSliderItem != null) {
            return i != 0 ? d + (((double) i) * d2) : d;
        }
        throw null;
    }

    public static final String removeFormattedRupeeStatic(CustomSliderItem customSliderItem, String str) {
        return customSliderItem.removeFormattedRupeeString(str);
    }

    public static final void setSeekbarProgressStatic(CustomSliderItem customSliderItem, String str) {
        customSliderItem.setSeekbarProgress(str);
    }

    private final void setSeekbarProgress(String str) {
        int ordinal = this.type.ordinal();
        if (ordinal == 0) {
            ((SeekBar) findViewCached(R.id.itemSeekBar)).setProgress((int) ((Double.parseDouble(str) - this.seekbarMin) / this.stepSize));
        } else if (ordinal != 1) {
            if (ordinal == 2) {
                ((SeekBar) findViewCached(R.id.itemSeekBar)).setProgress((int) ((Double.parseDouble(str) - this.seekbarMin) / this.stepSize));
            }
        } else {
            ((SeekBar) findViewCached(R.id.itemSeekBar)).setProgress((int) ((Double.parseDouble(str) - this.seekbarMin) / this.stepSize));
        }
    }

    public final void hideSuccessFullyValidIcon() {
        ((MaterialTextView) findViewCached(R.id.itemTitleTv)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    // Strips thousands separators and the rupee sign from a formatted amount.
    public final String removeFormattedRupeeString(String str) {
        return i.w(i.w(str, ",", "", false, 4), "₹", "", false, 4);
    }

    public final String getItemSeekbarLabel() {
        return this.itemSeekbarLabel;
    }

    public final String getItemText() {
        return this.itemText;
    }

    public final String getItemTextHint() {
        return this.itemTextHint;
    }

    public final String getItemTitle() {
        return this.itemTitle;
    }

    public final Function0<Unit> getOnClickListener() {
        return this.onClickListener;
    }

    public final Function1<String, Unit> getOnTextChangeListener() {
        return (Function1<String, Unit>) this.onTextChangeListener;
    }

    public final double getSeekbarMax() {
        return this.seekbarMax;
    }

    public final double getSeekbarMin() {
        return this.seekbarMin;
    }

    public final double getStepSize() {
        return this.stepSize;
    }

    public final SliderType getType() {
        return this.type;
    }

    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public final void setItemInactiveUI() {
        MaterialCardView materialCardView = (MaterialCardView) findViewCached(R.id.parentCard);
        Intrinsics.checkExpressionValueIsNotNull(materialCardView, "parentCard");
        materialCardView.setBackground(getResources().getDrawable(R.drawable.bank_card_unselected_background));
    }

    public final void setMinMaxUI() {
        int ordinal = this.type.ordinal();
        if (ordinal == 0) {
            TextView lowVal = (MaterialTextView) findViewCached(R.id.seekbarLowVal);
            Intrinsics.checkExpressionValueIsNotNull(lowVal, "seekbarLowVal");
            lowVal.setText(AmountUtils.formatRupee(Double.valueOf(this.seekbarMin), false, 1));
            TextView highVal = (MaterialTextView) findViewCached(R.id.seekbarHighVal);
            Intrinsics.checkExpressionValueIsNotNull(highVal, "seekbarHighVal");
            highVal.setText(AmountUtils.formatRupee(Double.valueOf(this.seekbarMax), false, 1));
            EditText editText = (EditText) findViewCached(R.id.itemValueEt);
            InputFilter[] filterArr = new InputFilter[1];
            double d = this.seekbarMax;
            filterArr[0] = new InputFilter.LengthFilter(new BigDecimal(String.valueOf(d)).toPlainString().length() + 5);
            editText.setFilters(filterArr);
        } else if (ordinal == 1) {
            MaterialTextView lowVal = (MaterialTextView) findViewCached(R.id.seekbarLowVal);
            Intrinsics.checkExpressionValueIsNotNull(lowVal, "seekbarLowVal");
            lowVal.setText((int) this.seekbarMin + " " + this.itemSeekbarLabel);
            MaterialTextView highVal = (MaterialTextView) findViewCached(R.id.seekbarHighVal);
            Intrinsics.checkExpressionValueIsNotNull(highVal, "seekbarHighVal");
            highVal.setText((int) this.seekbarMax + " " + this.itemSeekbarLabel);
        } else if (ordinal == 2) {
            MaterialTextView lowVal2 = (MaterialTextView) findViewCached(R.id.seekbarLowVal);
            Intrinsics.checkExpressionValueIsNotNull(lowVal2, "seekbarLowVal");
            lowVal2.setText(this.seekbarMin + " " + this.itemSeekbarLabel);
            MaterialTextView highVal2 = (MaterialTextView) findViewCached(R.id.seekbarHighVal);
            Intrinsics.checkExpressionValueIsNotNull(highVal2, "seekbarHighVal");
            highVal2.setText(this.seekbarMax + " " + this.itemSeekbarLabel);
            EditText editText2 = (EditText) findViewCached(R.id.itemValueEt);
            InputFilter[] filterArr2 = new InputFilter[1];
            double d2 = this.seekbarMax;
            filterArr2[0] = new InputFilter.LengthFilter(new BigDecimal(String.valueOf(d2)).toPlainString().length());
            editText2.setFilters(filterArr2);
        }
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void setActiveListener(OnItemActiveListener listener) {
        this.activeListener = listener;
    }

    public final void setItemSeekbarLabel(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.itemSeekbarLabel = value;
    }

    public final void setItemText(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.itemText = value;
        int ordinal = this.type.ordinal();
        if (ordinal == 0) {
            EditText editText = (EditText) findViewCached(R.id.itemValueEt);
            String str2 = this.itemText;
            editText.setText(AmountUtils.formatAmount(new BigDecimal(str2)));
        } else if (ordinal != 1) {
            if (ordinal == 2) {
                ((EditText) findViewCached(R.id.itemValueEt)).setText(new BigDecimal(this.itemText).stripTrailingZeros().toPlainString());
            }
        } else {
            ((EditText) findViewCached(R.id.itemValueEt)).setText(String.valueOf((int) Double.parseDouble(this.itemText)));
        }
        Function1<? super String, Unit> listener = this.onTextChangeListener;
        if (listener != null) {
            EditText editText2 = (EditText) findViewCached(R.id.itemValueEt);
            Intrinsics.checkExpressionValueIsNotNull(editText2, "itemValueEt");
            listener.invoke(removeFormattedRupeeString(editText2.getText().toString()));
        }
        EditText editText3 = (EditText) findViewCached(R.id.itemValueEt);
        Intrinsics.checkExpressionValueIsNotNull(editText3, "itemValueEt");
        setSeekbarProgress(removeFormattedRupeeString(editText3.getText().toString()));
    }

    public final void setItemTextHint(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.itemTextHint = value;
        EditText editText = (EditText) findViewCached(R.id.itemValueEt);
        Intrinsics.checkExpressionValueIsNotNull(editText, "itemValueEt");
        editText.setHint(this.itemTextHint);
        EditText editText2 = (EditText) findViewCached(R.id.itemValueEt);
        Intrinsics.checkExpressionValueIsNotNull(editText2, "itemValueEt");
        editText2.getText().clear();
        ((SeekBar) findViewCached(R.id.itemSeekBar)).setProgress(0);
    }

    public final void setItemTitle(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.itemTitle = value;
        TextView textView = (MaterialTextView) findViewCached(R.id.itemTitleTv);
        Intrinsics.checkExpressionValueIsNotNull(textView, "itemTitleTv");
        textView.setText(this.itemTitle);
    }

    public final void setOnClickListener(Function0<Unit> listener) {
        this.onClickListener = listener;
    }

    public final void setOnTextChangeListener(Function1<? super String, Unit> listener) {
        this.onTextChangeListener = listener;
    }

    public final void setSeekbarMax(double d) {
        this.seekbarMax = d;
        updateSeekbarMax();
        setMinMaxUI();
    }

    public final void setSeekbarMin(double d) {
        this.seekbarMin = d;
        updateSeekbarMax();
        setMinMaxUI();
    }

    public final void setStepSize(double d) {
        this.stepSize = d;
        updateSeekbarMax();
    }

    public final void setType(SliderType value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.type = value;
        int ordinal = value.ordinal();
        if (ordinal == 0) {
            EditText editText = (EditText) findViewCached(R.id.itemValueEt);
            Intrinsics.checkExpressionValueIsNotNull(editText, "itemValueEt");
            AmountUtils.setEditable(editText, true);
            EditText editText2 = (EditText) findViewCached(R.id.itemValueEt);
            Intrinsics.checkExpressionValueIsNotNull(editText2, "itemValueEt");
            editText2.setEnabled(true);
            SeekBar seekBar = (SeekBar) findViewCached(R.id.itemSeekBar);
            Intrinsics.checkExpressionValueIsNotNull(seekBar, "itemSeekBar");
            seekBar.setVisibility(0);
            MaterialTextView seekbarLowVal = (MaterialTextView) findViewCached(R.id.seekbarLowVal);
            Intrinsics.checkExpressionValueIsNotNull(seekbarLowVal, "seekbarLowVal");
            seekbarLowVal.setVisibility(0);
            MaterialTextView seekbarHighVal = (MaterialTextView) findViewCached(R.id.seekbarHighVal);
            Intrinsics.checkExpressionValueIsNotNull(seekbarHighVal, "seekbarHighVal");
            seekbarHighVal.setVisibility(0);
            MaterialTextView seekbarLowVal2 = (MaterialTextView) findViewCached(R.id.seekbarLowVal);
            Intrinsics.checkExpressionValueIsNotNull(seekbarLowVal2, "seekbarLowVal");
            seekbarLowVal2.setText(AmountUtils.formatRupee(Double.valueOf(this.seekbarMin), false, 1));
            MaterialTextView seekbarHighVal2 = (MaterialTextView) findViewCached(R.id.seekbarHighVal);
            Intrinsics.checkExpressionValueIsNotNull(seekbarHighVal2, "seekbarHighVal");
            seekbarHighVal2.setText(AmountUtils.formatRupee(Double.valueOf(this.seekbarMax), false, 1));
            this.stepSize = 100000.0d;
            EditText editText3 = (EditText) findViewCached(R.id.itemValueEt);
            Intrinsics.checkExpressionValueIsNotNull(editText3, "itemValueEt");
            editText3.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            ((EditText) findViewCached(R.id.itemValueEt)).setOnClickListener(new SearchFdsState(500L, 500L));
            ((EditText) findViewCached(R.id.itemValueEt)).setInputType(2);
        } else if (ordinal == 1) {
            EditText editText4 = (EditText) findViewCached(R.id.itemValueEt);
            Intrinsics.checkExpressionValueIsNotNull(editText4, "itemValueEt");
            AmountUtils.setEditable(editText4, false);
            EditText editText5 = (EditText) findViewCached(R.id.itemValueEt);
            Intrinsics.checkExpressionValueIsNotNull(editText5, "itemValueEt");
            editText5.setEnabled(true);
            EditText editText6 = (EditText) findViewCached(R.id.itemValueEt);
            Intrinsics.checkExpressionValueIsNotNull(editText6, "itemValueEt");
            editText6.setClickable(true);
            SeekBar seekBar2 = (SeekBar) findViewCached(R.id.itemSeekBar);
            Intrinsics.checkExpressionValueIsNotNull(seekBar2, "itemSeekBar");
            seekBar2.setVisibility(0);
            MaterialTextView seekbarLowVal3 = (MaterialTextView) findViewCached(R.id.seekbarLowVal);
            Intrinsics.checkExpressionValueIsNotNull(seekbarLowVal3, "seekbarLowVal");
            seekbarLowVal3.setVisibility(0);
            MaterialTextView seekbarHighVal3 = (MaterialTextView) findViewCached(R.id.seekbarHighVal);
            Intrinsics.checkExpressionValueIsNotNull(seekbarHighVal3, "seekbarHighVal");
            seekbarHighVal3.setVisibility(0);
            MaterialTextView seekbarLowVal4 = (MaterialTextView) findViewCached(R.id.seekbarLowVal);
            Intrinsics.checkExpressionValueIsNotNull(seekbarLowVal4, "seekbarLowVal");
            seekbarLowVal4.setText(this.seekbarMin + " " + this.itemSeekbarLabel);
            MaterialTextView seekbarHighVal4 = (MaterialTextView) findViewCached(R.id.seekbarHighVal);
            Intrinsics.checkExpressionValueIsNotNull(seekbarHighVal4, "seekbarHighVal");
            seekbarHighVal4.setText(this.seekbarMax + " " + this.itemSeekbarLabel);
            this.stepSize = 1.0d;
            ((EditText) findViewCached(R.id.itemValueEt)).setOnClickListener(new DropdownClickListener(500L, 500L, this));
            EditText editText7 = (EditText) findViewCached(R.id.itemValueEt);
            Intrinsics.checkExpressionValueIsNotNull(editText7, "itemValueEt");
            Context context = getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            Drawable arrowDown = ContextCompat.getDrawable(context, R.drawable.ic_arrow_down_grey);
            editText7.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowDown, null);
            EditText editText8 = (EditText) findViewCached(R.id.itemValueEt);
            Intrinsics.checkExpressionValueIsNotNull(editText8, "itemValueEt");
            int leftPadding = editText8.getPaddingLeft();
            EditText editText9 = (EditText) findViewCached(R.id.itemValueEt);
            Intrinsics.checkExpressionValueIsNotNull(editText9, "itemValueEt");
            int topPadding = editText9.getPaddingTop();
            Context context2 = getContext();
            Intrinsics.checkExpressionValueIsNotNull(context2, "context");
            int rightPadding = (int) AmountUtils.dpToPx(15, context2);
            EditText editText10 = (EditText) findViewCached(R.id.itemValueEt);
            Intrinsics.checkExpressionValueIsNotNull(editText10, "itemValueEt");
            editText8.setPadding(leftPadding, topPadding, rightPadding, editText10.getPaddingBottom());
        } else if (ordinal == 2) {
            EditText editText11 = (EditText) findViewCached(R.id.itemValueEt);
            Intrinsics.checkExpressionValueIsNotNull(editText11, "itemValueEt");
            AmountUtils.setEditable(editText11, true);
            EditText editText12 = (EditText) findViewCached(R.id.itemValueEt);
            Intrinsics.checkExpressionValueIsNotNull(editText12, "itemValueEt");
            editText12.setEnabled(true);
            SeekBar seekBar3 = (SeekBar) findViewCached(R.id.itemSeekBar);
            Intrinsics.checkExpressionValueIsNotNull(seekBar3, "itemSeekBar");
            seekBar3.setVisibility(0);
            MaterialTextView seekbarLowVal5 = (MaterialTextView) findViewCached(R.id.seekbarLowVal);
            Intrinsics.checkExpressionValueIsNotNull(seekbarLowVal5, "seekbarLowVal");
            seekbarLowVal5.setVisibility(0);
            MaterialTextView seekbarHighVal5 = (MaterialTextView) findViewCached(R.id.seekbarHighVal);
            Intrinsics.checkExpressionValueIsNotNull(seekbarHighVal5, "seekbarHighVal");
            seekbarHighVal5.setVisibility(0);
            MaterialTextView seekbarLowVal6 = (MaterialTextView) findViewCached(R.id.seekbarLowVal);
            Intrinsics.checkExpressionValueIsNotNull(seekbarLowVal6, "seekbarLowVal");
            seekbarLowVal6.setText(this.seekbarMin + " " + this.itemSeekbarLabel);
            MaterialTextView seekbarHighVal6 = (MaterialTextView) findViewCached(R.id.seekbarHighVal);
            Intrinsics.checkExpressionValueIsNotNull(seekbarHighVal6, "seekbarHighVal");
            seekbarHighVal6.setText(this.seekbarMax + " " + this.itemSeekbarLabel);
            this.stepSize = 0.1d;
            EditText editText13 = (EditText) findViewCached(R.id.itemValueEt);
            Intrinsics.checkExpressionValueIsNotNull(editText13, "itemValueEt");
            editText13.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            ((EditText) findViewCached(R.id.itemValueEt)).setOnClickListener(new FloatItemClickListener(500L, 500L));
            ((EditText) findViewCached(R.id.itemValueEt)).setInputType(8194);
        }
    }
}

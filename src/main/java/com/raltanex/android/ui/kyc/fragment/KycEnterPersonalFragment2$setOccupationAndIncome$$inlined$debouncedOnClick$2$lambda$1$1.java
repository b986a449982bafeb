package com.raltanex.android.ui.kyc.fragment;

import android.widget.TextView;

import com.raltanex.android.R;
import com.raltanex.common.model.Choice;

import java.util.List;
import java.util.Map;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0016\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\n\u00a2\u0006\u0002\b\u0006\u00a8\u0006\u0007", d2 = {"<anonymous>", "", "index", "", "text", "", "invoke", "com/raltanex/android/ui/kyc/fragment/KycEnterPersonalFragment2$setOccupationAndIncome$2$1$2"}, k = 3, mv = {1, 1, 16}, pn = "", xi = 0, xs = "")
public final class KycEnterPersonalFragment2$setOccupationAndIncome$$inlined$debouncedOnClick$2$lambda$1$1 extends Lambda<Unit> implements Function2<Integer, String, Unit> {
    public final KycEnterPersonalFragment2$setOccupationAndIncome$$inlined$debouncedOnClick$2$lambda$1 this$0;

    public KycEnterPersonalFragment2$setOccupationAndIncome$$inlined$debouncedOnClick$2$lambda$1$1(KycEnterPersonalFragment2$setOccupationAndIncome$$inlined$debouncedOnClick$2$lambda$1 $receiver) {
        super(2);
        this.this$0 = $receiver;
    }

    @Override
    public Unit invoke(Object index, Object text) {
        invoke(((Number) index).intValue(), (String) text);
        return Unit.INSTANCE;
    }

    public final void invoke(int index, String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        TextView income_slab = (TextView) this.this$0.this$0.this$0._$_findCachedViewById(R.id.income_slab);
        if (income_slab != null) {
            income_slab.setText(text);
        }
        TextView income_slab2 = (TextView) this.this$0.this$0.this$0._$_findCachedViewById(R.id.income_slab);
        if (income_slab2 != null) {
            Map choiceMapping = this.this$0.this$0.this$0.choiceMapping;
            List choices = choiceMapping != null ? (List) choiceMapping.get("incomeSlabChoices") : null;
            Choice choice = choices != null ? (Choice) choices.get(index) : null;
            // the field keeps the selected choice's key as its tag
            income_slab2.setTag(choice != null ? choice.getKey() : null);
        }
    }
}

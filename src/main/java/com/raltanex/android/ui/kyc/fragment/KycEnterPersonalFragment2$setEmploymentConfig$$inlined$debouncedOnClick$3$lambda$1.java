package com.raltanex.android.ui.kyc.fragment;

import com.raltanex.common.dialog.CommonDialog;
import com.raltanex.common.model.kyc.EmploymentDetailsConfig;

import g.k.e.l0.b;

import java.util.ArrayList;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003\u00a8\u0006\u0004", d2 = {"<anonymous>", "", "Lcom/raltanex/common/dialog/CommonDialog$Companion$Builder;", "invoke", "com/raltanex/android/ui/kyc/fragment/KycEnterPersonalFragment2$setEmploymentConfig$3$1"}, k = 3, mv = {1, 1, 16}, pn = "", xi = 0, xs = "")
public final class KycEnterPersonalFragment2$setEmploymentConfig$$inlined$debouncedOnClick$3$lambda$1 extends Lambda implements Function1 {
    public final KycEnterPersonalFragment2$setEmploymentConfig$$inlined$debouncedOnClick$3 this$0;

    public KycEnterPersonalFragment2$setEmploymentConfig$$inlined$debouncedOnClick$3$lambda$1(KycEnterPersonalFragment2$setEmploymentConfig$$inlined$debouncedOnClick$3 $receiver) {
        super(1);
        this.this$0 = $receiver;
    }

    @Override
    public Object invoke(Object builder) {
        invoke((CommonDialog.Companion.Builder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(CommonDialog.Companion.Builder $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.title = "Select Position";
        Iterable positions = this.this$0.this$0.positions;
        if (positions != null) {
            // capacity: the collection's size, or 10
            ArrayList<String> labels = new ArrayList<>(b.H(positions, 10));
            for (EmploymentDetailsConfig.LabelValue position : (Iterable<EmploymentDetailsConfig.LabelValue>) positions) {
                labels.add(position.getLabel());
            }
            KycEnterPersonalFragment2$setEmploymentConfig$$inlined$debouncedOnClick$3$lambda$1$1 onItemSelected = new KycEnterPersonalFragment2$setEmploymentConfig$$inlined$debouncedOnClick$3$lambda$1$1(this, $receiver);
            Intrinsics.checkParameterIsNotNull(labels, "items");
            Intrinsics.checkParameterIsNotNull(onItemSelected, "onItemSelected");
            $receiver.items = labels;
            $receiver.onItemSelected = onItemSelected;
        }
    }
}

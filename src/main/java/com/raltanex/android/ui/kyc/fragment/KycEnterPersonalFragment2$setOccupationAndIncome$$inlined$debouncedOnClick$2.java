package com.raltanex.android.ui.kyc.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.raltanex.common.dialog.CommonDialog;
import app.common.view.DebouncedClickListener;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0017\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007\u00b8\u0006\0", d2 = {"com/raltanex/core/util/CoreExtensionsKt$debouncedOnClick$1", "Lg/a/b/a/a/c;", "Landroid/view/View;", "v", "", "onDebouncedClick", "(Landroid/view/View;)V", "core_release"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
public final class KycEnterPersonalFragment2$setOccupationAndIncome$$inlined$debouncedOnClick$2 extends DebouncedClickListener {
    public final long $debounceTill;
    public final KycEnterPersonalFragment2 this$0;

    public KycEnterPersonalFragment2$setOccupationAndIncome$$inlined$debouncedOnClick$2(long debounceTill, long debounceTime, KycEnterPersonalFragment2 fragment) {
        super(debounceTime);
        this.$debounceTill = debounceTill;
        this.this$0 = fragment;
    }

    @Override
    public void onDebouncedClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        CommonDialog.Companion companion = CommonDialog.Companion;
        FragmentActivity requireActivity = this.this$0.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        companion.show(requireActivity, new KycEnterPersonalFragment2$setOccupationAndIncome$$inlined$debouncedOnClick$2$lambda$1(this));
    }
}

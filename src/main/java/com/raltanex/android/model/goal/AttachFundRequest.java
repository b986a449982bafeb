package com.raltanex.android.model.goal;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\t\u0018\0B\u0017\u0012\u0006\u0010\u0006\u001a\u00020\u0001\u0012\u0006\u0010\u0002\u001a\u00020\u0001\u00a2\u0006\u0004\b\b\u0010\tR\u0019\u0010\u0002\u001a\u00020\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0002\u0010\u0003\u001a\u0004\b\u0004\u0010\u0005R\u0019\u0010\u0006\u001a\u00020\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0006\u0010\u0003\u001a\u0004\b\u0007\u0010\u0005\u00a8\u0006\n", d2 = {"Lcom/raltanex/android/model/goal/AttachFundRequest;",
        "", "allocation", "I", "getAllocation", "()I", "summaryId", "getSummaryId", "<init>", "(II)V",
        "app_prodRelease"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
public final class AttachFundRequest {
    public final int allocation;
    public final int summaryId;

    public AttachFundRequest(int summaryId, int allocation) {
        this.summaryId = summaryId;
        this.allocation = allocation;
    }

    public final int getAllocation() {
        return this.allocation;
    }

    public final int getSummaryId() {
        return this.summaryId;
    }
}

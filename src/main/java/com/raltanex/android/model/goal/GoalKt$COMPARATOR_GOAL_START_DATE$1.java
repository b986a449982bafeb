package com.raltanex.android.model.goal;

import app.utils.DateUtils;

import java.util.Comparator;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u00032\u000e\u0010\u0005\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0006", d2 = {"<anonymous>",
        "", "it", "Lcom/raltanex/android/model/goal/Goal$Data;", "kotlin.jvm.PlatformType", "that", "compare"}, k = 3, mv = {1,
        1, 16}, pn = "", xi = 0, xs = "")
public final class GoalKt$COMPARATOR_GOAL_START_DATE$1<T> implements Comparator<Goal.Data> {
    public static final GoalKt$COMPARATOR_GOAL_START_DATE$1 INSTANCE = new GoalKt$COMPARATOR_GOAL_START_DATE$1<>();

    @Override
    public final int compare(Goal.Data data, Goal.Data data2) {
        try {
            return DateUtils.parseDate(data.getStartDate(), null, 1).compareTo(DateUtils.parseDate(data2.getStartDate(), null, 1));
        } catch (Exception e) {
            e.printStackTrace();
            return Boolean.compare(hasParsableStartDate(data), hasParsableStartDate(data2));
        }
    }

    private static boolean hasParsableStartDate(Goal.Data data) {
        try {
            return DateUtils.parseDate(data.getStartDate(), null, 1) != null;
        } catch (Exception e) {
            return false;
        }
    }
}

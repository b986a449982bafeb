/*
 * Keeps document keys per target in two sorted sets of IndexEntry, one ordered by key and one by
 * target, and reads or removes a target's entries by scanning forward from a start entry. What the
 * two Object fields hold depends on the constructor. The no-argument one gives the sets that the
 * index methods cast to, and another stores a callback and a dialog. The Context one stores the
 * application context and a shared PropertyHolder, which reportErrors relies on.
 */
package sync;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.api.internal.r1_2;
import com.google.firebase.firestore.model.DocumentKey;

import app.index.IndexEntry;

import java.util.Collections;

import app.collection.SortedKeySet;

import app.network3.PropertyHolder;

import app.dispatch.AppSession;

import app.logging.LogUtil;

import app.properties.PropertyOptions;

public final class TargetIndex implements MonitorCallback {
    public Object primaryIndex;
    public Object secondaryIndex;

    public TargetIndex() {
        primaryIndex = new SortedKeySet<>(Collections.emptyList(),
                IndexEntry.BY_KEY);
        secondaryIndex = new SortedKeySet<>(Collections.emptyList(),
                IndexEntry.BY_TARGET);
    }


    /**
     * This is true only when the first entry at or after (0, key) in the key-ordered set carries
     * this key; an empty set gives false.
     */
    public boolean containsKey(DocumentKey key) {
        IndexEntry start = new IndexEntry(0, key);
        SortedKeySet.KeyIterator it = ((SortedKeySet) primaryIndex).iteratorFrom(start);
        if (!it.hasNext()) {
            return false;
        }
        IndexEntry entry = (IndexEntry) it.next();
        return entry.key.equals(key);
    }

    @Override
    public void reportErrors() {
        try {
            g4.a_2.b();
            if (g4.a_2.b.isShouldUseSensorBiometrics()) {
                if (AppSession.getInstance().sensorCallback != null)
                    AppSession.getInstance().sensorCallback.onError();
            }
        } catch (Exception ex) {
            Log.e("HVErrorMonitor", String.valueOf(ex.getLocalizedMessage()), ex);
        }
        // secondaryIndex is cast to Context outside the try, so this line expects the Context
        // constructor.
        int flags = ((Context) secondaryIndex).getApplicationInfo().flags;
    }

    /**
     * Scans the target-ordered set from (targetId, empty key) and stops at the first entry of
     * another target; an unknown target yields an empty set.
     */
    public SortedKeySet getDocumentsForTarget(int targetId) {
        DocumentKey immediateSuccessor = DocumentKey.empty();
        IndexEntry start = new IndexEntry(targetId, immediateSuccessor);
        SortedKeySet.KeyIterator it = ((SortedKeySet) secondaryIndex).iteratorFrom(start);
        SortedKeySet keys = DocumentKey.emptyKeySet();
        while (it.hasNext()) {
            IndexEntry entry = (IndexEntry) it.next();
            if (entry.targetId != targetId) break;
            keys = keys.insert(entry.key);
        }
        return keys;
    }

    public SortedKeySet removeTarget(int targetId) {
        DocumentKey immediateSuccessor = DocumentKey.empty();
        IndexEntry start = new IndexEntry(targetId, immediateSuccessor);
        SortedKeySet.KeyIterator it = ((SortedKeySet) secondaryIndex).iteratorFrom(start);
        SortedKeySet keys = DocumentKey.emptyKeySet();
        while (it.hasNext()) {
            IndexEntry entry = (IndexEntry) it.next();
            if (entry.targetId != targetId) break;
            keys = keys.insert(entry.key);
            // The set returned by remove is stored back into each field, and every entry leaves
            // both sets so the two stay in step.
            primaryIndex = ((SortedKeySet) primaryIndex).remove(entry);
            secondaryIndex = ((SortedKeySet) secondaryIndex).remove(entry);
        }
        return keys;
    }

    public TargetIndex(r1_2 callback, AlertDialog networkCon) {
        secondaryIndex = callback;
        primaryIndex = networkCon;
    }

    public TargetIndex(Context context) {
        context = context.getApplicationContext();
        this.secondaryIndex = context;
        PropertyOptions options = new PropertyOptions();
        int logLevel = LogUtil.level;
        options.abi = Build.SUPPORTED_ABIS[0];

        g4.a_2.b();
        String appId = g4.a_2.b.getAppId();
        options.appId = appId;
        context.getPackageName();

        // The PropertyHolder is created only once and stored in a static field, so options built
        // by later instances are not applied.
        if (PropertyHolder.cachedInstance == null) {
            PropertyHolder.cachedInstance = new PropertyHolder(options);
        }
        this.primaryIndex = PropertyHolder.cachedInstance;
    }
}

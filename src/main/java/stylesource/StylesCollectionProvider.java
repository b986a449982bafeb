/*
 * Reads widget style JSON from a Firestore collection through one shared instance. getDocument
 * queries the collection for documents whose style key field holds the given key, takes the first
 * match and converts its style field into a Gson JsonElement inside the task's continuation.
 * Callers get a Task that completes with that element, or with null when no document, no data or
 * no style field is found.
 */
package stylesource;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Filter;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.Source;
import com.google.gson.JsonElement;
import com.raltanex.core.BaseApplication;

import java.util.Collections;
import java.util.List;

/**
 * The Firestore collection of widget style documents. Each document is named by its style key
 * (meta_data.ind_doc_id) and carries the style JSON under widget_json_data.
 */
public final class StylesCollectionProvider {
    private static final String COLLECTION = "widget_styles";
    private static final String DOC_ID_FIELD = "meta_data.ind_doc_id";
    private static final String DATA_FIELD = "widget_json_data";

    private static final StylesCollectionProvider INSTANCE = new StylesCollectionProvider();

    public static StylesCollectionProvider getInstance() {
        return INSTANCE;
    }

    public CollectionReference getCollection() {
        return FirebaseFirestore.getInstance().collection(COLLECTION);
    }

    /**
     * The style JSON of one document; null when no document has that key.
     */
    public Task<JsonElement> getDocument(String key) {
        // A one-element list makes the inArray filter match documents whose key field equals key.
        // Because this is a query and not a lookup by document id, several documents can match,
        // and only the first is read.
        Filter filter = Filter.inArray(DOC_ID_FIELD, Collections.<Object>singletonList(key));
        return getCollection().where(filter).get(Source.DEFAULT).continueWith(task -> {
            // getResult throws when the query failed, so a failed query makes the returned task
            // fail instead of completing with null.
            QuerySnapshot snapshot = task.getResult();
            List<DocumentSnapshot> documents = snapshot == null ? null : snapshot.getDocuments();
            if (documents == null || documents.isEmpty() || documents.get(0).getData() == null) {
                return null;
            }
            Object data = documents.get(0).getData().get(DATA_FIELD);
            // toJsonTree turns the field's Firestore value, such as a map of nested maps, lists
            // and primitives, into a JsonElement.
            return data == null ? null : BaseApplication.Instances.getGson().toJsonTree(data);
        });
    }
}

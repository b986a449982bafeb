/*
 * Holds the objects an image decode needs: header parsers, a byte array pool, a content resolver
 * and a repository. All of them are final fields set once by the constructor.
 */
package app.image;

import android.content.ContentResolver;

import app.pool.ArrayPool;
import app.util.Utils;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageDecodeContext {
    public ImageDecodeContext(ArrayList list, StocksRepository sessionManager, ArrayPool arrayPool, ContentResolver contentResolver) {
        this.sessionManager = sessionManager;
        this.arrayPool = arrayPool;
        this.resolver = contentResolver;
        // The given list is stored directly, not copied, so later changes to it show through
        // parsers.
        this.parsers = list;
    }

    public final ArrayPool arrayPool;

    static {
        // Runs once, when the class is loaded.
        new Utils();
    }

    public final StocksRepository sessionManager;

    public final ContentResolver resolver;

    public final List<ImageHeaderParser> parsers;
}

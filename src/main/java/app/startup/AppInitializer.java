/*
 * Creates and caches startup components, as one process-wide instance from getInstance.
 * discoverInitializers collects classes named by metadata keys whose value equals the startup
 * marker string and that implement Initializer, then initializes each. initializeComponent works
 * depth-first, creating dependencies before the component and storing each result in initialized,
 * so a class is created at most once per instance. The initializing set, shared across one
 * discovery pass, holds the current dependency path and detects cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.annotation.NonNull;
import androidx.startup.StartupException;

import in.raltanex.R;
import tracing.TraceSupport;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static volatile AppInitializer instance;

    @NonNull
    public final Context context;
    @NonNull
    public final HashSet discovered;
    @NonNull
    public final HashMap initialized;

    public static final Object lock = new Object();

    public AppInitializer(@NonNull Context context) {
        // Keeps the application context, since the single instance outlives any caller of
        // getInstance.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    @NonNull
    public static AppInitializer getInstance(@NonNull Context context) {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // instance; the first caller's context is the one kept.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle metadata) {
        String startup = context.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                HashSet seen = new HashSet();
                for (String key : metadata.keySet()) {
                    // Keys with another value are ignored; a key naming no class throws
                    // ClassNotFoundException, rethrown as StartupException.
                    if (startup.equals(metadata.getString(key, null))) {
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            discovered.add(clazz);
                        }
                    }
                }
                // Iterates the whole discovered field, including classes found by earlier calls;
                // already-created ones are only looked up.
                for (Object o : discovered) {
                    initializeComponent((Class) o, seen);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    @NonNull
    public final Object initializeComponent(@NonNull Class component, @NonNull HashSet initializing) {
        boolean tracingEnabled = TraceSupport.isEnabled();
        try {
            if (tracingEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // E.g. A depends on B and B on A: A's call adds A, B's adds B, then B's dependency A
            // is found here; each enclosing call wraps this exception in StartupException.
            if (initializing.contains(component)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", component.getName()));
            }
            Object instance;

            if (!initialized.containsKey(component)) {
                initializing.add(component);
                try {
                    Initializer initializer = (Initializer) component.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();

                    if (!dependencies.isEmpty()) {
                        Iterator iterator = dependencies.iterator();
                        while (iterator.hasNext()) {
                            Class dependency = (Class) iterator.next();
                            if (!initialized.containsKey(dependency)) {
                                initializeComponent(dependency, initializing);
                            }
                        }
                    }
                    // Runs only after every dependency has been created and stored.
                    instance = initializer.create(context);
                    initializing.remove(component);
                    initialized.put(component, instance);
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            } else {
                instance = initialized.get(component);
            }
            return instance;
        } finally {
            Trace.endSection();
        }
    }
}

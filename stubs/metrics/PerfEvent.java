// Stand-in for Firebase Performance Monitoring (not served here): its TraceMetric protobuf message
// (a named trace with start, duration, subtraces, counters, attributes and sessions), under the name
// the app's code gives it. Like a lite protobuf, a built message is not changed: a builder copies
// its instance on the next write (copyOnWrite).
package metrics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PerfEvent {
    String name = "";
    long clientStartTimeUs;
    long durationUs;
    final List<PerfEvent> subtraces = new ArrayList<>();
    final Map<String, Long> counters = new LinkedHashMap<>();
    final Map<String, String> customAttributes = new LinkedHashMap<>();
    final List<PerfSession> perfSessions = new ArrayList<>();

    private PerfEvent copy() {
        PerfEvent copy = new PerfEvent();
        copy.name = name;
        copy.clientStartTimeUs = clientStartTimeUs;
        copy.durationUs = durationUs;
        copy.subtraces.addAll(subtraces);
        copy.counters.putAll(counters);
        copy.customAttributes.putAll(customAttributes);
        copy.perfSessions.addAll(perfSessions);
        return copy;
    }

    public String getName() { return name; }

    public long getClientStartTimeUs() { return clientStartTimeUs; }

    public long getDurationUs() { return durationUs; }

    public List<PerfEvent> getSubtraces() { return subtraces; }

    public Map<String, Long> getCounters() { return counters; }

    public Map<String, String> getCustomAttributes() { return customAttributes; }

    public List<PerfSession> getPerfSessions() { return perfSessions; }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The attribute map of [event], written directly (the caller copies the builder's instance first). */
    public static Map<String, String> mutableCustomAttributes(PerfEvent event) {
        return event.customAttributes;
    }

    public static void addPerfSession(PerfEvent event, PerfSession session) {
        event.perfSessions.add(session);
    }

    /** newBuilder under its R8 name. */
    public static Builder d0() {
        return newBuilder();
    }

    /** addAllSubtraces on [event] under its R8 name (the caller copies the builder's instance first). */
    public static void N(PerfEvent event, List<PerfEvent> subtraces) {
        event.subtraces.addAll(subtraces);
    }

    /** addPerfSession under its R8 name. */
    public static void P(PerfEvent event, PerfSession session) {
        addPerfSession(event, session);
    }

    public static final class Builder {
        public PerfEvent instance = new PerfEvent();
        private boolean built;

        /** Copies the instance if it was already built, so a built message stays as it was. */
        public void copyOnWrite() {
            if (built) {
                instance = instance.copy();
                built = false;
            }
        }

        public Builder setName(String name) {
            copyOnWrite();
            instance.name = name;
            return this;
        }

        public Builder setClientStartTimeUs(long value) {
            copyOnWrite();
            instance.clientStartTimeUs = value;
            return this;
        }

        public Builder setDurationUs(long value) {
            copyOnWrite();
            instance.durationUs = value;
            return this;
        }

        /** setClientStartTimeUs under the name the app's merged code calls it. */
        public Builder setStartTime(long value) {
            return setClientStartTimeUs(value);
        }

        /** setDurationUs under the name the app's merged code calls it. */
        public Builder setDuration(long value) {
            return setDurationUs(value);
        }

        public Builder addSubtrace(PerfEvent subtrace) {
            copyOnWrite();
            instance.subtraces.add(subtrace);
            return this;
        }

        /** Sets counter [name] to [count]. */
        public Builder putCounter(long count, String name) {
            copyOnWrite();
            instance.counters.put(name, count);
            return this;
        }

        public PerfEvent build() {
            built = true;
            return instance;
        }

        // The builder under its R8 member names: b the instance, q() copyOnWrite, x/v/w set the
        // name, start and duration, t adds a subtrace, o() builds.
        public PerfEvent getB() {
            return instance;
        }

        public void q() {
            copyOnWrite();
        }

        public Builder x(String name) {
            return setName(name);
        }

        public Builder v(long value) {
            return setClientStartTimeUs(value);
        }

        public Builder w(long value) {
            return setDurationUs(value);
        }

        public Builder t(PerfEvent subtrace) {
            return addSubtrace(subtrace);
        }

        public PerfEvent o() {
            return build();
        }
    }
}

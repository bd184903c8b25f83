// Stand-in for the AppDynamics EUM agent's Instrumentation API (not served): keeps the reported metrics and user data in memory and sends nothing.
package com.appdynamics.eumagent.runtime;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Instrumentation {

    private static final Map<String, List<Long>> METRICS = new ConcurrentHashMap<>();
    private static final Map<String, String> USER_DATA = new ConcurrentHashMap<>();

    private Instrumentation() {
    }

    public static void reportMetric(String name, long value) {
        METRICS.computeIfAbsent(name, key -> new CopyOnWriteArrayList<>()).add(value);
    }

    /** A null value removes the key. */
    public static void setUserData(String key, String value) {
        if (value == null) {
            USER_DATA.remove(key);
        } else {
            USER_DATA.put(key, value);
        }
    }

    /** Every value reported so far, by metric name. */
    public static Map<String, List<Long>> getMetrics() {
        return Collections.unmodifiableMap(METRICS);
    }

    public static Map<String, String> getUserData() {
        return Collections.unmodifiableMap(USER_DATA);
    }
}

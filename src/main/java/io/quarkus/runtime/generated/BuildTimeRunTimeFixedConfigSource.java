/*
 * Holds a fixed set of configuration keys and values in a static map, filled once when the class
 * is initialized, and gives that map, a source name and Integer.MAX_VALUE to the
 * DefaultsConfigSource constructor each time an instance is built.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.DefaultsConfigSource;

import java.util.HashMap;
import java.util.Map;

public final class BuildTimeRunTimeFixedConfigSource extends DefaultsConfigSource {

    /**
     * Raw-typed and static, so every instance is handed this same map object.
     */
    static final Map properties = new HashMap<>();

    static {
        // Filled during class initialization, which completes before any constructor call can pass
        // the map on.
        properties.put("quarkus.application.name", "apicurio-registry-utils-exportV1");
        properties.put("quarkus.application.ui-header", "{applicationName} (powered by Quarkus)");
        properties.put("quarkus.application.version", "2.4.3.Final");
        properties.put("quarkus.default-locale", "en-");
        properties.put("quarkus.live-reload.connect-timeout", "30s");
        properties.put("quarkus.live-reload.instrumentation", "false");
        properties.put("quarkus.live-reload.retry-interval", "2s");
        properties.put("quarkus.live-reload.retry-max-attempts", "10");
        properties.put("quarkus.locales", "en-");
        properties.put("quarkus.log.category.*.min-level", "inherit");
        properties.put("quarkus.log.metrics.enabled", "false");
        properties.put("quarkus.log.min-level", "DEBUG");
        properties.put("quarkus.security.deny-unannotated-members", "false");
        properties.put("quarkus.tls.trust-all", "false");
    }

    public BuildTimeRunTimeFixedConfigSource() {
        // Integer.MAX_VALUE is the largest value the third argument can take.
        super(properties, "BuildTime RunTime Fixed", Integer.MAX_VALUE);
    }
}

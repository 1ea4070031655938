package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * ArC's components for this application, found through META-INF/services. The application declares
 * no beans, observers or contexts of its own, so only the qualifiers are registered: the built-in
 * ones and the REST client's.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        // Qualifiers are registered by annotation class name, so each string must match the fully
        // qualified name exactly.
        Set<String> qualifiers = new HashSet<>();
        qualifiers.add("javax.enterprise.inject.Any");
        qualifiers.add("javax.enterprise.inject.Default");
        qualifiers.add("javax.inject.Named");
        qualifiers.add("javax.enterprise.context.Initialized");
        qualifiers.add("javax.enterprise.context.BeforeDestroyed");
        qualifiers.add("javax.enterprise.context.Destroyed");
        qualifiers.add("javax.enterprise.inject.Intercepted");
        qualifiers.add("org.eclipse.microprofile.rest.client.inject.RestClient");
        // Every collection except the qualifiers is empty. Collections::emptyList is the supplier,
        // so each call returns the shared immutable empty list.
        return new Components(Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyMap(), Collections::emptyList, Collections.emptyMap(), qualifiers);
    }
}

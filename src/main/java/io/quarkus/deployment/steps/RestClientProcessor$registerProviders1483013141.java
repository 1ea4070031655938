/*
 * Builds the RESTEasy provider factory for the REST client at startup. deploy records the step
 * name on the shared StartupContext and hands off to deploy_0. deploy_0 lists provider class names
 * as strings and marks which of them the application contributed. It passes both sets, with a
 * value read from the context, to RestClientRecorder, then sets the factory instance. The value
 * under "proxykey39" is put there by the ResteasyCommonProcessor setupResteasyInjection step, so
 * that step must run first; ApplicationImpl calls it just before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.restclient.runtime.RestClientRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;
import java.util.Set;

public class RestClientProcessor$registerProviders1483013141
        implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        // Set before deploy_0 runs, so the context carries this step's name for the whole of the
        // step's work.
        context.setCurrentBuildStepName("RestClientProcessor.registerProviders");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Creates a fresh recorder on every call and does all the work of the step; calling it
     * directly needs a context that already holds "proxykey39".
     */
    public void deploy_0(StartupContext context, Object[] arguments) {

        RestClientRecorder restClientRecorder = new RestClientRecorder();
        // Providers are only named here, not instantiated; the recorder receives the names. As a
        // HashSet, the set drops a repeated name and keeps no order, so nothing may rely on the
        // order of these add calls.
        Set<String> providersToRegister = new HashSet<>();
        providersToRegister.add("org.jboss.resteasy.plugins.providers.IIOImageProvider");
        providersToRegister.add("org.jboss.resteasy.plugins.providers.sse.SseEventProvider");
        providersToRegister.add("org.jboss.resteasy.plugins.providers.DefaultTextPlain");
        providersToRegister.add("org.jboss.resteasy.client.jaxrs.internal.CompletionStageRxInvokerProvider");
        providersToRegister.add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        providersToRegister.add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        providersToRegister.add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        providersToRegister.add("org.jboss.resteasy.plugins.providers.FormUrlEncodedProvider");
        providersToRegister.add("io.apicurio.common.apps.logging.audit.HttpRequestsAuditFilter");
        providersToRegister.add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        providersToRegister.add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        providersToRegister.add("io.quarkus.resteasy.common.runtime.providers.ServerFormUrlEncodedProvider");
        providersToRegister.add("org.jboss.resteasy.plugins.providers.DefaultNumberWriter");
        providersToRegister.add("org.jboss.resteasy.plugins.providers.SourceProvider");
        providersToRegister.add("org.jboss.resteasy.plugins.providers.FileProvider");
        providersToRegister.add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        providersToRegister.add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        providersToRegister.add("org.jboss.resteasy.plugins.providers.DocumentProvider");
        providersToRegister.add("org.jboss.resteasy.plugins.providers.DefaultBooleanWriter");
        providersToRegister.add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        providersToRegister.add("org.jboss.resteasy.plugins.providers.StringTextStar");
        providersToRegister.add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        providersToRegister.add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        providersToRegister.add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        providersToRegister.add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        providersToRegister.add("org.jboss.resteasy.plugins.providers.JaxrsFormProvider");
        providersToRegister.add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        providersToRegister.add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        providersToRegister.add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        // HttpRequestsAuditFilter is in both sets: it is a provider and also contributed by the
        // application, so the recorder registers it as a non-built-in provider.
        Set<String> contributedProviders = new HashSet<>();
        contributedProviders.add("io.apicurio.common.apps.logging.audit.HttpRequestsAuditFilter");
        // The cast requires the stored object to be a RuntimeValue; anything else fails here with
        // ClassCastException. The flag and both sets are passed to the recorder as built above.
        restClientRecorder.initializeResteasyProviderFactory((RuntimeValue) context.getValue("proxykey39"), true, providersToRegister, contributedProviders);
        // Called on the same recorder only after the factory has been initialized with the
        // provider sets.
        restClientRecorder.setResteasyProviderFactoryInstance();
    }

    /**
     * Yields a zero-length array for deploy to pass into deploy_0.
     */
    public Object[] $quarkus$createArray() {

        return new Object[0];
    }
}

package io.quarkus.deployment.steps;

import io.quarkus.restclient.runtime.RestClientRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Startup task that registers RESTEasy client providers during static init. It takes no arguments
 * of its own; the state it depends on arrives through the StartupContext.
 */
public class RestClientProcessor$registerProviders1483013141
        implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        context.setCurrentBuildStepName("RestClientProcessor.registerProviders");
        // The step name is set before any work, so timing output and failures are reported against
        // this step.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arguments) {

        RestClientRecorder restClientRecorder = new RestClientRecorder();
        // Providers are passed by fully qualified class name, not as Class objects. A HashSet
        // ignores duplicates and keeps no order, so the order of these adds has no effect.
        HashSet providersToRegister = new HashSet();
        ((Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.IIOImageProvider");
        ((Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.sse.SseEventProvider");
        ((Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.DefaultTextPlain");
        ((Collection) providersToRegister).add("org.jboss.resteasy.client.jaxrs.internal.CompletionStageRxInvokerProvider");
        ((Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        ((Collection) providersToRegister).add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        ((Collection) providersToRegister).add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        ((Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.FormUrlEncodedProvider");
        ((Collection) providersToRegister).add("io.apicurio.common.apps.logging.audit.HttpRequestsAuditFilter");
        ((Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        ((Collection) providersToRegister).add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        ((Collection) providersToRegister).add("io.quarkus.resteasy.common.runtime.providers.ServerFormUrlEncodedProvider");
        ((Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.DefaultNumberWriter");
        ((Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.SourceProvider");
        ((Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.FileProvider");
        ((Collection) providersToRegister).add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        ((Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        ((Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.DocumentProvider");
        ((Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.DefaultBooleanWriter");
        ((Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        ((Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.StringTextStar");
        ((Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        ((Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        ((Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        ((Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        ((Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.JaxrsFormProvider");
        ((Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        ((Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        ((Collection) providersToRegister).add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        // HttpRequestsAuditFilter is in both sets: it is a provider and also contributed by the
        // application, so the recorder registers it as a non-built-in provider.
        HashSet contributedProviders = new HashSet();
        ((Collection) contributedProviders).add("io.apicurio.common.apps.logging.audit.HttpRequestsAuditFilter");
        // The factory value is read from key "proxykey39", which the ResteasyCommonProcessor
        // injection step stores; that step must deploy before this one or the lookup finds
        // nothing.
        restClientRecorder.initializeResteasyProviderFactory((RuntimeValue) context.getValue("proxykey39"), true, (Set) providersToRegister, (Set) contributedProviders);
        // This runs after initializeResteasyProviderFactory, so the instance it sets is the one
        // that factory call has just configured.
        restClientRecorder.setResteasyProviderFactoryInstance();
    }

    /**
     * This step uses no recorded constants, so the argument array is always empty.
     */
    public Object[] $quarkus$createArray() {

        return new Object[0];
    }
}

/*
 * Stand-in: the audit filter of an outside library that this build cannot fetch, written from how
 * this application uses it. RestClientProcessor.registerProviders registers it by name with the REST
 * client's provider factory, so it filters every request that a REST client of the application makes.
 */
package io.apicurio.common.apps.logging.audit;

import javax.ws.rs.client.ClientRequestContext;
import javax.ws.rs.client.ClientResponseContext;
import javax.ws.rs.client.ClientResponseFilter;

import org.jboss.logging.Logger;

/**
 * Writes one audit line for each request a REST client makes: its method, URI and response status.
 */
public class HttpRequestsAuditFilter implements ClientResponseFilter {

    private static final Logger LOG = Logger.getLogger(HttpRequestsAuditFilter.class);

    @Override
    public void filter(ClientRequestContext request, ClientResponseContext response) {
        LOG.infof("http request method=%s uri=%s status=%d", request.getMethod(), request.getUri(),
                response.getStatus());
    }
}

package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.apicurio.common.apps.logging.audit.HttpRequestsAuditFilter;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;

import org.eclipse.microprofile.rest.client.RestClientBuilder;
import org.jboss.logmanager.ExtLogRecord;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A REST client of the caller's own, built after start, against a server on 127.0.0.1.
 */
class RestClientTest {

    /**
     * Paths resolve against the base URI; for example greeting("one") becomes GET
     * /greeting?name=one.
     */
    @Path("/")
    public interface Api {

        @GET
        @Path("greeting")
        String greeting(@QueryParam("name") String name);

        @GET
        @Path("missing")
        String missing();
    }

    static ApplicationImpl application;
    static HttpServer server;
    static Api api;
    /**
     * CopyOnWriteArrayList accepts adds from whichever thread publishes a log record while the
     * test thread reads the list.
     */
    static final List<String> auditLines = new CopyOnWriteArrayList<>();

    @BeforeAll
    static void start() throws Exception {
        application = new ApplicationImpl();
        application.start(new String[0]);
        // Port 0 lets the system choose a free port; a backlog of 0 leaves the queue length to the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            // Only /greeting counts as found; any other path, such as /missing, gets 404.
            boolean found = exchange.getRequestURI().getPath().equals("/greeting");
            // Echoes the raw query, so a request with name=one gets the body "hello name=one".
            byte[] body = ("hello " + query).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/plain");
            // A length of -1 tells the JDK server there is no body, which is what the 404 sends; a
            // 200 gets the exact byte count.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            if (found) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        Logger.getLogger(HttpRequestsAuditFilter.class.getName()).addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                // The cast relies on the JBoss log manager delivering ExtLogRecord, whose
                // getFormattedMessage has the infof arguments filled in.
                auditLines.add(((ExtLogRecord) record).getFormattedMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        // The chosen port is only known once the server has bound, so the base URI is built here.
        URI base = URI.create("http://127.0.0.1:" + server.getAddress().getPort());
        api = RestClientBuilder.newBuilder().baseUri(base).build(Api.class);
    }

    @AfterAll
    static void stop() {
        server.stop(0);
        application.stop();
    }

    @Test
    void callsGoThroughTheAuditFilter() {
        // Cleared first because the list is static and collects records from every call made in
        // this class.
        auditLines.clear();
        assertEquals("hello name=one", api.greeting("one"));
        assertEquals("hello name=two", api.greeting("two"));
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // Exact list equality: one line per call, in call order, with the query in the URI and
        // nothing else logged by the filter.
        assertEquals(List.of("http request method=GET uri=" + base + "/greeting?name=one status=200",
                "http request method=GET uri=" + base + "/greeting?name=two status=200"), auditLines);
    }

    @Test
    void notFoundReachesTheCallerAsWebApplicationException() {
        // The 404 carries no body; the thrown exception's response keeps the server's status.
        WebApplicationException thrown = assertThrows(WebApplicationException.class, api::missing);
        assertEquals(404, thrown.getResponse().getStatus());
    }
}

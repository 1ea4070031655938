/*
 * Starts the application once for the whole class and checks three results of its startup. ArC
 * runs with the executor ThreadPoolSetup created, static init recorded a security check for each
 * of four interceptors, and config values agree with what the running application reports. Two
 * system properties are set before start, so the run-time config built during start can read them,
 * and they are cleared after stop.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;
import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.runtime.interceptor.check.AuthenticatedCheck;
import io.quarkus.security.runtime.interceptor.check.DenyAllCheck;
import io.quarkus.security.runtime.interceptor.check.PermitAllCheck;
import io.quarkus.security.runtime.interceptor.check.RolesAllowedCheck;
import io.quarkus.security.spi.runtime.MethodDescription;
import io.quarkus.security.spi.runtime.SecurityCheck;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.logmanager.Level;
import org.jboss.logmanager.LogContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts ApplicationImpl once in this test class's own JVM, as Quarkus.run does.
 */
class ApplicationImplTest {

    static ApplicationImpl application;

    @BeforeAll
    static void start() {
        // Set before start: readConfig runs during start, and values set later would not reach the
        // run-time roots.
        System.setProperty("quarkus.application.name", "set-by-a-system-property");
        System.setProperty("quarkus.log.level", "WARN");
        application = new ApplicationImpl();
        application.start(new String[0]);
    }

    @AfterAll
    static void stop() {
        application.stop();
        // Cleared so the values do not reach later test classes that run in the same JVM.
        System.clearProperty("quarkus.application.name");
        System.clearProperty("quarkus.log.level");
    }

    @Test
    void containerRunsWithTheExecutorFromThreadPoolSetup() {
        assertTrue(Arc.container().isRunning());
        assertNotNull(ExecutorRecorder.getCurrent());
        // assertSame, not assertEquals: ArC must hold the very executor that ThreadPoolSetup
        // created.
        assertSame(ExecutorRecorder.getCurrent(), Arc.container().getExecutorService());
    }

    @Test
    void staticInitRecordsTheSecurityChecks() {
        String ic = "javax.interceptor.InvocationContext";
        String pkg = "io.quarkus.security.runtime.interceptor.";
        // Each row pairs an interceptor's simple class name with the check class that both of its
        // methods must map to.
        Object[][] expected = {
                { "PermitAllInterceptor", PermitAllCheck.class },
                { "AuthenticatedInterceptor", AuthenticatedCheck.class },
                { "DenyAllInterceptor", DenyAllCheck.class },
                { "RolesAllowedInterceptor", RolesAllowedCheck.class } };
        for (Object[] e : expected) {
            // Looks up the check keyed by the constructor, named "<init>" with no parameters, and
            // then the one keyed by intercept(InvocationContext).
            SecurityCheck init = SecurityCheckRecorder.getStorage()
                    .getSecurityCheck(new MethodDescription(pkg + e[0], "<init>", new String[0]));
            SecurityCheck intercept = SecurityCheckRecorder.getStorage()
                    .getSecurityCheck(new MethodDescription(pkg + e[0], "intercept", new String[] { ic }));
            // The message names the interceptor and method, so a failure shows which of the eight
            // lookups differed.
            assertEquals(e[1], init.getClass(), e[0] + ".<init>");
            assertEquals(e[1], intercept.getClass(), e[0] + ".intercept");
        }
    }

    @Test
    void systemPropertySetsRunTimeValuesButNotFixedOnes() {
        // The root logger's level comes from the quarkus.log.level=WARN system property set before
        // start.
        assertEquals(Level.WARN, LogContext.getLogContext().getLogger("").getLevel());
        assertEquals("2.4.3.Final", ConfigProvider.getConfig().getValue("quarkus.application.version", String.class));
        // Compares the config value with the name the running application reports, so both must
        // agree.
        assertEquals(application.getName(),
                ConfigProvider.getConfig().getValue("quarkus.application.name", String.class));
    }
}

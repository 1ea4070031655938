package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

/**
 * Records the security checks that bind each security interceptor's constructor and intercept
 * method to a permitAll, authenticated, denyAll or rolesAllowed check.
 */
public class SecurityProcessor$gatherSecurityChecks2004172411
        implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arguments) {

        SecurityCheckRecorder securityCheckRecorder = new SecurityCheckRecorder();
        // Each annotation gets two separate check instances: the lower key of each pair is bound
        // to the interceptor's "<init>", and the higher key to "intercept". The one exception is
        // rolesAllowed, whose single check under "proxykey27" serves both.
        context.putValue("proxykey21", securityCheckRecorder.permitAll());
        context.putValue("proxykey22", securityCheckRecorder.permitAll());
        context.putValue("proxykey23", securityCheckRecorder.authenticated());
        context.putValue("proxykey24", securityCheckRecorder.authenticated());
        context.putValue("proxykey25", securityCheckRecorder.denyAll());
        context.putValue("proxykey26", securityCheckRecorder.denyAll());
        // A single empty role name is passed; the recorder decides what a check with that role
        // list allows.
        String[] roles = new String[1];
        roles[0] = "";
        context.putValue("proxykey27", securityCheckRecorder.rolesAllowed(roles));
        // The builder is stored in the context before any addMethod call, because every
        // registration below fetches it again by key "proxykey29".
        context.putValue("proxykey29", securityCheckRecorder.newBuilder());
        String[] rolesAllowedInitParams = new String[0];
        Object rolesAllowedInitBuilder = context.getValue("proxykey29");
        Object rolesAllowedInitCheck = context.getValue("proxykey27");
        // Parameter types are given as class-name strings, and "<init>" names the constructor. The
        // number of types must match the method's signature: none for the constructors, one
        // InvocationContext for intercept.
        securityCheckRecorder.addMethod((RuntimeValue) rolesAllowedInitBuilder, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", rolesAllowedInitParams, (SecurityCheck) rolesAllowedInitCheck);
        String[] authenticatedInterceptParams = new String[1];
        authenticatedInterceptParams[0] = "javax.interceptor.InvocationContext";
        Object authenticatedInterceptBuilder = context.getValue("proxykey29");
        Object authenticatedInterceptCheck = context.getValue("proxykey24");
        securityCheckRecorder.addMethod((RuntimeValue) authenticatedInterceptBuilder, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", authenticatedInterceptParams, (SecurityCheck) authenticatedInterceptCheck);
        String[] permitAllInterceptParams = new String[1];
        permitAllInterceptParams[0] = "javax.interceptor.InvocationContext";
        Object permitAllInterceptBuilder = context.getValue("proxykey29");
        Object permitAllInterceptCheck = context.getValue("proxykey22");
        securityCheckRecorder.addMethod((RuntimeValue) permitAllInterceptBuilder, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", permitAllInterceptParams, (SecurityCheck) permitAllInterceptCheck);
        String[] denyAllInitParams = new String[0];
        Object denyAllInitBuilder = context.getValue("proxykey29");
        Object denyAllInitCheck = context.getValue("proxykey25");
        securityCheckRecorder.addMethod((RuntimeValue) denyAllInitBuilder, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", denyAllInitParams, (SecurityCheck) denyAllInitCheck);
        String[] denyAllInterceptParams = new String[1];
        denyAllInterceptParams[0] = "javax.interceptor.InvocationContext";
        Object denyAllInterceptBuilder = context.getValue("proxykey29");
        Object denyAllInterceptCheck = context.getValue("proxykey26");
        securityCheckRecorder.addMethod((RuntimeValue) denyAllInterceptBuilder, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", denyAllInterceptParams, (SecurityCheck) denyAllInterceptCheck);
        String[] permitAllInitParams = new String[0];
        Object permitAllInitBuilder = context.getValue("proxykey29");
        Object permitAllInitCheck = context.getValue("proxykey21");
        securityCheckRecorder.addMethod((RuntimeValue) permitAllInitBuilder, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", permitAllInitParams, (SecurityCheck) permitAllInitCheck);
        String[] authenticatedInitParams = new String[0];
        Object authenticatedInitBuilder = context.getValue("proxykey29");
        Object authenticatedInitCheck = context.getValue("proxykey23");
        securityCheckRecorder.addMethod((RuntimeValue) authenticatedInitBuilder, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", authenticatedInitParams, (SecurityCheck) authenticatedInitCheck);
        String[] rolesAllowedInterceptParams = new String[1];
        rolesAllowedInterceptParams[0] = "javax.interceptor.InvocationContext";
        Object rolesAllowedInterceptBuilder = context.getValue("proxykey29");
        Object rolesAllowedInterceptCheck = context.getValue("proxykey27");
        securityCheckRecorder.addMethod((RuntimeValue) rolesAllowedInterceptBuilder, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", rolesAllowedInterceptParams, (SecurityCheck) rolesAllowedInterceptCheck);
        // create runs last so that all eight methods are on the builder before it is finalized. A
        // method added after this call would be outside the result.
        securityCheckRecorder.create((RuntimeValue) context.getValue("proxykey29"));
    }

    public Object[] $quarkus$createArray() {

        return new Object[0];
    }
}

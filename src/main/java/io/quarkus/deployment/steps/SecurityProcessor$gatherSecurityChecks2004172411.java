/*
 * Builds the security checks for the security interceptor classes at startup. deploy_0 asks
 * SecurityCheckRecorder for permit-all, authenticated, deny-all and roles-allowed checks and
 * stores each under its own StartupContext key, then stores a builder under another key. Each
 * addMethod call reads the builder and one check back from the context and binds that check to a
 * method named by class, method name and parameter type names. create is called last, once every
 * binding is on the builder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks2004172411
        implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arguments) {

        SecurityCheckRecorder securityCheckRecorder = new SecurityCheckRecorder();
        // Every check is stored before any addMethod reads it back. PermitAll, Authenticated and
        // DenyAll interceptors each get separate check objects for their constructor and their
        // intercept method; RolesAllowedInterceptor's two methods share the one under
        // "proxykey27".
        context.putValue("proxykey21", securityCheckRecorder.permitAll());
        context.putValue("proxykey22", securityCheckRecorder.permitAll());
        context.putValue("proxykey23", securityCheckRecorder.authenticated());
        context.putValue("proxykey24", securityCheckRecorder.authenticated());
        context.putValue("proxykey25", securityCheckRecorder.denyAll());
        context.putValue("proxykey26", securityCheckRecorder.denyAll());
        context.putValue("proxykey27", securityCheckRecorder.rolesAllowed(""));
        context.putValue("proxykey29", securityCheckRecorder.newBuilder());
        // A constructor is named "<init>" with an empty parameter array, while intercept is given
        // by its single InvocationContext parameter, so a class's constructor and intercept method
        // are separate entries.
        securityCheckRecorder.addMethod((RuntimeValue) context.getValue("proxykey29"), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", new String[0], (SecurityCheck) context.getValue("proxykey27"));
        securityCheckRecorder.addMethod((RuntimeValue) context.getValue("proxykey29"), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", new String[] { "javax.interceptor.InvocationContext" }, (SecurityCheck) context.getValue("proxykey24"));
        securityCheckRecorder.addMethod((RuntimeValue) context.getValue("proxykey29"), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", new String[] { "javax.interceptor.InvocationContext" }, (SecurityCheck) context.getValue("proxykey22"));
        securityCheckRecorder.addMethod((RuntimeValue) context.getValue("proxykey29"), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", new String[0], (SecurityCheck) context.getValue("proxykey25"));
        securityCheckRecorder.addMethod((RuntimeValue) context.getValue("proxykey29"), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", new String[] { "javax.interceptor.InvocationContext" }, (SecurityCheck) context.getValue("proxykey26"));
        securityCheckRecorder.addMethod((RuntimeValue) context.getValue("proxykey29"), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", new String[0], (SecurityCheck) context.getValue("proxykey21"));
        securityCheckRecorder.addMethod((RuntimeValue) context.getValue("proxykey29"), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", new String[0], (SecurityCheck) context.getValue("proxykey23"));
        securityCheckRecorder.addMethod((RuntimeValue) context.getValue("proxykey29"), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", new String[] { "javax.interceptor.InvocationContext" }, (SecurityCheck) context.getValue("proxykey27"));
        // Runs once all eight bindings have been added to the builder stored under "proxykey29".
        securityCheckRecorder.create((RuntimeValue) context.getValue("proxykey29"));
    }

    public Object[] $quarkus$createArray() {

        return new Object[0];
    }
}

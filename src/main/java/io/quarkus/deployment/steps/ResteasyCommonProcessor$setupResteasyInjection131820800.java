/*
 * Runs the RESTEasy injector factory setup at startup and stores its result in the shared
 * StartupContext under "proxykey39", where the RestClientProcessor registerProviders step later
 * reads it back as a RuntimeValue.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyCommonProcessor$setupResteasyInjection131820800
        implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        context.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arguments) {

        context.putValue("proxykey39", new ResteasyInjectorFactoryRecorder().setup());
    }

    public Object[] $quarkus$createArray() {

        return new Object[0];
    }
}

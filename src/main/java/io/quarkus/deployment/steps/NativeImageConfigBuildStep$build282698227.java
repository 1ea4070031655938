/*
 * Startup task that calls SslContextConfigurationRecorder.setSslNativeEnabled with the constant
 * true. Because the value is fixed in this code and not read from run-time config, setting a
 * property at run time does not change it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ssl.SslContextConfigurationRecorder;

public class NativeImageConfigBuildStep$build282698227
        implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        context.setCurrentBuildStepName("NativeImageConfigBuildStep.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arguments) {

        // quarkus.ssl.native is not set, so SSL native support is not explicitly disabled.
        new SslContextConfigurationRecorder().setSslNativeEnabled(true);
    }

    public Object[] $quarkus$createArray() {

        return new Object[0];
    }
}

/*
 * Builds the run-time config through Config.INSTANCE, which only BootstrapConfigSetup sets, so
 * that step must run first or INSTANCE is still null. readConfig fills the run-time roots, such as
 * ThreadPoolConfig and LogConfig, that later steps read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Collections;

public class RuntimeConfigSetup
        implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        context.setCurrentBuildStepName("RuntimeConfigSetupBuildStep.setupRuntimeConfig");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arguments) {

        // No recorder contributes a run-time config source provider.
        Config.INSTANCE.readConfig(Collections.emptyList());
    }

    public Object[] $quarkus$createArray() {

        return new Object[0];
    }
}

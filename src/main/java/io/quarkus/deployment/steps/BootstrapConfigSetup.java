/*
 * Creates the Config instance and sets Config.INSTANCE, which RuntimeConfigSetup later calls
 * readConfig on, so this task must run first. Calling a static method of Config also runs its
 * static initializer.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BootstrapConfigSetup
        implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        context.setCurrentBuildStepName("BootstrapConfigSetupBuildStep.setupBootstrapConfig");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arguments) {

        Config.createBootstrapConfig();
    }

    public Object[] $quarkus$createArray() {

        return new Object[0];
    }
}

/*
 * Startup task that records its build step name, then passes a new empty set to
 * ConfigRecorder.validateConfigProperties. It shares no values through the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;

public class ConfigBuildStep$validateConfigValues1665125174
        implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        context.setCurrentBuildStepName("ConfigBuildStep.validateConfigValues");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arguments) {

        // This application has no @ConfigProperty injection points to validate.
        new ConfigRecorder().validateConfigProperties(new HashSet<>());
    }

    /**
     * Returns an empty array each time; deploy_0 never reads its arguments parameter.
     */
    public Object[] $quarkus$createArray() {

        return new Object[0];
    }
}

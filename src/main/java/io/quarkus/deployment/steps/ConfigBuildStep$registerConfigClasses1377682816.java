/*
 * Startup task that records its build step name, then passes a new empty set to
 * ConfigRecorder.registerConfigProperties. It shares no values through the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;

public class ConfigBuildStep$registerConfigClasses1377682816
        implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        context.setCurrentBuildStepName("ConfigBuildStep.registerConfigClasses");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arguments) {

        // This application has no @ConfigProperties classes.
        new ConfigRecorder().registerConfigProperties(new HashSet<>());
    }

    /**
     * Returns an empty array each time; deploy_0 never reads its arguments parameter.
     */
    public Object[] $quarkus$createArray() {

        return new Object[0];
    }
}

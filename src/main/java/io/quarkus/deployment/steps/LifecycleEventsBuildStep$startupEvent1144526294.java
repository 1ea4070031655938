/*
 * Passes ArC's lifecycle-event handling the ShutdownContext stored under that class's name,
 * together with LaunchMode.NORMAL and a false flag. That ShutdownContext must already be in the
 * StartupContext when this task runs. The task stores nothing of its own in the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent1144526294
        implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        context.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arguments) {

        // quarkus.arc.test.disable-application-lifecycle-observers is false at build time.
        new ArcRecorder().handleLifecycleEvents((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.NORMAL, false);
    }

    public Object[] $quarkus$createArray() {

        return new Object[0];
    }
}

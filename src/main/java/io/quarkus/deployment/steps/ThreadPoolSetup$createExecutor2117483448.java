/*
 * Creates the application's executor from Config.ThreadPoolConfig, which readConfig must already
 * have filled, and from the ShutdownContext stored under that class's name, with LaunchMode.NORMAL
 * and two null arguments. The result is published to the StartupContext for ArC, which fixes the
 * order relative to ArcProcessor.setupExecutor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class ThreadPoolSetup$createExecutor2117483448
        implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arguments) {

        // The executor is stored under "proxykey41" for ArcProcessor.setupExecutor.
        context.putValue("proxykey41", new ExecutorRecorder(Config.ThreadPoolConfig).setupRunTime((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.NORMAL, null, null));
    }

    public Object[] $quarkus$createArray() {

        return new Object[0];
    }
}

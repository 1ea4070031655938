package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Applies the run-time log settings. ApplicationImplTest expects a quarkus.log.level system
 * property to take effect here, and RunnerProcessTest expects an unknown level to stop the start.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit217128813
        implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arguments) {

        // Config.ConsoleRuntimeConfig and Config.LogConfig are assigned only in readConfig, so
        // this step must follow RuntimeConfigSetup.
        LoggingSetupRecorder loggingSetupRecorder = new LoggingSetupRecorder(new RuntimeValue(Config.ConsoleRuntimeConfig));
        // No extension contributes handlers, formatters, log filters or category min-level
        // defaults. The banner supplier comes from the BannerProcessor step under "proxykey42";
        // the shutdown listener is stored under "proxykey43" for ShutdownListenerBuildStep.
        context.putValue("proxykey43", loggingSetupRecorder.initializeLogging(Config.LogConfig, Config.LogBuildTimeConfig, DiscoveredLogComponents.ofEmpty(), new HashMap<>(), false, null, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), (RuntimeValue) context.getValue("proxykey42"), LaunchMode.NORMAL, true));
    }

    public Object[] $quarkus$createArray() {

        return new Object[0];
    }
}

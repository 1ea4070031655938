/*
 * Starts and stops the application in two phases that share one StartupContext. The static
 * initializer runs once when the class loads: it sets system properties, fixes the launch mode,
 * initializes config and logging, and runs the static-init steps in a fixed order, keeping the
 * context in STARTUP_CONTEXT. doStart takes that same context, adds the command-line arguments,
 * runs the runtime-init steps and the startup event, prints startup timing and starts the console.
 * doStop closes the context. Steps pass values to each other through the context, so a step that
 * reads a key must run after the one that puts it.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.logging.QuarkusDelayedHandler;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.ArcProcessor$generateResources844392269;
import io.quarkus.deployment.steps.ArcProcessor$setupExecutor1831044820;
import io.quarkus.deployment.steps.BannerProcessor$recordBanner921118789;
import io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP558072755;
import io.quarkus.deployment.steps.BootstrapConfigSetup;
import io.quarkus.deployment.steps.ConfigBuildStep$registerConfigClasses1377682816;
import io.quarkus.deployment.steps.ConfigBuildStep$validateConfigValues1665125174;
import io.quarkus.deployment.steps.ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938;
import io.quarkus.deployment.steps.LifecycleEventsBuildStep$startupEvent1144526294;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit217128813;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingStaticInit2062061316;
import io.quarkus.deployment.steps.NativeImageConfigBuildStep$build282698227;
import io.quarkus.deployment.steps.RestClientProcessor$registerProviders1483013141;
import io.quarkus.deployment.steps.RestClientProcessor$setup194378212;
import io.quarkus.deployment.steps.ResteasyCommonProcessor$setupResteasyInjection131820800;
import io.quarkus.deployment.steps.RuntimeConfigSetup;
import io.quarkus.deployment.steps.SecurityProcessor$gatherSecurityChecks2004172411;
import io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown1209845420;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.dev.console.QuarkusConsole;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.NativeImageRuntimePropertiesRecorder;
import io.quarkus.runtime.PreventFurtherStepsException;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.naming.DisabledInitialContextManager;
import io.quarkus.runtime.util.StepTiming;

import java.util.List;
import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;

import org.jboss.logging.Logger;

public class ApplicationImpl extends Application {

    /**
     * Assigned in the static initializer, only after Config.ensureInitialized has run.
     */
    static Logger LOG;
    /**
     * Holds the context that static init filled; doStart and doStop both use it, so both depend on
     * the static initializer having completed.
     */
    public static StartupContext STARTUP_CONTEXT;

    public ApplicationImpl() {
        super(false);
    }

    static {
        // Any Throwable thrown here, including a checked one, is rethrown as it is through
        // rethrow; a failing step has already been wrapped in "Failed to start quarkus" below.
        try {
            DisabledInitialContextManager.register();
            System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
            System.setProperty("dev.resteasy.exception.mapper", "false");
            System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory",
                    "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
            System.setProperty("logging.initial-configurator.min-level", "500");
            // Launch mode is fixed before config is initialized and before any step runs.
            ProfileManager.setLaunchMode(LaunchMode.NORMAL);
            StepTiming.configureEnabled();
            Timing.staticInitStarted(false);
            // Config is initialized before the logger is fetched and before any step deploys.
            Config.ensureInitialized();
            LOG = Logger.getLogger("io.quarkus.application");
            StartupContext context = new StartupContext();
            // Published before any step runs, so it is set even if a step fails; the catch below
            // closes it in that case.
            STARTUP_CONTEXT = context;
            try {

                // Each deploy below is followed by printStepTime, timed from this start.
                StepTiming.configureStart();
                new LoggingResourceProcessor$setupLoggingStaticInit2062061316().deploy(context);
                StepTiming.printStepTime(context);
                new RestClientProcessor$setup194378212().deploy(context);
                StepTiming.printStepTime(context);
                new BlockingOperationControlBuildStep$blockingOP558072755().deploy(context);
                StepTiming.printStepTime(context);
                new NativeImageConfigBuildStep$build282698227().deploy(context);
                StepTiming.printStepTime(context);
                new SecurityProcessor$gatherSecurityChecks2004172411().deploy(context);
                StepTiming.printStepTime(context);
                new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
                StepTiming.printStepTime(context);
                new ArcProcessor$generateResources844392269().deploy(context);
                StepTiming.printStepTime(context);
                // Must stay before registerProviders below, which reads the "proxykey39" value
                // this step puts in the context.
                new ResteasyCommonProcessor$setupResteasyInjection131820800().deploy(context);
                StepTiming.printStepTime(context);
                new RestClientProcessor$registerProviders1483013141().deploy(context);
                StepTiming.printStepTime(context);
                // End Static Init
            } catch (Throwable e) {
                // Reports the failure and closes the context before wrapping the cause; a throw
                // from a static initializer leaves this class uninitialized, so doStart can't be
                // reached.
                ApplicationStateNotification.notifyStartupFailed(e);
                context.close();
                throw new RuntimeException("Failed to start quarkus", e);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    protected final void doStart(String[] args) {
        try {
            System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
            System.setProperty("dev.resteasy.exception.mapper", "false");
            System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory",
                    "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
            System.setProperty("logging.initial-configurator.min-level", "500");
            NativeImageRuntimePropertiesRecorder.doRuntime();
            Timing.mainStarted();
            // Reuses the context filled during static init rather than creating a new one, so
            // values stored by static-init steps stay available to runtime steps.
            StartupContext context = STARTUP_CONTEXT;
            context.setCommandLineArguments(args);
            StepTiming.configureEnabled();
            // Profiles are read once here and used only in the startup-time message printed after
            // all steps succeed.
            List profiles = ConfigUtils.getProfiles();
            try {
                StepTiming.configureStart();
                // Runtime Init
                new BootstrapConfigSetup().deploy(context);
                StepTiming.printStepTime(context);
                new RuntimeConfigSetup().deploy(context);
                StepTiming.printStepTime(context);
                new ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938().deploy(context);
                StepTiming.printStepTime(context);
                new ThreadPoolSetup$createExecutor2117483448().deploy(context);
                StepTiming.printStepTime(context);
                new BannerProcessor$recordBanner921118789().deploy(context);
                StepTiming.printStepTime(context);
                new ArcProcessor$setupExecutor1831044820().deploy(context);
                StepTiming.printStepTime(context);
                new LoggingResourceProcessor$setupLoggingRuntimeInit217128813().deploy(context);
                StepTiming.printStepTime(context);
                new ShutdownListenerBuildStep$setupShutdown1209845420().deploy(context);
                StepTiming.printStepTime(context);
                new SyntheticBeansProcessor$initRuntime975230615().deploy(context);
                StepTiming.printStepTime(context);
                new ConfigBuildStep$registerConfigClasses1377682816().deploy(context);
                StepTiming.printStepTime(context);
                new ConfigBuildStep$validateConfigValues1665125174().deploy(context);
                StepTiming.printStepTime(context);
                // End Runtime Init
                new LifecycleEventsBuildStep$startupEvent1144526294().deploy(context);
                StepTiming.printStepTime(context);
                // Reached only when every step succeeded; the console starts after this timing
                // line is printed.
                Timing.printStartupTime("apicurio-registry-utils-exportV1", "2.4.3.Final",
                        "2.16.7.Final", "cdi, rest-client, security", profiles, false, false);
                QuarkusConsole.start();
            } catch (PreventFurtherStepsException e) {
                context.close();
            } catch (Throwable e) {
                // If the delayed log handler has not been activated yet, it is given a plain
                // console handler before the context is closed and the failure is rethrown.
                QuarkusDelayedHandler handler = InitialConfigurator.DELAYED_HANDLER;
                if (!handler.isActivated()) {
                    handler.setHandlers(new Handler[] {
                            new ConsoleHandler()
                    });
                }
                context.close();
                throw new RuntimeException("Failed to start quarkus", e);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    protected final void doStop() {
        // Closes the same context that static init created and doStart used.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // Matches the application name that doStart passes to Timing.printStartupTime.
        return "apicurio-registry-utils-exportV1";
    }

    // Rethrows any throwable without declaring it as a checked exception
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Builds the banner supplier that setupLoggingRuntimeInit reads. RunnerProcessTest expects the
 * last banner line in the process output.
 */
public class BannerProcessor$recordBanner921118789
        implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arguments) {

        // The text of quarkus.banner.path (default_banner.txt) as read at build time; the default
        // banner gets a bare line break as its tagline. The supplier is stored under "proxykey42"
        // for the run-time logging step.
        String bannerText = "__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n";
        // Config.BannerRuntimeConfig is assigned only in Config.readConfig, so this step must
        // follow RuntimeConfigSetup. Until then the field is null.
        context.putValue("proxykey42", new BannerRecorder(new RuntimeValue(Config.BannerRuntimeConfig)).provideBannerSupplier(bannerText));
    }

    public Object[] $quarkus$createArray() {

        return new Object[0];
    }
}

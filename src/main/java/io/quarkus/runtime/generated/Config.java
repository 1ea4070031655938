package io.quarkus.runtime.generated;

import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.ConfigurationRuntimeConfig;
import io.quarkus.runtime.configuration.DisableableConfigSource;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.List;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.eclipse.microprofile.config.spi.ConfigSourceProvider;

/**
 * Holds the application's configuration. Static init builds and installs the static-init config
 * and fills the build-time-fixed roots; readConfig builds the run-time config and fills the
 * run-time roots that the recorders take. Each root is a static field named after its class.
 */
public final class Config {

    /**
     * Assigned only in createBootstrapConfig. readConfig is an instance method, so run-time config
     * can be read only after that call.
     */
    public static volatile Config INSTANCE;

    /**
     * Final and filled once in the static block from the static-init config. A later readConfig
     * does not change it.
     */
    public static final LogBuildTimeConfig LogBuildTimeConfig;

    /**
     * The run-time roots stay null until readConfig assigns them. volatile lets threads other than
     * the starting one see the assigned values.
     */
    public static volatile ConfigurationRuntimeConfig ConfigurationRuntimeConfig;
    public static volatile ThreadPoolConfig ThreadPoolConfig;
    public static volatile ShutdownConfig ShutdownConfig;
    public static volatile LogConfig LogConfig;
    public static volatile ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static volatile BannerRuntimeConfig BannerRuntimeConfig;

    static {
        // Installed first, so the build-time root below is read from this static-init config.
        install(builder(false).build());
        LogBuildTimeConfig = ConfigInstantiator.handleObject(LogBuildTimeConfig::new);
    }

    private Config() {
    }

    /**
     * The empty body is enough: any call makes the JVM run the static block above if it has not
     * run yet.
     */
    public static void ensureInitialized() {
    }

    /**
     * This application has no bootstrap config roots, so the bootstrap phase only creates the
     * instance that RuntimeConfigSetup reads the run-time config through.
     */
    public static Config createBootstrapConfig() {
        Config instance = new Config();
        INSTANCE = instance;
        return instance;
    }

    public void readConfig(List<ConfigSourceProvider> configSourceProviders) {
        // true selects the run-time variant. builder() adds the build-time-fixed source in both
        // cases.
        SmallRyeConfigBuilder builder = builder(true);
        ConfigUtils.addSourceProviders(builder, configSourceProviders);
        SmallRyeConfig config = builder.build();
        install(config);
        ConfigurationRuntimeConfig = ConfigInstantiator.handleObject(ConfigurationRuntimeConfig::new);
        ThreadPoolConfig = ConfigInstantiator.handleObject(ThreadPoolConfig::new);
        ShutdownConfig = ConfigInstantiator.handleObject(ShutdownConfig::new);
        LogConfig = ConfigInstantiator.handleObject(LogConfig::new);
        ConsoleRuntimeConfig = ConfigInstantiator.handleObject(ConsoleRuntimeConfig::new);
        // ConfigInstantiator would read this root under quarkus.banner-runtime; its name is
        // quarkus.banner.
        BannerRuntimeConfig banner = new BannerRuntimeConfig();
        // A missing property gives true, so the banner is shown unless quarkus.banner.enabled is
        // set to false.
        banner.enabled = config.getOptionalValue("quarkus.banner.enabled", Boolean.class).orElse(Boolean.TRUE);
        BannerRuntimeConfig = banner;
    }

    private static SmallRyeConfigBuilder builder(boolean runTime) {
        return ConfigUtils.configBuilder(runTime, LaunchMode.NORMAL)
                .withSources(new DisableableConfigSource(new BuildTimeRunTimeFixedConfigSource()));
    }

    private static void install(SmallRyeConfig config) {
        // Releasing the resolver's current config lets the next ConfigProvider.getConfig call pick
        // up the config just set.
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        try {
            resolver.releaseConfig(resolver.getConfig());
        } catch (IllegalStateException ignored) {
            // no config was registered yet
        }
    }
}

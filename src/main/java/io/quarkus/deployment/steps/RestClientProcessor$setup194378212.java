/*
 * Has RestClientRecorder install its RestClientBuilder resolver, with no inputs and no values
 * shared through the StartupContext. RestClientTest builds its client through
 * RestClientBuilder.newBuilder only after the application has started.
 */
package io.quarkus.deployment.steps;

import io.quarkus.restclient.runtime.RestClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class RestClientProcessor$setup194378212
        implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        context.setCurrentBuildStepName("RestClientProcessor.setup");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arguments) {

        new RestClientRecorder().setRestClientBuilderResolver();
    }

    public Object[] $quarkus$createArray() {

        return new Object[0];
    }
}

/*
 * Startup task that creates the ArC container and publishes it through the shared StartupContext.
 * deploy_0 reads the ShutdownContext stored under that class's name, creates the container and
 * stores it under "proxykey31". Any step that reads these keys must run after this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class ArcProcessor$generateResources844392269
        implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        try {
            deploy_0(context, $quarkus$createArray());
        } catch (Exception e) {
            // initContainer and initBeanContainer declare Exception.
            throw new RuntimeException(e);
        }
    }

    public void deploy_0(StartupContext context, Object[] arguments) throws Exception {

        ArcRecorder arcRecorder = new ArcRecorder();
        // No current context factory is contributed, so ArC uses its thread-local one.
        context.putValue("proxykey31", arcRecorder.initContainer((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), null));
        // Reads back the container stored one line above, so the two puts must keep this order;
        // the new empty list adds nothing further.
        context.putValue("proxykey32", arcRecorder.initBeanContainer((ArcContainer) context.getValue("proxykey31"), new ArrayList<>()));
    }

    public Object[] $quarkus$createArray() {

        return new Object[0];
    }
}

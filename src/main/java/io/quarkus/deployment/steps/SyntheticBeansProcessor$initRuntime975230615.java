/*
 * Startup task that gives ArC its run-time supplier beans as a new empty map, so no synthetic
 * beans are set up at run time. Nothing is read from or stored in the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class SyntheticBeansProcessor$initRuntime975230615
        implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arguments) {

        new ArcRecorder().initRuntimeSupplierBeans(new HashMap<>());
    }

    public Object[] $quarkus$createArray() {

        return new Object[0];
    }
}

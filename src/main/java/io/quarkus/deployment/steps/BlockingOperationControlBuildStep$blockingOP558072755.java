/*
 * Startup task that records its build step name and then calls BlockingOperationRecorder.control
 * with a fresh empty list. It neither reads nor stores StartupContext values.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class BlockingOperationControlBuildStep$blockingOP558072755
        implements StartupTask {

    @Override
    public void deploy(StartupContext context) {

        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] arguments) {

        // No extension of this application contributes an IO thread detector.
        new BlockingOperationRecorder().control(new ArrayList<>());
    }

    /**
     * Returns an empty array each time; deploy_0 never reads its arguments parameter.
     */
    public Object[] $quarkus$createArray() {

        return new Object[0];
    }
}

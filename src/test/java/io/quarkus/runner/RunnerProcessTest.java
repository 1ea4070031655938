/*
 * Runs the application as a separate java process for each case, using this JVM's java binary, the
 * test class path and RegistryExport as the main class. run polls a temp file holding stdout and
 * stderr until the features line appears, the process exits or 60 seconds pass. It then stops the
 * process and returns whether it was still alive, its exit code and the whole output. The cases
 * are a normal start and stop, a changed build-time-fixed property that warns or fails, and an
 * invalid log level.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Runs the start, RegistryExport, in a JVM of its own for each case, as `java -jar` does.
 */
class RunnerProcessTest {

    /**
     * Only the fixed prefix is compared, because the started line goes on with the start time,
     * which differs on each run.
     */
    static final String STARTED = "2.4.3.Final on JVM (powered by Quarkus 2.16.7.Final) started in";

    /** Starts the application with the given options; stops it with SIGTERM once it has started. */
    static Run run(String... options) throws Exception {
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java"));
        // Options go before -cp and the main class, so they are read as JVM options such as -D
        // system properties and not as program arguments.
        command.addAll(List.of(options));
        command.addAll(List.of("-cp", System.getProperty("java.class.path"), "RegistryExport"));
        File output = File.createTempFile("run", ".log");
        output.deleteOnExit();
        // stderr is merged into the same file, so lines written to either stream are found.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(output).start();
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(60);
        // Stops waiting as soon as the process has exited, so a failed start returns without using
        // the full 60 seconds.
        while (process.isAlive() && !Files.readString(output.toPath()).contains("Installed features")
                && System.nanoTime() < deadline) {
            Thread.sleep(100);
        }
        // Read before destroy: true if the process was alive when the wait ended, that is after
        // the features line or after the deadline passed while it was still running.
        boolean startedAndRunning = process.isAlive();
        // On Unix, destroy sends SIGTERM, which lets the application shut down normally and log
        // its stopped line.
        process.destroy();
        // exitValue would throw if the process had not exited, so this wait must succeed first.
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        return new Run(startedAndRunning, process.exitValue(), Files.readString(output.toPath()));
    }

    record Run(boolean startedAndRunning, int exitCode, String output) {
    }

    @Test
    void startsRunsAndStopsOnSigterm() throws Exception {
        Run run = run();
        assertTrue(run.startedAndRunning, run.output);
        assertTrue(run.output.contains("--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/"), run.output);
        assertTrue(run.output.contains(STARTED), run.output);
        assertTrue(run.output.contains("Profile prod activated."), run.output);
        assertTrue(run.output.contains("Installed features: [cdi, rest-client, security]"), run.output);
        // The stopped line only appears if the SIGTERM sent by run led to a normal shutdown.
        assertTrue(run.output.contains(" stopped in "), run.output);
    }

    @Test
    void changedBuildTimeValueWarnsOrFails() throws Exception {
        String mismatch = " - quarkus.package.type is set to 'jar' but it is build time fixed to 'uber-jar'."
                + " Did you change the property quarkus.package.type after building the application?";

        // jar differs from the uber-jar the application was built with, so this is a mismatch, and
        // by default the start goes on after a warning.
        Run warned = run("-Dquarkus.package.type=jar");
        assertTrue(warned.startedAndRunning, warned.output);
        assertTrue(warned.output.contains("WARN  [io.qua.run.con.ConfigRecorder] (main) Build time property cannot be"
                + " changed at runtime:\n" + mismatch), warned.output);

        // With the mismatch set to fail, the process exits before the features line, so it is no
        // longer alive when the wait ends.
        Run failed = run("-Dquarkus.package.type=jar", "-Dquarkus.configuration.build-time-mismatch-at-runtime=fail");
        assertEquals(false, failed.startedAndRunning, failed.output);
        assertNotEquals(0, failed.exitCode);
        assertTrue(failed.output.contains("Build time property cannot be changed at runtime:\n" + mismatch),
                failed.output);
        assertTrue(!failed.output.contains(STARTED), failed.output);
    }

    @Test
    void invalidRunTimeValueStopsTheStart() throws Exception {
        // LOUD is no known log level, so reading the run-time config fails and the process exits
        // with a nonzero code.
        Run invalid = run("-Dquarkus.log.level=LOUD");
        assertEquals(false, invalid.startedAndRunning, invalid.output);
        assertNotEquals(0, invalid.exitCode);
        assertTrue(invalid.output.contains("Unknown level \"LOUD\""), invalid.output);
    }
}

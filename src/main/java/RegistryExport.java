import io.quarkus.runtime.Quarkus;

/**
 * The start recorded as quarkus.package.main-class: runs the application until it is stopped.
 */
public class RegistryExport {

    public static void main(String[] args) {
        // Blocks until the application stops, for example on the SIGTERM that RunnerProcessTest
        // sends.
        Quarkus.run(args);
    }
}

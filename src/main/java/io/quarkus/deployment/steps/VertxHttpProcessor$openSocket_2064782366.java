/*
 * Starts the HTTP server through VertxHttpRecorder.startServer. It passes the Supplier under
 * proxykey19, the ShutdownContext stored under its class name, the build-time and runtime HTTP
 * config objects from Config, and a second Supplier from proxykey29. It also passes NORMAL launch
 * mode, the literals false and true, and an empty string. Any Throwable thrown by the call is
 * rethrown unchanged through sneakyThrow, so checked exceptions leave deploy without being
 * declared or wrapped.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

/**
 * Object array value keys:
 * <pre>
 * +-----+-------------------------------------+
 * | Key | Type                                |
 * +-----+-------------------------------------+
 * |   0 | {@link VertxHttpRecorder}           |
 * |   1 | {@link HttpBuildTimeConfig}         |
 * |   2 | {@link HttpConfiguration}           |
 * +-----+-------------------------------------+
 * </pre>
 */
public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] objects = new Object[3];
        deploy_0(context, objects);
    }

    public void deploy_0(StartupContext context, Object[] objects) {
        try {
            objects[1] = Config.HttpBuildTimeConfig;
            objects[2] = Config.HttpConfiguration;
            objects[0] = new VertxHttpRecorder();
            ((VertxHttpRecorder) objects[0]).startServer((Supplier) context.getValue("proxykey19"),
                    (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                    (HttpBuildTimeConfig) objects[1], (HttpConfiguration) objects[2], LaunchMode.NORMAL,
                    false, true,
                    (Supplier) context.getValue("proxykey29"), "");
        } catch (Throwable t) {
            // sneakyThrow never returns normally. Writing throw here lets Java treat this path as
            // ending, so the catch block needs no return.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable propagates as it is.
        throw (T) thrown;
    }
}

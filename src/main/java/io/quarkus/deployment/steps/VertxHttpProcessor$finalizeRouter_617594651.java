/*
 * Sets up the graceful-shutdown handler, then hands VertxHttpRecorder.finalizeRouter both routers,
 * a one-entry filter list and the HTTP, live-reload and shutdown settings held in Config. Both
 * routers are read from the StartupContext keys proxykey58 and proxykey59, which the
 * initializeRouter task writes, so that task has to run first. The object array only passes values
 * between statements, and several of its slots alias the same object.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Object array value keys:
 * <pre>
 * +-----+-------------------------------------+
 * | Key | Type                                |
 * +-----+-------------------------------------+
 * |   0 | {@link VertxHttpRecorder}           |
 * |   1 | {@link Filters.SimpleFilter}        |
 * |   2 | {@link Filters.SimpleFilter}        |
 * |   3 | {@link ArrayList}                   |
 * |   4 | {@link List}                        |
 * |   5 | {@link LiveReloadConfig}            |
 * |   6 | {@link Optional}                    |
 * |   7 | {@link HttpConfiguration}           |
 * |   8 | {@link ShutdownConfig}              |
 * +-----+-------------------------------------+
 * </pre>
 */
public class VertxHttpProcessor$finalizeRouter_617594651 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // Nine slots, one for each key in the table above; deploy_0 fills every slot before the
        // finalizeRouter call reads them.
        Object[] objects = new Object[9];
        deploy_0(context, objects);
    }

    public void deploy_0(StartupContext context, Object[] objects) {
        objects[0] = new VertxHttpRecorder();
        VertxHttpRecorder vertxHttpRecorder = (VertxHttpRecorder) objects[0];
        // The handler is stored under proxykey67 so that finalizeRouter can read it back from the
        // context as its GracefulShutdownFilter argument.
        context.putValue("proxykey67", vertxHttpRecorder.createGracefulShutdownHandler());
        // Passes mountFrameworkRouter the router from proxykey58 first, then the router from
        // proxykey59, together with the "/q/" prefix.
        vertxHttpRecorder.mountFrameworkRouter((RuntimeValue) context.getValue("proxykey58"),
                (RuntimeValue) context.getValue("proxykey59"), "/q/");
        objects[3] = new ArrayList();
        // This is the only filter in the list. Its handler comes from proxykey27 and its priority
        // is 300.
        objects[1] = new Filters.SimpleFilter();
        ((Filters.SimpleFilter) objects[1]).setHandler((Handler) context.getValue("proxykey27"));
        ((Filters.SimpleFilter) objects[1]).setPriority(300);
        // Slot 2 aliases slot 1 and slot 4 aliases slot 3, so the List passed below is this same
        // ArrayList, which holds one element.
        objects[2] = objects[1];
        ((Collection) objects[3]).add(objects[2]);
        objects[4] = objects[3];
        objects[5] = Config.LiveReloadConfig;
        // An empty Optional is passed as the sixth finalizeRouter argument, so no value is
        // supplied in that position.
        objects[6] = Optional.empty();
        objects[7] = Config.HttpConfiguration;
        objects[8] = Config.ShutdownConfig;
        // The launch mode is fixed to NORMAL and the path argument to "/". False and null are
        // passed as literals, and proxykey67 returns the handler created at the top of this
        // method.
        vertxHttpRecorder.finalizeRouter((BeanContainer) context.getValue("proxykey47"),
                (Consumer) context.getValue("proxykey51"), (List) objects[4],
                (Supplier) context.getValue("proxykey19"), (LiveReloadConfig) objects[5],
                (Optional) objects[6],
                (RuntimeValue) context.getValue("proxykey58"), "/", LaunchMode.NORMAL, false, null,
                (HttpConfiguration) objects[7],
                (GracefulShutdownFilter) context.getValue("proxykey67"),
                (ShutdownConfig) objects[8],
                (Executor) context.getValue("proxykey17"));
    }
}

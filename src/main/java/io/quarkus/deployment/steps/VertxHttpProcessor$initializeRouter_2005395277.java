package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Object array value keys:
 * <pre>
 * +-----+-------------------------------------+
 * | Key | Type                                |
 * +-----+-------------------------------------+
 * |   0 | {@link VertxHttpRecorder}           |
 * |   1 | {@link BasicRoute}                  |
 * |   2 | {@link BasicRoute}                  |
 * |   3 | {@link SmallRyeHealthHandler}       |
 * |   4 | {@link SmallRyeHealthHandler}       |
 * |   5 | {@link BasicRoute}                  |
 * |   6 | {@link BasicRoute}                  |
 * |   7 | {@link SmallRyeLivenessHandler}     |
 * |   8 | {@link SmallRyeLivenessHandler}     |
 * |   9 | {@link BasicRoute}                  |
 * |  10 | {@link BasicRoute}                  |
 * |  11 | {@link SmallRyeReadinessHandler}    |
 * |  12 | {@link SmallRyeReadinessHandler}    |
 * |  13 | {@link BasicRoute}                  |
 * |  14 | {@link BasicRoute}                  |
 * |  15 | {@link SmallRyeHealthGroupHandler}  |
 * |  16 | {@link SmallRyeHealthGroupHandler}  |
 * |  17 | {@link BasicRoute}                  |
 * |  18 | {@link BasicRoute}                  |
 * |  19 | {@link SmallRyeWellnessHandler}     |
 * |  20 | {@link SmallRyeWellnessHandler}     |
 * |  21 | {@link BasicRoute}                  |
 * |  22 | {@link BasicRoute}                  |
 * |  23 | {@link BasicRoute}                  |
 * |  24 | {@link BasicRoute}                  |
 * +-----+-------------------------------------+
 * </pre>
 */
public class VertxHttpProcessor$initializeRouter_2005395277 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // There are 25 slots. Slot 0 holds the recorder, and every route or handler after it takes
        // two slots, the second being an alias of the first.
        Object[] objects = new Object[25];
        deploy_0(context, objects);
    }

    public void deploy_0(StartupContext context, Object[] objects) {
        objects[0] = new VertxHttpRecorder();
        VertxHttpRecorder vertxHttpRecorder = (VertxHttpRecorder) objects[0];
        // The proxykey58 router later receives the application routes and the redirect routes.
        context.putValue("proxykey58",
                vertxHttpRecorder.initializeRouter((Supplier) context.getValue("proxykey19")));
        // initializeRouter is called a second time with the same Supplier. The result goes to
        // proxykey59, the router that gets the five health handlers.
        context.putValue("proxykey59",
                vertxHttpRecorder.initializeRouter((Supplier) context.getValue("proxykey19")));
        // The health route objects stay in the array because the redirect registrations at the end
        // reuse them through slots 2, 6, 10, 14 and 18.
        objects[1] = new BasicRoute();
        ((BasicRoute) objects[1]).setPath("/health");
        objects[2] = objects[1];
        objects[3] = new SmallRyeHealthHandler();
        objects[4] = objects[3];
        // Each health handler is registered as HandlerType.BLOCKING, while the two proxykey56
        // routes further down use NORMAL.
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey59"),
                (Function) objects[2],
                (Handler) objects[4], HandlerType.BLOCKING);
        // Same pattern as "/health": a new route object, its alias, and a new handler, all added
        // to the proxykey59 router.
        objects[5] = new BasicRoute();
        ((BasicRoute) objects[5]).setPath("/health/live");
        objects[6] = objects[5];
        objects[7] = new SmallRyeLivenessHandler();
        objects[8] = objects[7];
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey59"),
                (Function) objects[6],
                (Handler) objects[8], HandlerType.BLOCKING);
        objects[9] = new BasicRoute();
        ((BasicRoute) objects[9]).setPath("/health/ready");
        objects[10] = objects[9];
        objects[11] = new SmallRyeReadinessHandler();
        objects[12] = objects[11];
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey59"),
                (Function) objects[10],
                (Handler) objects[12], HandlerType.BLOCKING);
        objects[13] = new BasicRoute();
        ((BasicRoute) objects[13]).setPath("/health/group");
        objects[14] = objects[13];
        objects[15] = new SmallRyeHealthGroupHandler();
        objects[16] = objects[15];
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey59"),
                (Function) objects[14],
                (Handler) objects[16], HandlerType.BLOCKING);
        // This is the fifth and last health route registered on the proxykey59 router.
        objects[17] = new BasicRoute();
        ((BasicRoute) objects[17]).setPath("/health/well");
        objects[18] = objects[17];
        objects[19] = new SmallRyeWellnessHandler();
        objects[20] = objects[19];
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey59"),
                (Function) objects[18],
                (Handler) objects[20], HandlerType.BLOCKING);
        objects[21] = new BasicRoute();
        ((BasicRoute) objects[21]).setPath("/");
        ((BasicRoute) objects[21]).setOrder(10001);
        objects[22] = objects[21];
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey58"),
                (Function) objects[22],
                (Handler) context.getValue("proxykey56"), HandlerType.NORMAL);
        objects[23] = new BasicRoute();
        ((BasicRoute) objects[23]).setPath("/*");
        ((BasicRoute) objects[23]).setOrder(10001);
        objects[24] = objects[23];
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey58"),
                (Function) objects[24],
                (Handler) context.getValue("proxykey56"), HandlerType.NORMAL);
        // This call comes before the getNonApplicationRedirectHandler calls below, so every
        // handler fetched afterwards is obtained after "/q/" and "/" have been set.
        vertxHttpRecorder.setNonApplicationRedirectHandler("/q/", "/");
        // Health routes on the main router redirect to the non-application root
        context.putValue("proxykey61", vertxHttpRecorder.getNonApplicationRedirectHandler());
        // objects[2] is the "/health" route that is already on the proxykey59 router. Here the
        // proxykey58 router gets the same route, with the redirect handler in place of
        // SmallRyeHealthHandler.
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey58"),
                (Function) objects[2],
                (Handler) context.getValue("proxykey61"), HandlerType.BLOCKING);
        context.putValue("proxykey62", vertxHttpRecorder.getNonApplicationRedirectHandler());
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey58"),
                (Function) objects[6],
                (Handler) context.getValue("proxykey62"), HandlerType.BLOCKING);
        context.putValue("proxykey63", vertxHttpRecorder.getNonApplicationRedirectHandler());
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey58"),
                (Function) objects[10],
                (Handler) context.getValue("proxykey63"), HandlerType.BLOCKING);
        context.putValue("proxykey64", vertxHttpRecorder.getNonApplicationRedirectHandler());
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey58"),
                (Function) objects[14],
                (Handler) context.getValue("proxykey64"), HandlerType.BLOCKING);
        context.putValue("proxykey65", vertxHttpRecorder.getNonApplicationRedirectHandler());
        // The fifth pairing reuses the "/health/well" route, matching the wellness handler's path
        // on the other router.
        vertxHttpRecorder.addRoute((RuntimeValue) context.getValue("proxykey58"),
                (Function) objects[18],
                (Handler) context.getValue("proxykey65"), HandlerType.BLOCKING);
    }
}

package io.quarkus.runtime.generated;

import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

/**
 * Compile-time stand-in for the class that the Quarkus build generates under this name when it packages
 * the application. It holds only the config roots that the startup tasks in io.quarkus.deployment.steps
 * read; at run time the generated class, which fills every config root, is the one used.
 */
public class Config {

    /**
     * Each field repeats its type's name because code compiled against this class reads it by that
     * name. Keep each name and type as they are.
     */
    public static HttpConfiguration HttpConfiguration;
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    public static LiveReloadConfig LiveReloadConfig;
    public static ShutdownConfig ShutdownConfig;
}

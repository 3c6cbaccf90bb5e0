/*
 * Checks routing of the health endpoints under the /q root: each path reports UP there, the bare
 * path redirects to it, and by default no CORS header appears.
 */
package io.quarkus.deployment.steps;

import io.quarkus.test.junit.QuarkusTest;
import org.junit.jupiter.api.Test;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.nullValue;

@QuarkusTest
public class HttpRoutesTest {

    /**
     * Paths are relative; tests add /q to reach the endpoints, or use them bare to hit the
     * redirects.
     */
    static final String[] HEALTH_PATHS = { "/health", "/health/live", "/health/ready", "/health/group", "/health/well" };

    @Test
    public void healthEndpointsAnswerUpUnderFrameworkRoot() {
        for (String path : HEALTH_PATHS) {
            given().when().get("/q" + path)
                    .then().statusCode(200).body("status", equalTo("UP"));
        }
    }

    @Test
    public void oldHealthPathsRedirectAndUnknownPathIsNotFound() {
        for (String path : HEALTH_PATHS) {
            // Redirects are not followed, so the 301 status and its Location header stay visible.
            given().redirects().follow(false).when().get(path)
                    .then().statusCode(301).header("Location", equalTo("/q" + path));
        }
        // An unknown name under the health root must give 404, not a redirect.
        given().when().get("/q/health/nothing").then().statusCode(404);
    }

    @Test
    public void noCorsHeaderByDefault() {
        given().header("Origin", "http://example.org").when().get("/q/health")
                .then().statusCode(200).header("Access-Control-Allow-Origin", nullValue());
    }
}

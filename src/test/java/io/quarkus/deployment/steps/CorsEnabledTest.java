/*
 * Starts the application under a test profile that switches CORS on, then checks that a
 * cross-origin request to the health endpoint gets its Origin echoed back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import org.junit.jupiter.api.Test;

import java.util.Map;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;

@QuarkusTest
@TestProfile(CorsEnabledTest.CorsOn.class)
public class CorsEnabledTest {

    public static class CorsOn implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            // The override applies only to this profile, so other tests keep the default config,
            // where no CORS header is sent.
            return Map.of("quarkus.http.cors", "true");
        }
    }

    @Test
    public void originGetsAllowOriginBack() {
        given().header("Origin", "http://example.org").when().get("/q/health")
                .then().statusCode(200).header("Access-Control-Allow-Origin", equalTo("http://example.org"));
    }
}

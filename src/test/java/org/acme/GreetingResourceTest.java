/*
 * Checks that an application path outside /q reaches its resource and returns the greeting.
 */
package org.acme;

import io.quarkus.test.junit.QuarkusTest;
import org.junit.jupiter.api.Test;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;

@QuarkusTest
public class GreetingResourceTest {

    @Test
    public void applicationRoutesReachResources() {
        given().when().get("/hello").then().statusCode(200).body(equalTo("Hello RESTEasy"));
        // A path with no resource behind it gives 404.
        given().when().get("/nothing-here").then().statusCode(404);
    }
}

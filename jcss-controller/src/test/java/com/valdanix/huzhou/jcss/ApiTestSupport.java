/*
 * Boots the whole application on a random port for API tests and gives subclasses helpers that
 * send JSON and unwrap the response envelope. The properties select the test database, which
 * TEST_DB_NAME can override, set the tenant to t1 and point the ums and facility lookups at JSON
 * files under src/test/resources. Requests sent through post or getAsTenant carry the tenantId
 * header, and plain get sends no headers.
 */
package com.valdanix.huzhou.jcss;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.Map;

/**
 * jcss on a random port against the test database, called over HTTP as tenant t1.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = {"DB_NAME=${TEST_DB_NAME:huzhou_test}", "UMS_TENANT_ID=t1", "stubs.ums.file=src/test/resources/ums.json",
                "stubs.jcss.facilities-file=src/test/resources/facilities.json"})
public abstract class ApiTestSupport {

    @Autowired
    protected TestRestTemplate rest;
    @Autowired
    protected JdbcTemplate jdbc;

    protected Map<String, Object> post(String path, Object body) {
        return post(path, body, null);
    }

    @SuppressWarnings("unchecked")
    protected Map<String, Object> post(String path, Object body, String userId) {
        // Reads the whole envelope into a raw Map, so JSON numbers come back as Integer or Double
        // and nested objects come back as maps.
        return rest.postForObject(path, new HttpEntity<>(body, headers(userId)), Map.class);
    }

    private static HttpHeaders headers(String userId) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("tenantId", "t1");
        // A null userId leaves the header out, so tests can make requests that have a tenant but
        // no user.
        if (userId != null) {
            headers.set("userId", userId);
        }
        return headers;
    }

    @SuppressWarnings("unchecked")
    protected Map<String, Object> getAsTenant(String path, Object... uriVariables) {
        return rest.exchange(path, HttpMethod.GET, new HttpEntity<>(headers(null)), Map.class, uriVariables).getBody();
    }

    @SuppressWarnings("unchecked")
    protected Map<String, Object> get(String path, Object... uriVariables) {
        // Sends neither tenant nor user header.
        return rest.getForObject(path, Map.class, uriVariables);
    }

    @SuppressWarnings("unchecked")
    protected static <T> T data(Map<String, Object> body) {
        return (T) body.get("data");
    }
}

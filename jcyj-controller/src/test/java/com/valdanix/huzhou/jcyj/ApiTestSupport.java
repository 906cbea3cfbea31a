/*
 * Sets up the shared test environment and gives subclasses HTTP helpers. The DynamicPropertySource
 * hook launches jcss once per JVM and waits until it answers. It then points the zhsw-jcss-webboot
 * discovery entry at that process, so jcyj's Feign clients reach it. Every helper sends the t1
 * tenant header, and responses are read as JSON maps.
 */
package com.valdanix.huzhou.jcyj;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;

import java.io.File;
import java.net.ServerSocket;
import java.util.Map;

/**
 * jcyj on a random port against the test database, called over HTTP as tenant t1, beside the real
 * jcss started once from its built jar and stopped when the tests' JVM ends.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = {"DB_NAME=${TEST_DB_NAME:huzhou_test}", "stubs.ums.file=src/test/resources/ums.json",
                "stubs.jcss.facilities-file=src/test/resources/facilities.json"})
public abstract class ApiTestSupport {

    // This is static so that the jcss process and its URL outlive a single Spring context, and
    // later test classes reuse them instead of starting another.
    protected static String jcssUrl;

    @Autowired
    protected TestRestTemplate rest;
    @Autowired
    protected JdbcTemplate jdbc;

    @DynamicPropertySource
    static void jcss(DynamicPropertyRegistry registry) throws Exception {
        if (jcssUrl == null) {
            int port;
            // Port 0 lets the operating system pick a free port, which is released before jcss is
            // started on it.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            // The jar path is relative to this module's working directory, so jcss-controller must
            // already be packaged. All jcss output goes to target/jcss-test.log.
            Process jcss = new ProcessBuilder("java", "-jar", "../jcss-controller/target/jcss-controller-1.0.0-exec.jar",
                    "--server.port=" + port, "--DB_NAME=" + System.getenv().getOrDefault("TEST_DB_NAME", "huzhou_test"))
                    .redirectErrorStream(true).redirectOutput(new File("target/jcss-test.log")).start();
            Runtime.getRuntime().addShutdownHook(new Thread(jcss::destroy));
            String url = "http://127.0.0.1:" + port;
            // Polls every 500 ms, and a refused connection means jcss is not ready yet. Setup
            // fails after 242 refused tries, about two minutes, or as soon as the process has
            // exited. An HTTP error status is not caught here and fails the setup at once.
            for (int i = 0; ; i++) {
                try {
                    new RestTemplate().getForObject(url + "/cloud/huzhou-jcss/api/monitorStation/list", Map.class);
                    break;
                } catch (ResourceAccessException notYet) {
                    if (!jcss.isAlive() || i > 240) {
                        throw new IllegalStateException("jcss did not start, see target/jcss-test.log", notYet);
                    }
                    Thread.sleep(500);
                }
            }
            jcssUrl = url;
        }
        // This is registered on every call, so each new test context gets the same running
        // instance.
        registry.add("spring.cloud.discovery.client.simple.instances.zhsw-jcss-webboot[0].uri", () -> jcssUrl);
    }

    protected static HttpHeaders headers() {
        HttpHeaders headers = new HttpHeaders();
        headers.set("tenantId", "t1");
        return headers;
    }

    @SuppressWarnings("unchecked")
    protected Map<String, Object> post(String path, Object body) {
        return rest.postForObject(path, new HttpEntity<>(body, headers()), Map.class);
    }

    @SuppressWarnings("unchecked")
    protected Map<String, Object> get(String path, Object... uriVariables) {
        return rest.exchange(path, HttpMethod.GET, new HttpEntity<>(headers()), Map.class, uriVariables).getBody();
    }

    /**
     * Saves a monitor station through jcss and answers its id.
     */
    protected Integer saveStation(String code, String name) {
        // Posts straight to jcss, not through jcyj. The id is read back by code from
        // hzps_monitor_station, so station codes must be unique within a test.
        Map<String, Object> station = Map.of("code", code, "name", name, "type", 1, "category", 1, "divisionId", "330501",
                "geometryInfo", Map.of("type", "point", "lngLats", "120.1,30.1"));
        new RestTemplate().postForObject(jcssUrl + "/cloud/huzhou-jcss/api/monitorStation/save", new HttpEntity<>(station, headers()), Map.class);
        return jdbc.queryForObject("SELECT id FROM hzps_monitor_station WHERE code = ?", Integer.class, code);
    }

    // The cast is unchecked: the caller's expected type decides T, and a mismatch shows up as a
    // ClassCastException only where the value is used.
    @SuppressWarnings("unchecked")
    protected static <T> T data(Map<String, Object> body) {
        return (T) body.get("data");
    }
}

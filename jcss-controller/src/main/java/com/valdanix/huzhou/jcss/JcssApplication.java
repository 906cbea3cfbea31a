package com.valdanix.huzhou.jcss;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * jcss: the drainage platform's infrastructure base data service.
 */
@SpringBootApplication
public class JcssApplication {

    public static void main(String[] args) {
        SpringApplication.run(JcssApplication.class, args);
    }
}

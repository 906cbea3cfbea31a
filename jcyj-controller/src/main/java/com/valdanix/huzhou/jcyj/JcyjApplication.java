package com.valdanix.huzhou.jcyj;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * jcyj: the drainage platform's monitoring and early warning service. It also scans the jcss
 * Feign clients (com.valdanix.huzhou.jcss.ui), through which it reads jcss's monitor stations.
 */
@SpringBootApplication(scanBasePackages = {"com.valdanix.huzhou.jcyj", "com.valdanix.huzhou.jcss.ui"})
public class JcyjApplication {

    public static void main(String[] args) {
        SpringApplication.run(JcyjApplication.class, args);
    }
}

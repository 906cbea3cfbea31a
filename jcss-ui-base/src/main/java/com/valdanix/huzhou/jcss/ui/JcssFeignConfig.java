/*
 * Turns on scanning for Feign client interfaces in the ui package and its subpackages.
 */
package com.valdanix.huzhou.jcss.ui;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;

@EnableFeignClients(basePackages = "com.valdanix.huzhou.jcss.ui")
@Configuration
public class JcssFeignConfig {
}

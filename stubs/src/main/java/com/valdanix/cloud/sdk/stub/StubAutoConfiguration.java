package com.valdanix.cloud.sdk.stub;

import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Registers the stand-ins of this module in the service that has them on its classpath, as the
 * platform SDK and xxl-job's starter would.
 */
@Configuration
public class StubAutoConfiguration {

    @Bean
    @ConditionalOnMissingBean
    public IJcssService jcssService(@Value("${stubs.jcss.facilities-file:}") String file) {
        return new JsonJcssService(file);
    }

    @Bean
    @ConditionalOnMissingBean
    public IUmsService umsService(@Value("${stubs.ums.file:}") String file) {
        return new JsonUmsService(file);
    }

    @Bean
    public static XxlJobScheduler xxlJobScheduler() {
        return new XxlJobScheduler();
    }
}

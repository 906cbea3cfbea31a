package com.valdanix.cloud.sdk.stub;

import com.xxl.job.core.handler.annotation.XxlJob;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.SmartInitializingSingleton;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.core.MethodIntrospector;
import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.scheduling.support.CronTrigger;
import org.springframework.util.ReflectionUtils;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the xxl-job admin server and executor: registers each {@link XxlJob} method of the
 * running service's beans and runs it on its jobCron (a job without a cron is only registered).
 */
public class XxlJobScheduler implements ApplicationContextAware, SmartInitializingSingleton, DisposableBean {

    private static final Logger log = LoggerFactory.getLogger(XxlJobScheduler.class);

    private final Map<String, String> jobCrons = new LinkedHashMap<>();
    private final ThreadPoolTaskScheduler taskScheduler = new ThreadPoolTaskScheduler();
    private ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Override
    public void afterSingletonsInstantiated() {
        taskScheduler.setThreadNamePrefix("xxl-job-");
        taskScheduler.initialize();
        for (String beanName : applicationContext.getBeanNamesForType(Object.class, false, true)) {
            Object bean = applicationContext.getBean(beanName);
            Map<Method, XxlJob> methods = MethodIntrospector.selectMethods(AopUtils.getTargetClass(bean),
                    (MethodIntrospector.MetadataLookup<XxlJob>) m -> AnnotatedElementUtils.findMergedAnnotation(m, XxlJob.class));
            methods.forEach((method, job) -> register(bean, method, job));
        }
    }

    private void register(Object bean, Method method, XxlJob job) {
        jobCrons.put(job.value(), job.jobCron());
        if (job.jobCron().isEmpty()) {
            return;
        }
        Method invocable = AopUtils.selectInvocableMethod(method, bean.getClass());
        ReflectionUtils.makeAccessible(invocable);
        // Runs the job in this process on the cron taken from the annotation, passing null for
        // every parameter, and only logs the result or failure. In xxl-job itself, the admin
        // server triggers handlers remotely on a schedule kept there, and its XxlJob annotation
        // has no jobCron.
        taskScheduler.schedule(() -> {
            try {
                Object result = invocable.invoke(bean, new Object[invocable.getParameterCount()]);
                log.info("job {} done: {}", job.value(), result);
            } catch (Exception e) {
                log.error("job {} failed", job.value(), e);
            }
        }, new CronTrigger(job.jobCron()));
    }

    /**
     * The registered jobs: name to cron.
     */
    public Map<String, String> getJobCrons() {
        return Collections.unmodifiableMap(jobCrons);
    }

    @Override
    public void destroy() {
        taskScheduler.shutdown();
    }
}

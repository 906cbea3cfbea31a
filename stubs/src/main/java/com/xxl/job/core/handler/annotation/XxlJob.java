package com.xxl.job.core.handler.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the xxl-job handler annotation, with the job's description, cron and author that the
 * code declares; {@link com.valdanix.cloud.sdk.stub.XxlJobScheduler} runs the method on jobCron in
 * place of the xxl-job admin server.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface XxlJob {

    String value();

    String jobDesc() default "";

    String jobCron() default "";

    String author() default "";
}

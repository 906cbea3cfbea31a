package com.valdanix.huzhou.jcyj.support;

import org.springframework.stereotype.Component;

/**
 * File storage settings. FileServiceImpl injects it but reads none, so it holds none.
 */
@Component
public class MinioConst {
}

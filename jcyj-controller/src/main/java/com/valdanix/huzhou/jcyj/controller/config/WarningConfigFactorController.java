/*
 * Registers the /api/warningConfigFactor route prefix and an API tag for a BaseController
 * subclass.
 */
package com.valdanix.huzhou.jcyj.controller.config;

import com.valdanix.huzhou.jcyj.controller.BaseController;

import io.swagger.v3.oas.annotations.tags.Tag;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/warningConfigFactor")
@CrossOrigin
@Tag(name = "监测规则中间表")
public class WarningConfigFactorController extends BaseController {


}

/*
 * Registers the /api/deviceTypeItemRelation route prefix and API tag on a BaseController subclass.
 */
package com.valdanix.huzhou.jcyj.controller.basic;

import com.valdanix.huzhou.jcyj.controller.BaseController;

import io.swagger.v3.oas.annotations.tags.Tag;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Declares no handler methods, so it adds no endpoints of its own.
 */
@RestController
@RequestMapping("/api/deviceTypeItemRelation")
@CrossOrigin
@Tag(name = "设备类型项目关联关系")
public class DeviceTypeItemRelationController extends BaseController {

}

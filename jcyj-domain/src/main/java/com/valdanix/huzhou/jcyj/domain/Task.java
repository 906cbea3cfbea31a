/*
 * Maps one task record to the sample_task table for both JPA and MyBatis-Plus, so each field
 * carries a JPA column definition and, where needed, a MyBatis-Plus handler. Lombok @Data
 * generates the accessors, and equality includes the superclass fields. Date, time and combined
 * values map to separate java.time types. The location field is a JTS Geometry, and the version
 * field drives optimistic locking on update.
 */
package com.valdanix.huzhou.jcyj.domain;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.annotation.Version;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import com.valdanix.cloud.vfs.lite.data.handler.GeometryTypeHandler;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.hibernate.annotations.Table;
import org.locationtech.jts.geom.Geometry;

/**
 * 主表
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity(name = Task.TABLE_NAME)
@Table(appliesTo = Task.TABLE_NAME, comment = "主表")
@TableName(value = Task.TABLE_NAME)
public class Task extends AbstractBaseDeleteModel {

    /**
     * One constant feeds the entity name, the Hibernate table comment and the MyBatis-Plus table
     * name, so renaming it here keeps all three in step.
     */
    public static final String TABLE_NAME = "sample_task";


    /**
     * columnDefinition replaces the DDL the JPA provider would generate, so the SQL type, the
     * length of 50 and the column comment all come from this string.
     */
    @Column(columnDefinition = "varchar(50) comment '名称'")
    private String name;


    /**
     * The SQL date, time and datetime columns here pair with LocalDate, LocalTime and
     * LocalDateTime.
     */
    @Column(columnDefinition = "date comment '日期'")
    private LocalDate taskDate;


    @Column(columnDefinition = "time comment '时间'")
    private LocalTime taskTime;


    @Column(columnDefinition = "datetime comment '年月日时分秒'")
    private LocalDateTime taskDateTime;


    @Column(columnDefinition = "varchar(50) comment '类型（后台参数）'")
    private String typeCode;


    @Column(columnDefinition = "varchar(50) comment '组织机构'")
    private String deptOrgId;


    @Column(columnDefinition = "varchar(50) comment '行政区划'")
    private String divisionId;


    @Column(columnDefinition = "varchar(50) comment '用户'")
    private String userId;


    @Column(columnDefinition = "varchar(50) comment '人员'")
    private String staffId;


    /**
     * Attachments are held as one string of at most 500 characters.
     */
    @Column(columnDefinition = "varchar(500) comment '附件'")
    private String attachs;

    /**
     * The type handler lets MyBatis-Plus convert a JTS Geometry to and from the geometry column.
     */
    @Column(columnDefinition = "geometry comment '位置'")
    @TableField(typeHandler = GeometryTypeHandler.class)
    private Geometry location;

    /**
     * 数据版本，更新数据时用于乐观锁
     */
    @Version
    @Column(columnDefinition = "int(11) comment '数据版本'")
    private Integer dataVersion;
}

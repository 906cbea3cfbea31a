CREATE TABLE IF NOT EXISTS hzps_monitor_item (
    id int(11) NOT NULL AUTO_INCREMENT,
    item_name varchar(255) DEFAULT NULL COMMENT '项目名称',
    code varchar(64) DEFAULT NULL COMMENT '项目编码',
    sort int(11) DEFAULT NULL COMMENT '排序',
    tenant_id varchar(64) DEFAULT NULL COMMENT '租户id',
    deleted int(11) NOT NULL DEFAULT 0 COMMENT '是否删除 0否 1是',
    create_time datetime NOT NULL DEFAULT CURRENT_TIMESTAMP COMMENT '创建时间',
    update_time datetime NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间',
    PRIMARY KEY (id)
) COMMENT '监测项目';

CREATE TABLE IF NOT EXISTS hzps_monitor_factor (
    id int(11) NOT NULL AUTO_INCREMENT,
    factor_name varchar(255) DEFAULT NULL COMMENT '因子名称',
    code varchar(64) DEFAULT NULL COMMENT '因子编码',
    business_code varchar(64) DEFAULT NULL COMMENT '业务编码',
    unit varchar(64) DEFAULT NULL COMMENT '单位',
    sort int(11) DEFAULT NULL COMMENT '排序',
    remark varchar(255) DEFAULT NULL COMMENT '备注',
    tenant_id varchar(64) DEFAULT NULL COMMENT '租户id',
    deleted int(11) NOT NULL DEFAULT 0 COMMENT '是否删除 0否 1是',
    create_time datetime NOT NULL DEFAULT CURRENT_TIMESTAMP COMMENT '创建时间',
    update_time datetime NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间',
    PRIMARY KEY (id)
) COMMENT '监测因子';

CREATE TABLE IF NOT EXISTS hzps_item_factor_relation (
    id int(11) NOT NULL AUTO_INCREMENT,
    item_id int(11) DEFAULT NULL COMMENT '监测项目id',
    factor_id int(11) DEFAULT NULL COMMENT '监测因子id',
    tenant_id varchar(64) DEFAULT NULL COMMENT '租户id',
    deleted int(11) NOT NULL DEFAULT 0 COMMENT '是否删除 0否 1是',
    create_time datetime NOT NULL DEFAULT CURRENT_TIMESTAMP COMMENT '创建时间',
    update_time datetime NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间',
    PRIMARY KEY (id)
) COMMENT '监测项目和因子关联';

CREATE TABLE IF NOT EXISTS hzps_device_type (
    id int(11) NOT NULL AUTO_INCREMENT,
    name varchar(255) DEFAULT NULL COMMENT '名称',
    code varchar(64) DEFAULT NULL COMMENT '编码',
    sort int(11) DEFAULT NULL COMMENT '排序',
    type int(11) DEFAULT NULL COMMENT '类型',
    tenant_id varchar(64) DEFAULT NULL COMMENT '租户id',
    deleted int(11) NOT NULL DEFAULT 0 COMMENT '是否删除 0否 1是',
    create_time datetime NOT NULL DEFAULT CURRENT_TIMESTAMP COMMENT '创建时间',
    update_time datetime NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间',
    PRIMARY KEY (id)
) COMMENT '设备类型';

CREATE TABLE IF NOT EXISTS hzps_device_type_item_relation (
    id int(11) NOT NULL AUTO_INCREMENT,
    device_type_id int(11) DEFAULT NULL COMMENT '设备类型id',
    item_id int(11) DEFAULT NULL COMMENT '监测项目id',
    type int(11) DEFAULT NULL COMMENT '类型',
    tenant_id varchar(64) DEFAULT NULL COMMENT '租户id',
    deleted int(11) NOT NULL DEFAULT 0 COMMENT '是否删除 0否 1是',
    create_time datetime NOT NULL DEFAULT CURRENT_TIMESTAMP COMMENT '创建时间',
    update_time datetime NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间',
    PRIMARY KEY (id)
) COMMENT '设备类型和监测项目关联';

CREATE TABLE IF NOT EXISTS hzps_device (
    id int(11) NOT NULL AUTO_INCREMENT,
    code varchar(64) DEFAULT NULL COMMENT '设备编码',
    device_type_id int(11) DEFAULT NULL COMMENT '设备类型id',
    facility_type int(11) DEFAULT NULL COMMENT '设施类型',
    facility_id varchar(64) DEFAULT NULL COMMENT '设施id(监测站点id)',
    duty_user_id varchar(64) DEFAULT NULL COMMENT '责任人id',
    phone varchar(64) DEFAULT NULL COMMENT '电话',
    remark varchar(255) DEFAULT NULL COMMENT '备注',
    is_online tinyint(1) DEFAULT NULL COMMENT '在线状态',
    tenant_id varchar(64) DEFAULT NULL COMMENT '租户id',
    deleted int(11) NOT NULL DEFAULT 0 COMMENT '是否删除 0否 1是',
    create_time datetime NOT NULL DEFAULT CURRENT_TIMESTAMP COMMENT '创建时间',
    update_time datetime NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间',
    PRIMARY KEY (id)
) COMMENT '设备';

CREATE TABLE IF NOT EXISTS hzps_file (
    id int(11) NOT NULL AUTO_INCREMENT,
    file_name varchar(255) DEFAULT NULL COMMENT '文件名称',
    address varchar(512) DEFAULT NULL COMMENT '文件地址',
    file_type int(11) DEFAULT NULL COMMENT '文件类型',
    file_dfs_id varchar(255) DEFAULT NULL COMMENT '文件存储id',
    size varchar(64) DEFAULT NULL COMMENT '大小(KB)',
    version varchar(64) DEFAULT NULL COMMENT '版本',
    look_count int(11) DEFAULT NULL COMMENT '查看次数',
    remark varchar(255) DEFAULT NULL COMMENT '备注',
    business_type int(11) DEFAULT NULL COMMENT '业务类型',
    business_id int(11) DEFAULT NULL COMMENT '业务id',
    tenant_id varchar(64) DEFAULT NULL COMMENT '租户id',
    deleted int(11) NOT NULL DEFAULT 0 COMMENT '是否删除 0否 1是',
    create_time datetime NOT NULL DEFAULT CURRENT_TIMESTAMP COMMENT '创建时间',
    update_time datetime NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间',
    PRIMARY KEY (id)
) COMMENT '文件';

CREATE TABLE IF NOT EXISTS hzps_warning_config_subject (
    id int(11) NOT NULL AUTO_INCREMENT,
    warn_item int(11) DEFAULT NULL COMMENT '报警类型 1数据预警 2设备预警',
    facilities_id varchar(1024) DEFAULT NULL COMMENT '应用设施id',
    device_id varchar(1024) DEFAULT NULL COMMENT '设备id',
    is_enabled int(11) DEFAULT NULL COMMENT '是否启用 0启用 1禁用',
    warn_level_type int(11) DEFAULT NULL COMMENT '预警等级类型 1单级预警 2多级预警',
    tenant_id varchar(64) DEFAULT NULL COMMENT '租户id',
    deleted int(11) NOT NULL DEFAULT 0 COMMENT '是否删除 0否 1是',
    create_time datetime NOT NULL DEFAULT CURRENT_TIMESTAMP COMMENT '创建时间',
    update_time datetime NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间',
    PRIMARY KEY (id)
) COMMENT '预警配置';

CREATE TABLE IF NOT EXISTS hzps_warning_config_factory (
    id int(11) NOT NULL AUTO_INCREMENT,
    config_id int(11) DEFAULT NULL COMMENT '预警配置id',
    warn_factor_id int(11) DEFAULT NULL COMMENT '预警因子id',
    sort int(11) DEFAULT NULL COMMENT '排序',
    tenant_id varchar(64) DEFAULT NULL COMMENT '租户id',
    deleted int(11) NOT NULL DEFAULT 0 COMMENT '是否删除 0否 1是',
    create_time datetime NOT NULL DEFAULT CURRENT_TIMESTAMP COMMENT '创建时间',
    update_time datetime NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间',
    PRIMARY KEY (id)
) COMMENT '预警配置因子';

CREATE TABLE IF NOT EXISTS hzps_warning_config (
    id int(11) NOT NULL AUTO_INCREMENT,
    config_factor_id int(11) DEFAULT NULL COMMENT '预警配置因子id',
    warn_level int(11) DEFAULT NULL COMMENT '预警等级',
    warn_name varchar(255) DEFAULT NULL COMMENT '预警等级名称',
    max_val double DEFAULT NULL COMMENT '预警上限值',
    min_val double DEFAULT NULL COMMENT '预警下限值',
    proof_val double DEFAULT NULL COMMENT '预警提醒值',
    tenant_id varchar(64) DEFAULT NULL COMMENT '租户id',
    deleted int(11) NOT NULL DEFAULT 0 COMMENT '是否删除 0否 1是',
    create_time datetime NOT NULL DEFAULT CURRENT_TIMESTAMP COMMENT '创建时间',
    update_time datetime NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间',
    PRIMARY KEY (id)
) COMMENT '预警阈值';

CREATE TABLE IF NOT EXISTS hzps_monitor_water_real (
    id int(11) NOT NULL AUTO_INCREMENT,
    device_id int(11) DEFAULT NULL COMMENT '设备id',
    excessive_factor_id int(11) DEFAULT NULL COMMENT '因子id',
    monitor_time datetime DEFAULT NULL COMMENT '监测时间',
    monitor_value decimal(20,6) DEFAULT NULL COMMENT '监测值',
    tenant_id varchar(64) DEFAULT NULL COMMENT '租户id',
    deleted int(11) NOT NULL DEFAULT 0 COMMENT '是否删除 0否 1是',
    create_time datetime NOT NULL DEFAULT CURRENT_TIMESTAMP COMMENT '创建时间',
    update_time datetime NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间',
    PRIMARY KEY (id)
) COMMENT '实时监测数据';

CREATE TABLE IF NOT EXISTS hzps_monitor_water_history (
    id int(11) NOT NULL AUTO_INCREMENT,
    code varchar(64) DEFAULT NULL COMMENT '编码',
    device_id int(11) DEFAULT NULL COMMENT '设备id',
    excessive_factor_id int(11) DEFAULT NULL COMMENT '因子id',
    monitor_time datetime DEFAULT NULL COMMENT '监测时间',
    monitor_value decimal(20,6) DEFAULT NULL COMMENT '监测值',
    type int(11) DEFAULT NULL COMMENT '类型',
    tenant_id varchar(64) DEFAULT NULL COMMENT '租户id',
    deleted int(11) NOT NULL DEFAULT 0 COMMENT '是否删除 0否 1是',
    create_time datetime NOT NULL DEFAULT CURRENT_TIMESTAMP COMMENT '创建时间',
    update_time datetime NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间',
    PRIMARY KEY (id)
) COMMENT '历史监测数据';

CREATE TABLE IF NOT EXISTS hzps_warning_record (
    id int(11) NOT NULL AUTO_INCREMENT,
    facility_id int(11) DEFAULT NULL COMMENT '设施id',
    facility_name varchar(255) DEFAULT NULL COMMENT '设施名称',
    device_id int(11) DEFAULT NULL COMMENT '设备id',
    device_code varchar(64) DEFAULT NULL COMMENT '设备编码',
    warn_type int(11) DEFAULT NULL COMMENT '预警类型',
    warn_status int(11) DEFAULT NULL COMMENT '预警状态',
    warn_time datetime DEFAULT NULL COMMENT '预警时间',
    end_time datetime DEFAULT NULL COMMENT '结束时间',
    warn_level int(11) DEFAULT NULL COMMENT '预警级别',
    warn_name varchar(255) DEFAULT NULL COMMENT '预警名称',
    warn_factor int(11) DEFAULT NULL COMMENT '预警因子',
    warn_value decimal(20,6) DEFAULT NULL COMMENT '预警值',
    max_val decimal(20,6) DEFAULT NULL COMMENT '最大值',
    min_val decimal(20,6) DEFAULT NULL COMMENT '最小值',
    warning_item_status int(11) DEFAULT NULL COMMENT '预警事项状态',
    content varchar(1024) DEFAULT NULL COMMENT '内容',
    code varchar(64) DEFAULT NULL COMMENT '编码',
    remark varchar(255) DEFAULT NULL COMMENT '备注',
    tenant_id varchar(64) DEFAULT NULL COMMENT '租户id',
    deleted int(11) NOT NULL DEFAULT 0 COMMENT '是否删除 0否 1是',
    create_time datetime NOT NULL DEFAULT CURRENT_TIMESTAMP COMMENT '创建时间',
    update_time datetime NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP COMMENT '更新时间',
    PRIMARY KEY (id)
) COMMENT '预警记录';

CREATE TABLE IF NOT EXISTS hzps_point (
    id int(11) NOT NULL AUTO_INCREMENT,
    district_id int(11) DEFAULT NULL COMMENT '片区id',
    code varchar(64) DEFAULT NULL COMMENT '窨井编码',
    category int(11) DEFAULT NULL COMMENT '井类别',
    ground_elevation double DEFAULT NULL COMMENT '地面高程(m)',
    bottom_elevation double DEFAULT NULL COMMENT '井底标高(m)',
    well_deep double DEFAULT NULL COMMENT '窨井井深(m)',
    well_shape int(11) DEFAULT NULL COMMENT '井盖形状',
    well_size double DEFAULT NULL COMMENT '井盖规格',
    well_texture int(11) DEFAULT NULL COMMENT '井盖材质',
    location geometry DEFAULT NULL COMMENT '空间信息',
    type int(11) DEFAULT NULL COMMENT '窨井类型',
    form int(11) DEFAULT NULL COMMENT '窨井形式',
    road_name varchar(255) DEFAULT NULL COMMENT '所在道路',
    ownership_unit varchar(255) DEFAULT NULL COMMENT '权属单位',
    build_time datetime DEFAULT NULL COMMENT '建设时间',
    address varchar(255) DEFAULT NULL COMMENT '具体位置',
    remark varchar(255) DEFAULT NULL COMMENT '备注',
    facility_id varchar(64) DEFAULT NULL COMMENT '基础设施id',
    tenant_id varchar(64) DEFAULT NULL COMMENT '租户id',
    PRIMARY KEY (id)
) COMMENT '窨井';

CREATE TABLE IF NOT EXISTS hzps_line (
    id int(11) NOT NULL AUTO_INCREMENT,
    code varchar(160) DEFAULT NULL COMMENT '管网编码',
    start_point varchar(64) DEFAULT NULL COMMENT '起点窨井编码',
    end_point varchar(64) DEFAULT NULL COMMENT '终点窨井编码',
    network_type int(11) DEFAULT NULL COMMENT '管网类型',
    flow_direction int(11) DEFAULT NULL COMMENT '流向',
    line_texture int(11) DEFAULT NULL COMMENT '管材',
    section_form int(11) DEFAULT NULL COMMENT '断面形式',
    lay_way int(11) DEFAULT NULL COMMENT '埋设方式',
    pressure_type int(11) DEFAULT NULL COMMENT '压力类型',
    location geometry DEFAULT NULL COMMENT '空间信息',
    facility_id varchar(64) DEFAULT NULL COMMENT '基础设施id',
    tenant_id varchar(64) DEFAULT NULL COMMENT '租户id',
    PRIMARY KEY (id)
) COMMENT '管网';

CREATE TABLE IF NOT EXISTS hzps_district (
    id int(11) NOT NULL AUTO_INCREMENT,
    name varchar(255) DEFAULT NULL COMMENT '名称',
    type int(11) DEFAULT NULL COMMENT '片区类型',
    location geometry DEFAULT NULL COMMENT '空间信息',
    facility_id varchar(64) DEFAULT NULL COMMENT '基础设施id',
    tenant_id varchar(64) DEFAULT NULL COMMENT '租户id',
    PRIMARY KEY (id)
) COMMENT '片区';

CREATE TABLE IF NOT EXISTS hzps_district_division_relation (
    id int(11) NOT NULL AUTO_INCREMENT,
    district_id int(11) DEFAULT NULL COMMENT '片区id',
    division_id varchar(64) DEFAULT NULL COMMENT '行政区划id',
    tenant_id varchar(64) DEFAULT NULL COMMENT '租户id',
    PRIMARY KEY (id)
) COMMENT '片区行政区划关联';

CREATE TABLE IF NOT EXISTS hzps_monitor_station (
    id int(11) NOT NULL AUTO_INCREMENT,
    division_id varchar(64) DEFAULT NULL COMMENT '行政区划',
    district_id int(11) DEFAULT NULL COMMENT '片区id',
    code varchar(64) DEFAULT NULL COMMENT '编码',
    name varchar(255) DEFAULT NULL COMMENT '名称',
    category int(11) DEFAULT NULL COMMENT '分类',
    type int(11) DEFAULT NULL COMMENT '类型',
    address varchar(255) DEFAULT NULL COMMENT '详细地址',
    road_name varchar(255) DEFAULT NULL COMMENT '所在道路',
    location geometry DEFAULT NULL COMMENT '空间信息',
    facility_type int(11) DEFAULT NULL COMMENT '所属设施类型',
    facility_id varchar(64) DEFAULT NULL COMMENT '所属设施id',
    tenant_id varchar(64) DEFAULT NULL COMMENT '租户id',
    PRIMARY KEY (id)
) COMMENT '监测站点';

CREATE TABLE IF NOT EXISTS hzps_pump_station (
    id int(11) NOT NULL AUTO_INCREMENT,
    code varchar(64) DEFAULT NULL COMMENT '编码',
    name varchar(255) DEFAULT NULL COMMENT '名称',
    facility_id varchar(64) DEFAULT NULL COMMENT '基础设施id',
    tenant_id varchar(64) DEFAULT NULL COMMENT '租户id',
    PRIMARY KEY (id)
) COMMENT '泵站';

CREATE TABLE IF NOT EXISTS hzps_gate_station (
    id int(11) NOT NULL AUTO_INCREMENT,
    code varchar(64) DEFAULT NULL COMMENT '编码',
    name varchar(255) DEFAULT NULL COMMENT '名称',
    river_id int(11) DEFAULT NULL COMMENT '所属河道',
    type int(11) DEFAULT NULL COMMENT '闸站类型',
    gate_width double DEFAULT NULL COMMENT '闸门宽度',
    ownership_unit varchar(255) DEFAULT NULL COMMENT '权属单位',
    tenant_id varchar(64) DEFAULT NULL COMMENT '租户id',
    PRIMARY KEY (id)
) COMMENT '闸（堰）站';

CREATE TABLE IF NOT EXISTS hzps_gate_attachment (
    id int(11) NOT NULL AUTO_INCREMENT,
    gate_station_id int(11) DEFAULT NULL COMMENT '闸站id',
    file_id varchar(64) DEFAULT NULL COMMENT '文件id',
    tenant_id varchar(64) DEFAULT NULL COMMENT '租户id',
    PRIMARY KEY (id)
) COMMENT '闸门关联图片';

CREATE TABLE IF NOT EXISTS hzps_outlet (
    id int(11) NOT NULL AUTO_INCREMENT,
    code varchar(64) DEFAULT NULL COMMENT '编码',
    name varchar(255) DEFAULT NULL COMMENT '名称',
    tenant_id varchar(64) DEFAULT NULL COMMENT '租户id',
    PRIMARY KEY (id)
) COMMENT '排口';

CREATE TABLE IF NOT EXISTS hzps_river (
    id int(11) NOT NULL AUTO_INCREMENT,
    code varchar(64) DEFAULT NULL COMMENT '编码',
    name varchar(255) DEFAULT NULL COMMENT '名称',
    tenant_id varchar(64) DEFAULT NULL COMMENT '租户id',
    PRIMARY KEY (id)
) COMMENT '河道';

CREATE TABLE IF NOT EXISTS hzps_river_division_relation (
    id int(11) NOT NULL AUTO_INCREMENT,
    river_id int(11) DEFAULT NULL COMMENT '河道id',
    division_id varchar(64) DEFAULT NULL COMMENT '行政区划id',
    tenant_id varchar(64) DEFAULT NULL COMMENT '租户id',
    PRIMARY KEY (id)
) COMMENT '河道区划关联';

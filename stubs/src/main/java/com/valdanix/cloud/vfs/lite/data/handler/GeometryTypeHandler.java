package com.valdanix.cloud.vfs.lite.data.handler;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;
import org.apache.ibatis.type.MappedTypes;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.io.ByteOrderValues;
import org.locationtech.jts.io.ParseException;
import org.locationtech.jts.io.WKBReader;
import org.locationtech.jts.io.WKBWriter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;

/**
 * Stand-in for the platform SDK's geometry type handler: JTS geometry to and from a MariaDB GEOMETRY
 * column, whose stored form is a 4-byte little-endian SRID followed by the WKB.
 */
@MappedTypes(Geometry.class)
public class GeometryTypeHandler extends BaseTypeHandler<Geometry> {

    @Override
    public void setNonNullParameter(PreparedStatement ps, int i, Geometry parameter, JdbcType jdbcType) throws SQLException {
        byte[] wkb = new WKBWriter(2, ByteOrderValues.LITTLE_ENDIAN).write(parameter);
        ByteBuffer buffer = ByteBuffer.allocate(wkb.length + 4).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(parameter.getSRID());
        buffer.put(wkb);
        ps.setBytes(i, buffer.array());
    }

    @Override
    public Geometry getNullableResult(ResultSet rs, String columnName) throws SQLException {
        return read(rs.getBytes(columnName));
    }

    @Override
    public Geometry getNullableResult(ResultSet rs, int columnIndex) throws SQLException {
        return read(rs.getBytes(columnIndex));
    }

    @Override
    public Geometry getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {
        return read(cs.getBytes(columnIndex));
    }

    private Geometry read(byte[] bytes) throws SQLException {
        if (bytes == null || bytes.length < 5) {
            return null;
        }
        try {
            Geometry geometry = new WKBReader().read(Arrays.copyOfRange(bytes, 4, bytes.length));
            geometry.setSRID(ByteBuffer.wrap(bytes, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt());
            return geometry;
        } catch (ParseException e) {
            throw new SQLException("invalid geometry", e);
        }
    }
}

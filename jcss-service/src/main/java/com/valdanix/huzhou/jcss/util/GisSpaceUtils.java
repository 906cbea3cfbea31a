/*
 * Converts coordinate text to JTS geometries and back into the DTO that carries them.
 * getGeoLocation parses "lng,lat" pairs separated by semicolons and builds the shape that the
 * category names. getGeometryInfoDto goes the other way: it takes the category from the geometry's
 * class and writes the coordinates with trailing zeros removed. One shared GeometryFactory builds
 * every shape.
 */
package com.valdanix.huzhou.jcss.util;

import com.valdanix.huzhou.jcss.dto.response.gis.GeometryInfoDTO;
import com.valdanix.huzhou.jcss.enums.gis.GisCategoryEnum;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.Polygon;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Converts between "lng,lat;lng,lat;..." coordinate lists and JTS geometries.
 */
public class GisSpaceUtils {

    private static final GeometryFactory FACTORY = new GeometryFactory();

    private GisSpaceUtils() {
    }

    /**
     * Builds a point from the first coordinate, a line from all of them, or a polygon whose ring is
     * closed when the last coordinate differs from the first.
     */
    public static Geometry getGeoLocation(GisCategoryEnum category, String lngLats) {
        // Both numbers of each pair are trimmed, so "120.1, 30.1 ; 120.2,30.2" parses. A pair
        // without a comma throws ArrayIndexOutOfBoundsException, and a non-number throws
        // NumberFormatException.
        Coordinate[] coordinates = Arrays.stream(lngLats.trim().split(";"))
                .map(lngLat -> lngLat.split(","))
                .map(xy -> new Coordinate(Double.parseDouble(xy[0].trim()), Double.parseDouble(xy[1].trim())))
                .toArray(Coordinate[]::new);
        switch (category) {
            case POINT:
                // A point uses only the first pair, and any further pairs are ignored.
                return FACTORY.createPoint(coordinates[0]);
            case LINE:
                return FACTORY.createLineString(coordinates);
            case POLYGON:
                // For example, "0,0;1,0;1,1" starts at (0,0) and ends at (1,1), so (0,0) is
                // appended to give the closed four-point ring JTS needs. Input that already ends
                // on its first point is used unchanged.
                if (!coordinates[0].equals2D(coordinates[coordinates.length - 1])) {
                    coordinates = Arrays.copyOf(coordinates, coordinates.length + 1);
                    coordinates[coordinates.length - 1] = coordinates[0];
                }
                return FACTORY.createPolygon(coordinates);
            default:
                throw new IllegalArgumentException("不支持的空间类型");
        }
    }

    public static GeometryInfoDTO getGeometryInfoDto(String coordType, Geometry geometry) {
        GeometryInfoDTO dto = new GeometryInfoDTO();
        dto.setCordType(coordType);
        // Any geometry that is neither a Polygon nor a LineString is labelled point; a LinearRing
        // counts as a LineString.
        GisCategoryEnum category = geometry instanceof Polygon ? GisCategoryEnum.POLYGON
                : geometry instanceof LineString ? GisCategoryEnum.LINE : GisCategoryEnum.POINT;
        dto.setType(category.name().toLowerCase());
        // A polygon's coordinates include its closing point, so a ring built from "0,0;1,0;1,1"
        // comes back as "0,0;1,0;1,1;0,0".
        dto.setLngLats(Arrays.stream(geometry.getCoordinates())
                .map(c -> stripZeros(c.getX()) + "," + stripZeros(c.getY()))
                .collect(Collectors.joining(";")));
        return dto;
    }

    private static String stripZeros(double value) {
        // valueOf starts from the double's shortest decimal text, so 120.1 stays "120.1".
        // toPlainString then prints 30.0 as "30", where toString would print the "3E+1" that
        // stripTrailingZeros leaves.
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }
}

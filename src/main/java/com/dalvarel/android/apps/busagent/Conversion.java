/*
 * Converts between API wire values and app types: Long ten-thousandths to and from BigDecimal, API
 * DateTime to Date, and GenericJson objects to and from JSON text through Jackson. Null inputs
 * give null, and IOExceptions from JSON handling are rethrown as unchecked RuntimeExceptions.
 */
package com.dalvarel.android.apps.busagent;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.util.DateTime;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;

public class Conversion {
    public static final BigDecimal TEN_THOUSAND = new BigDecimal(10000);

    public static BigDecimal toBigDecimal(Long value) {
        if (value == null) {
            return null;
        }
        return BigDecimal.valueOf(value, 4);
    }

    public static Long toLong(BigDecimal decimal) {
        if (decimal == null) {
            return null;
        }
        // longValue drops any digits beyond four decimal places; for example, 1.23456 becomes
        // 12345.
        return decimal.multiply(TEN_THOUSAND).longValue();
    }

    public static Date toDate(DateTime dt) {
        if (dt == null) {
            return null;
        }
        // getValue gives milliseconds since the epoch, the same unit that Date takes.
        return new Date(dt.getValue());
    }

    public static String toJson(GenericJson gsonObject) {
        JsonFactory jsonFactory = new JacksonFactory();
        try {
            return jsonFactory.toString(gsonObject);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static <T extends GenericJson> T fromJson(String json, Class<T> cls) {
        JacksonFactory jsonFactory = new JacksonFactory();
        try {
            return jsonFactory.createJsonParser(json).parse(cls);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}

package com.zenraren.oilboss.utils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

/**
 * 格式化 json，用于打印日志
 */
public class JsonUtil {

    /**
     * Pretty-prints JSON text; text that is not JSON is returned as it is.
     */
    public static String formatJson(String json) {
        try {
            return new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(new JsonParser().parse(json));
        } catch (JsonParseException e) {
            return json;
        }
    }
}

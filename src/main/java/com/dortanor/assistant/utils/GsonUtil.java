package com.dortanor.assistant.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.List;

/**
 * JSON text to beans.
 */
public class GsonUtil {
    /**
     * Reads a JSON array into a list of the given list type; text that is not such an array
     * gives null.
     */
    public static <T> List<T> parseJsonToList(String json, Type type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }
}

package com.jaydenxiao.common.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for the jaydenxiao common library: makes the presenter and the model that a screen
 * names as the type arguments of its base class.
 */
class TUtil {
    @SuppressWarnings("unchecked")
    static <T> T getT(Object o, int i) {
        Type type = o.getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        try {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[i];
            return arg instanceof Class ? ((Class<T>) arg).newInstance() : null;
        } catch (InstantiationException | IllegalAccessException e) {
            return null;
        }
    }
}

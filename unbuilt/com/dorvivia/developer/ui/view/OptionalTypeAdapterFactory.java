/*
 * A converter factory for response bodies declared as java.util.Optional. It asks the next
 * converter for the type inside the Optional and wraps the result in an ActionHandler of kind 18.
 */
package com.dorvivia.developer.ui.view;

import java.util.Optional;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class OptionalTypeAdapterFactory extends ConverterFactory {
    public static final OptionalTypeAdapterFactory INSTANCE = new OptionalTypeAdapterFactory();

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotationArr, NumberSearchDao numberSearchDao) {
        if (Preconditions2.getRawType(type) != Optional.class) {
            // Returning null tells the caller this factory does not handle the type, so other
            // factories are tried.
            return null;
        }
        // For Optional<User> the inner converter is found for User. A raw Optional with no type
        // argument fails the ParameterizedType cast.
        return new ActionHandler(numberSearchDao.responseBodyConverter(Preconditions2.getParameterUpperBound(0, (ParameterizedType) type), annotationArr), 18);
    }
}

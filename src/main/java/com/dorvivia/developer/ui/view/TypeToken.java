/*
 * Captures a generic type at runtime, either from the type argument an anonymous subclass gives
 * its generic superclass or from a Type passed in. Either way the type goes through
 * ExceptionPropagator.canonicalize, its raw class is derived and its hash is cached, and equals,
 * hashCode and toString all work from that stored type.
 */
package com.dorvivia.developer.ui.view;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    public final Class rawType;
    public final Type type;
    public final int typeHash;

    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        // A plain new TypeToken() or a raw subclass has a Class superclass with no type argument,
        // so it throws.
        if (!(superclass instanceof Class)) {
            this.type = ExceptionPropagator.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
            this.rawType = ExceptionPropagator.rawTypeOf(this.type);
            this.typeHash = this.type.hashCode();
            return;
        }
        throw new RuntimeException("Missing type parameter.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TypeToken) || !ExceptionPropagator.typesEqual(this.type, ((TypeToken) obj).type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.typeHash;
    }

    @Override
    public final String toString() {
        return ExceptionPropagator.typeToString(this.type);
    }

    public TypeToken(Type type) {
        // Throws NullPointerException at once for a null type.
        type.getClass();
        this.type = ExceptionPropagator.canonicalize(type);
        this.rawType = ExceptionPropagator.rawTypeOf(this.type);
        this.typeHash = this.type.hashCode();
    }
}

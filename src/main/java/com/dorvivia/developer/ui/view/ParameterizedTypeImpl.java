/*
 * Builds a serializable ParameterizedType value by hand, for example List<String>, from an owner
 * type, a raw type and type arguments. The constructor checks and normalizes every part through
 * ExceptionPropagator helpers and keeps its own copy of the argument array. getActualTypeArguments
 * returns a new clone each time, so callers cannot change the stored arguments. Equality is left
 * to ExceptionPropagator.equalTypes, so it can match other ParameterizedType implementations.
 * hashCode combines the argument, raw and owner hashes with XOR.
 */
package com.dorvivia.developer.ui.view;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type type, Type type2, Type... typeArr) {
        boolean isStaticOrTopLevel;
        // The owner check applies only when the raw type is a Class; other kinds of Type skip it.
        if (type2 instanceof Class) {
            Class cls = (Class) type2;
            if (Modifier.isStatic(cls.getModifiers()) || cls.getEnclosingClass() == null) {
                isStaticOrTopLevel = true;
            } else {
                isStaticOrTopLevel = false;
            }
            // an inner (non-static) class needs an owner type
            ExceptionPropagator.checkArgument(type != null || isStaticOrTopLevel);
        }
        this.ownerType = type == null ? null : ExceptionPropagator.normalize(type);
        this.rawType = ExceptionPropagator.normalize(type2);
        // The array is cloned, so later writes to the caller's varargs array do not reach this
        // object.
        this.typeArguments = (Type[]) typeArr.clone();
        int length = this.typeArguments.length;
        int i = 0;
        while (i < length) {
            // Each argument must be non-null and must pass checkNotPrimitive; it is then replaced
            // by its normalized form in the copied array.
            Objects.requireNonNull(this.typeArguments[i]);
            ExceptionPropagator.checkNotPrimitive(this.typeArguments[i]);
            this.typeArguments[i] = ExceptionPropagator.normalize(this.typeArguments[i]);
            i++;
        }
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type[] getActualTypeArguments() {
        return (Type[]) this.typeArguments.clone();
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getRawType() {
        return this.rawType;
    }

    public final int hashCode() {
        // A null owner adds 0, so top-level types hash on their arguments and raw type alone.
        int hash = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type owner = this.ownerType;
        return hash ^ (owner != null ? owner.hashCode() : 0);
    }

    public final String toString() {
        Type[] typeArr = this.typeArguments;
        int length = typeArr.length;
        Type type = this.rawType;
        // With no arguments the result is just the raw type's name, with no angle brackets.
        if (length == 0) {
            return ExceptionPropagator.typeToString(type);
        }
        // The capacity guesses 30 characters per part; for example, two arguments reserve (2 + 1)
        // * 30 = 90.
        StringBuilder sb = new StringBuilder((length + 1) * 30);
        sb.append(ExceptionPropagator.typeToString(type));
        sb.append("<");
        sb.append(ExceptionPropagator.typeToString(typeArr[0]));
        for (int i = 1; i < length; i++) {
            sb.append(", ");
            sb.append(ExceptionPropagator.typeToString(typeArr[i]));
        }
        return sb.append(">").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof ParameterizedType) && ExceptionPropagator.equalTypes(this, (ParameterizedType) obj)) {
            return true;
        }
        return false;
    }
}

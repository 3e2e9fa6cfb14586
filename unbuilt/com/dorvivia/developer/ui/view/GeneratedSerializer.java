/*
 * Serializer that also exposes serializers for its children and its type parameters.
 */
package com.dorvivia.developer.ui.view;

public interface GeneratedSerializer extends ValueSerializer {
    ValueSerializer[] childSerializers();

    ValueSerializer[] typeParametersSerializers();

}

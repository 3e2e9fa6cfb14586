package com.dorvivia.developer.ui.view;

/**
 * Serializer that exposes only its element serializer as a child and an empty type-parameter list.
 * serialize, deserialize and getDescriptor always throw IllegalStateException("unsupported"), so
 * it can describe its structure but cannot encode or decode a value.
 */
public final class UnsupportedSerializer implements GeneratedSerializer {
    public final ValueSerializer elementSerializer;

    public UnsupportedSerializer(final ValueSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // A new one-element array is built on each call, so callers cannot change the stored
        // serializer through it.
        return new ValueSerializer[]{elementSerializer};
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        // Returns the shared empty array from LazyKt instead of allocating a new one.
        return LazyKt.EMPTY_SERIALIZERS;
    }

    @Override
    public final void serialize(final ValueWriter2 encoder, final Object o) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final Object deserialize(final ViewState viewState) {
        throw new IllegalStateException("unsupported");
    }
}

package com.dorvivia.developer.ui.view;

/**
 * Maps one poolable resource to another under the given options.
 */
public interface ValueTransformer {
    PoolableResource transform(PoolableResource input, TransformOptions options);
}

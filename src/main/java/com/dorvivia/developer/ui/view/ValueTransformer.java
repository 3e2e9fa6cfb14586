/*
 * Maps one PoolableResource to another, given Glide load Options.
 */
package com.dorvivia.developer.ui.view;

import com.bumptech.glide.load.Options;

public interface ValueTransformer {
    PoolableResource transform(PoolableResource input, Options options);
}

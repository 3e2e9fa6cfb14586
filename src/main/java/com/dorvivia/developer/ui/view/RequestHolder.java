/*
 * Pairs a Glide Key with a DataFetcher and an empty item list, rejecting a null key or fetcher at
 * construction.
 */
package com.dorvivia.developer.ui.view;

import java.util.Collections;
import java.util.List;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.Preconditions;

public final class RequestHolder {
  public final Key request;
  public final List items;
  public final DataFetcher callback;

  public RequestHolder(Key request, DataFetcher callback) {
    // items is always the immutable shared empty list, so its null check cannot fail.
    List list = Collections.emptyList();
    Preconditions.checkNotNull(request, "Argument must not be null");
    this.request = request;
    Preconditions.checkNotNull(list, "Argument must not be null");
    this.items = list;
    Preconditions.checkNotNull(callback, "Argument must not be null");
    this.callback = callback;
  }
}

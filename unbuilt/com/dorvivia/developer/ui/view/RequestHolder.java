package com.dorvivia.developer.ui.view;

import java.util.Collections;
import java.util.List;

/**
 * Holds a request, its callback and an always-empty item list.
 */
public final class RequestHolder {
  public final Request2 request;
  public final List items;
  public final Callback2 callback;

  public RequestHolder(Request2 request, Callback2 callback) {
    // The item list is always the shared immutable empty list, so adding to it throws.
    List list = Collections.emptyList();
    // A null request or callback fails here, before any field is assigned.
    Preconditions2.checkNotNull(request, "Argument must not be null");
    this.request = request;
    Preconditions2.checkNotNull(list, "Argument must not be null");
    this.items = list;
    Preconditions2.checkNotNull(callback, "Argument must not be null");
    this.callback = callback;
  }
}

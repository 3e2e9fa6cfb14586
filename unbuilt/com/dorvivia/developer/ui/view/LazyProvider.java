package com.dorvivia.developer.ui.view;

/** A {@link ValueProvider} implementation that memoizes the result of {@link #get}. */
public final class LazyProvider implements ValueProvider {
  /**
   * A private sentinel object rather than null marks the empty state, so a delegate that returns
   * null is still cached and not called again.
   */
  public static final Object UNINITIALIZED = new Object();

  /**
   * Wraps the given provider such that the resulting {@link ValueProvider} is only invoked once.
   */
  public static ValueProvider of(DelegateProvider delegate) {
    if ((Object) delegate instanceof LazyProvider) {
      // Already memoized; no need to wrap it again.
      return (ValueProvider) delegate;
    }
    LazyProvider lazy = new LazyProvider();
    // The cached value starts as the sentinel; get() calls the delegate only while it is still
    // there.
    lazy.instance = UNINITIALIZED;
    lazy.delegate = delegate;
    return lazy;
  }

  public volatile DelegateProvider delegate;
  public volatile Object instance;

  public LazyProvider() {}

  @Override
  public Object get() {
    // Double-checked locking: the delegate is invoked at most once.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        // Read again under the lock, because another thread may have stored the value while this
        // one waited.
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          Object currentInstance = instance;
          // A reentrant call may already have stored a value; it must be the same one.
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }

          instance = result;
          // The delegate is dropped once the value is stored; later calls return before reaching
          // it.
          delegate = null;
        }
      }
    }
    return result;
  }
}

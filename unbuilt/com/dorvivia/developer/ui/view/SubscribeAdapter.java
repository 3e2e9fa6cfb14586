/*
 * Bridges an EmitterSource to a StreamSource. Each subscription wraps the observer in an emitter
 * chosen by the switch, then lets the source push values through that emitter.
 */
package com.dorvivia.developer.ui.view;

public final class SubscribeAdapter extends StreamSource {
  public final EmitterSource source;

  public SubscribeAdapter(EmitterSource source) {
    this.source = source;
  }

  @Override
  public void subscribeActual(Observer2 s) {
    BaseEmitter parent;

    // Picks the emitter for the selected backpressure mode.
    switch(BuilderAppender.decrementNonZero(5)) {
      case 0:
        parent = new MissingEmitter(s);
        break;
      case 1:
        parent = new NoOverflowEmitter(s, 1);
        break;
      case 3:
        parent = new NoOverflowEmitter(s, 0);
        break;
      case 4:
        parent = new QueueingEmitter(s);
        break;
      default:
        parent = new QueueingEmitter(s, StreamSource.BUFFER_SIZE);
        break;
    }

    // onSubscribe runs before source.subscribe, so the observer holds the emitter before any value
    // arrives; a throw from the source is reported through that emitter's onError.
    s.onSubscribe(parent);

    try {
      source.subscribe(parent);
    } catch (Throwable ex) {
      ErrorHandler.throwIfFatal(ex);
      parent.onError(ex);
    }
  }
}

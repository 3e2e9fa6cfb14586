/*
 * Delivers a stored result list at most once to the listener held by a ResultHolder. An empty list
 * goes to onEmpty and a non-empty one to onResults. The listener is then cleared, so later tasks
 * on the same holder deliver nothing. Both mode branches behave the same way.
 */
package com.dorvivia.developer.ui.view;

import java.util.ArrayList;

public final class DeferredResultTask implements Runnable {
  public final ArrayList results;
  public final ResultHolder owner;
  public final int mode;

  public DeferredResultTask(ResultHolder resultHandler, ArrayList searchResults, int mark) {
    mode = mark;
    owner = resultHandler;
    results = searchResults;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        {
          ResultListener callback = (ResultListener) owner.listener;
          if (callback != null) {
            ArrayList searchResults = results;
            // results must not be null, since isEmpty is called on it whenever a listener is set.
            if (searchResults.isEmpty()) {
              callback.onEmpty();
            } else {
              callback.onResults(searchResults);
            }
            owner.listener = null;
          }
          break;
        }
      default:
        {
          ResultListener callback = (ResultListener) owner.listener;
          if (callback != null) {
            ArrayList searchResults = results;
            if (searchResults.isEmpty()) {
              callback.onEmpty();
            } else {
              callback.onResults(searchResults);
            }
            owner.listener = null;
          }
          break;
        }
    }
  }
}

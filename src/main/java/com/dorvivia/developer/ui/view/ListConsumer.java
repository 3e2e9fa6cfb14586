/*
 * Callback that receives a whole list of items in one call.
 */
package com.dorvivia.developer.ui.view;

import java.util.List;

public interface ListConsumer {
   void onItems(List items);
}

/*
 * Declares one callback for starting an activity with a request code.
 */
package com.dorvivia.developer.ui.view;

import android.content.Intent;

public interface ActivityResultLauncher2 {
    void startActivityForResult(Intent intent, int requestCode);
}

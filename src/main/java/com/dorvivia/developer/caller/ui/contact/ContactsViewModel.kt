/*
 * Building this view model fetches the BlockDatabaseHelper instance for the application; it keeps
 * no state of its own.
 */
package com.dorvivia.developer.caller.ui.contact

import androidx.lifecycle.ViewModel
import com.dorvivia.developer.MyApp
import com.dorvivia.developer.ui.view.BlockDatabaseHelper

class ContactsViewModel : ViewModel() {
    init {
        BlockDatabaseHelper.getInstance(MyApp.application)
    }
}

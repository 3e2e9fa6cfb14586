/*
 * Keeps one StatusListener per Context; registering again with the same context replaces the
 * earlier listener.
 */
package app.vip.check

import android.content.Context
import com.dorvivia.developer.ui.view.StatusListener
import java.util.HashMap

class ListenerRegistry<T> {
    val callbacks = HashMap<Context, StatusListener>()

    fun register(context: Context, strategy: StatusListener) {
        callbacks.put(context, strategy)
    }
}

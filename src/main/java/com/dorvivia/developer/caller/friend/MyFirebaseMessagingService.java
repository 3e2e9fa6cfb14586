/*
 * Receives Firebase Cloud Messaging callbacks: a message's data map is turned into a DataBean and
 * handed to ActivityHolder.dispatchMessage with the application instance, and a refreshed
 * registration token is saved and followed by the background calls in onNewToken.
 */
package com.dorvivia.developer.caller.friend;

import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.friend.bean.FcmMessageBean;
import com.dorvivia.developer.ui.view.ActivityHolder;
import com.dorvivia.developer.ui.view.CoroutineUtils;
import com.dorvivia.developer.ui.view.ExceptionPropagator;
import com.dorvivia.developer.ui.view.JsonHttpClient;
import com.dorvivia.developer.ui.view.MultiModeCallback;
import com.dorvivia.developer.ui.view.RequestParams;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import io.reactivex.Observable;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final  void onMessageReceived(RemoteMessage remoteMessage) {
        // Only the data payload is read; a message carrying just a notification has an empty map
        // and is dropped here.
        if (remoteMessage.getData().size() > 0) {
             final Map<String, String> params = remoteMessage.getData();
            if (params.size() > 0) {
                // Any exception from the conversion or the dispatch is caught and discarded, so a
                // malformed payload is lost without stopping the service.
                try {
                    // The string map is written to JSON and read back as a DataBean, so each entry
                    // fills the field its key maps to.
                    String jsonObject = JsonHttpClient.getSharedClient().toJson(params);
                    FcmMessageBean.MessageBean.DataBean dataBean = JsonHttpClient.getSharedClient().fromJson(jsonObject, FcmMessageBean.MessageBean.DataBean.class);
                    if (dataBean != null) {
                        ActivityHolder.dispatchMessage(MyApp.instance, dataBean);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        // The new token is stored under save_token before anything else in this method runs.
        ExceptionPropagator.putString(this, "save_token", token);
        RequestParams requestParams = new RequestParams(20);
        // onNewToken already runs off the main thread, and the token request it starts is
        // asynchronous itself.
        // Without a configured FirebaseApp the token query throws; the error is ignored like the
        // value, instead of reaching RxJava's missing-handler crash.
        Observable.create(requestParams).subscribe(CoroutineUtils.DEFAULT_TIMER, CoroutineUtils.DEFAULT_TIMER);
        new MultiModeCallback(1, false).startBackgroundTask(this);
    }
}

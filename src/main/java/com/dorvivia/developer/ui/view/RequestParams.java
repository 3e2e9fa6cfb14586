package com.dorvivia.developer.ui.view;

import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

/**
 * One small callback class whose role is picked by kind: 8 the open-ad page listener of MyApp's
 * ad set-up (it reacts to nothing), 17 the parameters a ParamsLoader is built from, 20 the
 * source run after a new messaging token (it asks Firebase for the current token, whose result
 * MultiHandler compares with the saved one), 22 the consumer that ignores each value.
 */
public final class RequestParams implements Consumer, ObservableOnSubscribe {
    public final int kind;

    public RequestParams(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        switch (this.kind) {
            case 20:
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(MultiHandler.INSTANCE_0);
                // Completes at once without waiting for the token; the result reaches
                // MultiHandler.INSTANCE_0 through the listener.
                emitter.onComplete();
                return;
            default:
                // Other kinds emit nothing and only complete.
                emitter.onComplete();
                return;
        }
    }
}

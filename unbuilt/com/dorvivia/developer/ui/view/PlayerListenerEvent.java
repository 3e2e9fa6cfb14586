/*
 * Event for a media3 ListenerSet. When invoked with a Player.Listener, it passes the stored
 * SimpleBasePlayer.State and that listener to one of 25 static SimpleBasePlayer methods, chosen by
 * eventType. One class thus covers every notification kind: the creator picks the kind by number,
 * and the ListenerSet calls invoke for each registered listener.
 */
package com.dorvivia.developer.ui.view;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

public final class PlayerListenerEvent implements ListenerSet.Event {
    /**
     * Values 0 to 23 each select a fixed method. Any other value, including negatives or 24 and
     * above, uses the default branch.
     */
    public final int eventType;
    /**
     * Captured at construction and handed unchanged to the chosen method on every invoke.
     */
    public final SimpleBasePlayer.State state;

    public PlayerListenerEvent(SimpleBasePlayer.State state, int i) {
        this.eventType = i;
        this.state = state;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.eventType) {
            case 0:
                // Each branch passes the state first, then the listener.
                SimpleBasePlayer.L(this.state, (Player.Listener) obj);
                break;
            case 1:
                SimpleBasePlayer.G(this.state, (Player.Listener) obj);
                break;
            case 2:
                SimpleBasePlayer.j(this.state, (Player.Listener) obj);
                break;
            case 3:
                SimpleBasePlayer.b(this.state, (Player.Listener) obj);
                break;
            case 4:
                SimpleBasePlayer.V(this.state, (Player.Listener) obj);
                break;
            case 5:
                SimpleBasePlayer.f0(this.state, (Player.Listener) obj);
                break;
            case 6:
                SimpleBasePlayer.R(this.state, (Player.Listener) obj);
                break;
            case 7:
                SimpleBasePlayer.v(this.state, (Player.Listener) obj);
                break;
            case 8:
                SimpleBasePlayer.X(this.state, (Player.Listener) obj);
                break;
            case 9:
                SimpleBasePlayer.i(this.state, (Player.Listener) obj);
                break;
            case 10:
                SimpleBasePlayer.Y(this.state, (Player.Listener) obj);
                break;
            case 11:
                SimpleBasePlayer.T(this.state, (Player.Listener) obj);
                break;
            case 12:
                SimpleBasePlayer.g0(this.state, (Player.Listener) obj);
                break;
            case 13:
                SimpleBasePlayer.e(this.state, (Player.Listener) obj);
                break;
            case 14:
                SimpleBasePlayer.x(this.state, (Player.Listener) obj);
                break;
            case 15:
                SimpleBasePlayer.k0(this.state, (Player.Listener) obj);
                break;
            case 16:
                SimpleBasePlayer.D(this.state, (Player.Listener) obj);
                break;
            case 17:
                SimpleBasePlayer.C(this.state, (Player.Listener) obj);
                break;
            case 18:
                SimpleBasePlayer.e0(this.state, (Player.Listener) obj);
                break;
            case 19:
                SimpleBasePlayer.h0(this.state, (Player.Listener) obj);
                break;
            case 20:
                SimpleBasePlayer.S(this.state, (Player.Listener) obj);
                break;
            case 21:
                SimpleBasePlayer.h(this.state, (Player.Listener) obj);
                break;
            case 22:
                SimpleBasePlayer.k(this.state, (Player.Listener) obj);
                break;
            case 23:
                SimpleBasePlayer.q(this.state, (Player.Listener) obj);
                break;
            // Reached, for example, by eventType 24 or -1.
            default:
                SimpleBasePlayer.Q(this.state, (Player.Listener) obj);
                break;
        }
    }
}

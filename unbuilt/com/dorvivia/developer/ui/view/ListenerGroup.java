/*
 * Builds three float animations from a TrimPathSpec's start, end and offset values, registers them
 * with an AnimationLayer and subscribes to them. Whenever any of the three changes, onValueChanged
 * forwards the notice to every listener added through addListener, in the order they were added.
 */
package com.dorvivia.developer.ui.view;

import java.util.ArrayList;
import java.util.List;

public final class ListenerGroup implements ListUpdater, ValueChangeListener {

   public final boolean enabled;
   public final int priority;
   public final FloatAnimation sourceA;
   public final FloatAnimation sourceB;
   public final FloatAnimation sourceC;
   public final ArrayList listeners;

    public ListenerGroup(AnimationLayer registry, TrimPathSpec context) {
        this.listeners = new ArrayList();
        // Copies the spec's hidden field and type as given; nothing else here reads them.
        this.enabled = context.hidden;
        this.priority = context.type;
        KeyframeAnimation animation = context.start.createAnimation();
        this.sourceA = (FloatAnimation) animation;
        animation = context.end.createAnimation();
        this.sourceB = (FloatAnimation) animation;
        animation = context.offset.createAnimation();
        this.sourceC = (FloatAnimation) animation;
        // Each animation is registered with the layer before this group subscribes to it.
        registry.addAnimation(this.sourceA);
        registry.addAnimation(this.sourceB);
        registry.addAnimation(this.sourceC);
        this.sourceA.addUpdateListener(this);
        this.sourceB.addUpdateListener(this);
        this.sourceC.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        int i = 0;
        // The count is read once before the loop, so a listener added during a notification is not
        // called until the next change.
        for (int count = this.listeners.size(); i < count; ++i) {
            ((ValueChangeListener) this.listeners.get(i)).onValueChanged();
        }

    }

    @Override
    public final void applyUpdates(List prev, List cur) {

    }

    public final void addListener(ValueChangeListener listener) {
        this.listeners.add(listener);
    }
}

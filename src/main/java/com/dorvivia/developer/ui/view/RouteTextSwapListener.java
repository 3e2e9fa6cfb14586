/*
 * Moves a route endpoint across the route finder screen as an animation runs. onAnimationStart
 * saves the current origin or destination, with its displayed text, into the activity's pending
 * fields and lets the container draw children outside their bounds. onAnimationEnd clears the
 * animation, writes the saved location and text into the opposite endpoint, and turns clipping
 * back on. Start must run before end on the same activity, since end reads only the pending fields
 * that start filled.
 */
package com.dorvivia.developer.ui.view;

import android.view.animation.Animation;

import com.dorvivia.developer.caller.ui.routefinder.RouteFinderActivity;

public final class RouteTextSwapListener implements Animation.AnimationListener {
   // 0 moves the first location into the second slot, anything else the reverse
   public final int direction;
   /**
    * Screen whose binding views and location fields both callbacks read and write.
    */
   public final RouteFinderActivity activity;

   public RouteTextSwapListener(RouteFinderActivity activity, int direction) {
      this.direction = direction;
      this.activity = activity;
   }

   private final void repeatNoOp(Animation animation) {
   }

   private final void repeatNoOpReverse(Animation animation) {
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      switch(this.direction) {
      case 0:
         RouteFinderActivity first = this.activity;
         first.binding.originText.clearAnimation();
         // For direction 0 the destination becomes the old origin; the origin itself is left
         // unchanged here.
         first.destination = first.pendingSecondLocation;
         first.binding.destinationText.setText(first.pendingSecondText);
         first.binding.container.setClipChildren(true);
         return;
      default:
         RouteFinderActivity second = this.activity;
         second.binding.destinationText.clearAnimation();
         second.origin = second.pendingFirstLocation;
         second.binding.originText.setText(second.pendingFirstText);
         second.binding.container.setClipChildren(true);
      }
   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
      // Both directions ignore repeats.
      switch(this.direction) {
      case 0:
      default:
      }
   }

   @Override
   public final void onAnimationStart(Animation animation) {
      switch(this.direction) {
      case 0:
         RouteFinderActivity first = this.activity;
         first.pendingSecondLocation = first.origin;
         first.pendingSecondText = first.binding.originText.getText().toString();
         first.binding.container.setClipChildren(false);
         return;
      default:
         RouteFinderActivity second = this.activity;
         second.pendingFirstLocation = second.destination;
         second.pendingFirstText = second.binding.destinationText.getText().toString();
         second.binding.container.setClipChildren(false);
      }
   }
}

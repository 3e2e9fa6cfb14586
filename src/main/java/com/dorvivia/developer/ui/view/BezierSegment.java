/*
 * Holds one Bezier curve segment as a vertex and two control points, each a mutable PointF that
 * can be read or moved in place.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.PointF;

public final class BezierSegment {
   public final PointF controlPoint1;
   public final PointF controlPoint2;
   public final PointF vertex;

   /**
    * Starts all three points at the origin, each as its own new PointF.
    */
   public BezierSegment() {
      this.controlPoint1 = new PointF();
      this.controlPoint2 = new PointF();
      this.vertex = new PointF();
   }

   @Override
   public final String toString() {
      // Vertex first, then each control point, two decimals per coordinate, e.g. v=1.00,2.50
      // cp1=0.00,0.00 cp2=3.00,4.00.
      return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", this.vertex.x, this.vertex.y, this.controlPoint1.x, this.controlPoint1.y, this.controlPoint2.x, this.controlPoint2.y);
   }

   /**
    * Keeps the given PointF objects themselves, so later changes to them show through this
    * segment.
    */
   public BezierSegment(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
      this.controlPoint1 = controlPoint1;
      this.controlPoint2 = controlPoint2;
      this.vertex = vertex;
   }
}

// Stand-in for the OSP display library's set of shapes: numberOfElements ellipses, the i-th at
// (x[i], y[i]) where a coordinate is an array, else at the one value.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public class Set extends ElementShape {
  private int numberOfElements;
  private double[] xs, ys;

  public void setNumberOfElements(int number) { numberOfElements = number; }

  /** The x of each element, or null for the one value of setX. */
  public void setXs(double[] xs) { this.xs = xs; }

  /** The y of each element, or null for the one value of setY. */
  public void setYs(double[] ys) { this.ys = ys; }

  public void draw(PlottingPanel2D panel, Graphics2D graphics) {
    for (int i = 0; i < numberOfElements; i++)
      drawAt(panel, graphics, coordinate(xs, x, i), coordinate(ys, y, i));
  }

  private static double coordinate(double[] array, double value, int i) {
    return array != null && i < array.length ? array[i] : value;
  }
}

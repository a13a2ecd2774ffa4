// Stand-in for the EJS runtime's set-of-shapes element: a Set whose coordinates may be arrays.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Set;

public class ControlShapeSet2D extends ControlShape2D {
  public ControlShapeSet2D() { super(new Set()); }

  protected void set(String key, Object value) {
    Set set = (Set) shape;
    if (key.equals("numberOfElements")) set.setNumberOfElements((int) toDouble(value));
    if (key.equals("x")) set.setXs(value instanceof double[] array ? array : null);
    if (key.equals("y")) set.setYs(value instanceof double[] array ? array : null);
    super.set(key, value);
  }
}

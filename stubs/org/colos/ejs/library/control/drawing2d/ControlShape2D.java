// Stand-in for the EJS runtime's 2D shape element: an ElementShape at its (x, y), of its size and colours.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement {
  protected final ElementShape shape;

  public ControlShape2D() { this(new ElementShape()); }

  protected ControlShape2D(ElementShape shape) { this.shape = shape; }

  public Object getObject() { return shape; }

  protected void set(String key, Object value) {
    switch (key) {
      case "x" -> shape.setX(toDouble(value));
      case "y" -> shape.setY(toDouble(value));
      case "sizeX" -> shape.setSizeX(toDouble(value));
      case "sizeY" -> shape.setSizeY(toDouble(value));
      case "fillColor" -> shape.setFillColor(toColor(value));
      case "lineColor" -> shape.setLineColor(toColor(value));
      default -> { }
    }
  }
}

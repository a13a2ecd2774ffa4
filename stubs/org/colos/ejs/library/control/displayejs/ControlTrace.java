// Stand-in for the EJS runtime's trace element: adds its (x, y) to an InteractiveTrace at every update.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();
  private double x, y;

  public Object getObject() { return trace; }

  protected void set(String key, Object value) {
    switch (key) {
      case "x" -> x = toDouble(value);
      case "y" -> y = toDouble(value);
      case "norepeat" -> trace.setNorepeat(toBoolean(value));
      case "connected" -> trace.setConnected(toBoolean(value));
      case "color" -> trace.setColor(toColor(value));
      case "stroke" -> trace.setStroke((float) toDouble(value));
      default -> { }
    }
  }

  protected void updated() { trace.addPoint(x, y); }

  protected void clearHistory() { trace.clear(); }
}

// Stand-in for the EJS runtime's plotting panel element: a PlottingPanel2D with titles and axes, drawing
// the elements added to it.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlElement {
  private final PlottingPanel2D panel = new PlottingPanel2D();

  public Object getObject() { return panel; }

  /**
   * Other keys are ignored here; the EJS plotting panel also takes properties such as gutters and
   * square.
   */
  protected void set(String key, Object value) {
    int axis = key.endsWith("Y") ? 1 : 0;
    switch (key) {
      case "title" -> panel.setTitle(value.toString());
      case "titleX", "titleY" -> panel.setAxisTitle(axis, value.toString());
      case "minimumX", "minimumY" -> panel.setMinimum(axis, toDouble(value));
      case "maximumX", "maximumY" -> panel.setMaximum(axis, toDouble(value));
      case "autoscaleX", "autoscaleY" -> panel.setAutoscale(axis, toBoolean(value));
      default -> { }
    }
  }

  protected void addChild(ControlElement child) {
    panel.addDrawable((Drawable) child.getObject());
  }

  protected void updated() {
    panel.repaint();
  }
}

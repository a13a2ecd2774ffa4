// Stand-in for the EJS runtime's panel element: a JPanel with a layout, a preferred size and a background.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  protected final JPanel panel = new JPanel();

  public Object getObject() { return panel; }

  protected void set(String key, Object value) {
    switch (key) {
      case "layout" -> panel.setLayout(toLayout(panel, value.toString()));
      case "size" -> panel.setPreferredSize(new Dimension(toPair(value)[0], toPair(value)[1]));
      case "background" -> panel.setBackground(toColor(value));
      default -> { }
    }
  }

  /** border, HBOX, VBOX, or grid:rows,columns,hgap,vgap; anything else flows. */
  static LayoutManager toLayout(Container container, String spec) {
    String[] parts = spec.split("[:,]");
    return switch (parts[0]) {
      case "border" -> new BorderLayout();
      case "HBOX" -> new BoxLayout(container, BoxLayout.X_AXIS);
      case "VBOX" -> new BoxLayout(container, BoxLayout.Y_AXIS);
      case "grid" -> new GridLayout(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]),
          Integer.parseInt(parts[3]), Integer.parseInt(parts[4]));
      default -> new FlowLayout();
    };
  }
}

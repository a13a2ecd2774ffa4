// Stand-in for the EJS runtime's window element: a JFrame whose content is this element's panel. A window
// made for embedding has no frame; its panel is what the view hands out.
package org.colos.ejs.library.control.swing;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlPanel {
  private JFrame frame;

  protected void created(EjsControl control, String name) {
    super.created(control, name);
    if (control.isEmbedded(name)) return;
    frame = new JFrame();
    frame.setContentPane(panel);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        if (!toBoolean(getProperty("exit"))) return;
        if (getProperty("onExit") != null) ControlFrame.this.control.invoke(getProperty("onExit"));
        System.exit(0);
      }
    });
  }

  public Object getObject() { return frame != null ? frame : panel; }

  public java.awt.Component getComponent() { return panel; }

  protected void set(String key, Object value) {
    if (frame == null) {
      super.set(key, value);
      return;
    }
    switch (key) {
      case "title" -> frame.setTitle(value.toString());
      case "size" -> frame.setSize(toPair(value)[0], toPair(value)[1]);
      case "location" -> frame.setLocation(onDefaultScreen(toPair(value)));
      // Shown once the view is built; not while its content has been taken elsewhere.
      case "visible" -> SwingUtilities.invokeLater(() -> frame.setVisible(toBoolean(value) && panel.getRootPane() == frame.getRootPane()));
      default -> super.set(key, value);
    }
  }

  private static Point onDefaultScreen(int[] location) {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    Point origin = screen >= 0 && screen < screens.length ? screens[screen].getDefaultConfiguration().getBounds().getLocation() : new Point();
    return new Point(origin.x + location[0], origin.y + location[1]);
  }
}

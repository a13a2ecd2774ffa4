// Stand-in for the EJS runtime's applet host. No browser runs here, so no start passes one in; it only
// takes a model window's content into itself.
package org.colos.ejs.library;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class LauncherApplet extends JPanel {
  public LauncherApplet() {
    super(new BorderLayout());
  }

  public void captureWindow(Model model, String name) {
    add(model._getView().getComponent(name), BorderLayout.CENTER);
  }
}

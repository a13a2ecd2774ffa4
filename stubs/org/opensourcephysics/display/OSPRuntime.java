// Stand-in for the OSP display library's runtime settings: the look and feel, and whether a launcher
// hosts the program (none does here).
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  /** Installs the installed look and feel of that name or class name; an unknown one changes nothing. */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name) || info.getClassName().equals(name)) {
        try {
          UIManager.setLookAndFeel(info.getClassName());
          JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
          JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
        } catch (Exception exception) {
          System.err.println("Warning: look and feel " + name + " not set: " + exception);
        }
        return;
      }
    }
    System.err.println("Warning: unknown look and feel " + name);
  }

  public static boolean isLauncherMode() {
    return false;
  }
}

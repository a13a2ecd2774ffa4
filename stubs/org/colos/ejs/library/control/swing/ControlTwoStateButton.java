// Stand-in for the EJS runtime's two-state button: follows its boolean variable, showing textOn and
// running actionOn while it is true, else textOff and actionOff.
package org.colos.ejs.library.control.swing;

public class ControlTwoStateButton extends ControlButton {
  private boolean on;
  private String textOn = "", textOff = "";

  protected String actionKey() { return on ? "actionOn" : "actionOff"; }

  protected void set(String key, Object value) {
    switch (key) {
      case "variable" -> on = toBoolean(value);
      case "textOn" -> textOn = value.toString();
      case "textOff" -> textOff = value.toString();
      default -> { return; }
    }
    button.setText(on ? textOn : textOff);
  }
}

// Stand-in for the EJS runtime's button element: a JButton that runs its action, then its second action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> runAction(actionKey()));
  }

  /** The property holding the action a click runs. */
  protected String actionKey() { return "action"; }

  public Object getObject() { return button; }

  protected void set(String key, Object value) {
    if (key.equals("text")) button.setText(value.toString());
  }
}

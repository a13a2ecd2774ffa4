// Stand-in for the EJS runtime's View interface: what the simulation asks of a model's view.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  Component getComponent(String name);

  ControlElement getElement(String name);

  void read(String variable);

  void update();

  void reset();
}

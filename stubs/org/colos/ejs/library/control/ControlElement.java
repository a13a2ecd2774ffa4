// Stand-in for the EJS runtime's ControlElement: one view element, built from property strings that are
// bound to view variables or expressions and applied to its Swing component or drawable.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ControlElement {
  protected EjsControl control;
  private final Map<String, String> properties = new LinkedHashMap<>();

  /** Called once the element has its control and name. */
  protected void created(EjsControl control, String name) {
    this.control = control;
  }

  public abstract Object getObject();

  public Component getComponent() { return getObject() instanceof Component component ? component : null; }

  public String getProperty(String key) { return properties.get(key); }

  /** Keeps the property and applies its current value; "parent" adds this element to that element. */
  public ControlElement setProperty(String key, String value) {
    properties.put(key, value);
    if (key.equals("parent")) control.getElement(value).addChild(this);
    else set(key, control.resolve(value));
    return this;
  }

  /** Applies a property's value; keys the element does not use are ignored. */
  protected abstract void set(String key, Object value);

  /** Adds the child's component at its position. */
  protected void addChild(ControlElement child) {
    Container container = (Container) getComponent();
    String position = child.getProperty("position");
    if (!(container.getLayout() instanceof BorderLayout)) container.add(child.getComponent());
    else if (position == null) container.add(child.getComponent(), BorderLayout.CENTER);
    else container.add(child.getComponent(), position.substring(0, 1).toUpperCase() + position.substring(1));
  }

  void update() {
    properties.forEach((key, value) -> {
      if (control.isBound(value)) set(key, control.resolve(value));
    });
    updated();
  }

  /** Called after each update has re-read the bound properties. */
  protected void updated() {
  }

  /** Clears what the element has drawn so far. */
  protected void clearHistory() {
  }

  /** Runs the action in that property, then the element's second action. */
  protected void runAction(String key) {
    control.invoke(getProperty(key));
    String secondAction = getProperty("_ejs_SecondAction_");
    if (secondAction != null) control.invoke(secondAction);
  }

  /** A number; an array gives its first element (0 when empty). */
  protected static double toDouble(Object value) {
    if (value instanceof Number number) return number.doubleValue();
    if (value instanceof double[] array) return array.length > 0 ? array[0] : 0;
    return Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) {
    return Boolean.TRUE.equals(value) || "true".equals(value);
  }

  /** "w,h" or "x,y". */
  protected static int[] toPair(Object value) {
    String[] parts = value.toString().split(",");
    return new int[] {Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
  }

  /** A colour by its name in java.awt.Color (BLUE, RED, green...). */
  protected static Color toColor(Object value) {
    try {
      return (Color) Color.class.getField(value.toString()).get(null);
    } catch (ReflectiveOperationException exception) {
      throw new IllegalArgumentException("Unknown colour: " + value, exception);
    }
  }
}

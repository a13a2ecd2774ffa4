// Stand-in for the EJS runtime's EjsControl: the view's store of variables bound by name, its
// elements, the targets their actions run on, and the listeners that take values into the model.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {
  /** A method string: target.method(), or method() on the simulation, with at most one quoted argument. */
  private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"([^\"]*)\")?\\)");
  private static int defaultScreen = -1;

  private final Simulation simulation;
  private final String embeddedWindow;
  private final Map<String, Object> targets = new HashMap<>(), values = new HashMap<>();
  private final Map<String, String> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;

  /** When name is given, the window element of that name is made for embedding, not shown. */
  public EjsControl(Simulation simulation, String name, java.awt.Frame frame) {
    this.simulation = simulation;
    this.embeddedWindow = name;
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public static int getDefaultScreen() { return defaultScreen; }

  public boolean isEmbedded(String windowName) { return windowName.equals(embeddedWindow); }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** Resources come from the class path, so a codebase changes nothing. */
  public void setUserCodebase(URL codebase) { }

  /** Clears every element's drawn history. */
  public void initialize() {
    elements.values().forEach(ControlElement::clearHistory);
  }

  public void reset() { initialize(); }

  protected abstract void propagateValues();

  /** Takes the model's values, then lets every element re-read its bound properties. */
  public void update() {
    propagateValues();
    elements.values().forEach(ControlElement::update);
  }

  public void addListener(String variable, String method) { listeners.put(variable, method); }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }

  public Value getValue(String name) { return new Value(values.get(name)); }

  public void setValue(String name, Object value) { values.put(name, value); }

  /** Stores a start value for a variable that has a listener and fires it; false if none or bad. */
  public boolean setStartValue(String name, String text) {
    Object old = values.get(name);
    if (!listeners.containsKey(name) || !(old instanceof Number)) return false;
    try {
      setValue(name, old instanceof Integer ? Integer.valueOf(text) : (Object) Double.valueOf(text));
    } catch (NumberFormatException exception) {
      return false;
    }
    if (updateSimulation) invoke(listeners.get(name));
    return true;
  }

  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name, element);
    element.created(this, name);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** The element's Swing component; for a window, its content pane. */
  public Component getComponent(String name) { return elements.get(name).getComponent(); }

  /** Gives each element's component a right-click menu of the simulation's description pages. */
  public void addElementsMenuEntries() {
    for (ControlElement element : elements.values())
      if (element.getComponent() instanceof JComponent component)
        component.setComponentPopupMenu(simulation.getDescriptionMenu());
  }

  /** Whether the property value is re-read at every update: a view variable or a %...% expression. */
  boolean isBound(String value) {
    return values.containsKey(value) || value.length() > 1 && value.startsWith("%") && value.endsWith("%");
  }

  /** A property value's current value: quoted text, a variable, an expression's result, or the text. */
  Object resolve(String value) {
    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) return value.substring(1, value.length() - 1);
    if (values.containsKey(value)) return values.get(value);
    if (isBound(value)) return invoke(value.substring(1, value.length() - 1));
    return value;
  }

  /** Runs a method string on its target and returns the result. */
  public Object invoke(String call) {
    Matcher matcher = CALL.matcher(call.trim());
    if (!matcher.matches()) throw new IllegalArgumentException("Not a method call: " + call);
    Object target = matcher.group(1) == null ? simulation : targets.get(matcher.group(1));
    try {
      if (matcher.group(3) == null) return target.getClass().getMethod(matcher.group(2)).invoke(target);
      return target.getClass().getMethod(matcher.group(2), String.class).invoke(target, matcher.group(3));
    } catch (ReflectiveOperationException exception) {
      throw new IllegalStateException("Cannot run " + call, exception);
    }
  }

  /** A variable's value, as getValue hands it out. */
  public record Value(Object object) {
    public Object getObject() { return object; }
  }
}

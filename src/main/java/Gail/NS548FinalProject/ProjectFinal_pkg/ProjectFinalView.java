/*
 * Builds and runs the Swing window for a two-dimensional motion simulation, and keeps named view
 * properties and model fields in step in both directions. The constructor links the view to the
 * model and resets the model. It then builds every element on the event dispatch thread through
 * createControl and registers a listener for each bound name. When a view element changes a value,
 * read(String) copies it into the model and sets that name's canBeChanged flag. propagateValues
 * pushes model fields back to the view only for names whose flag is true, and blockVariable clears
 * a flag. reset restores fixed element properties, sets every flag back to true and then hands
 * over to the superclass.
 */
package Gail.NS548FinalProject.ProjectFinal_pkg;

import java.awt.Frame;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * Package-private view that owns the model and simulation references, the element handles and one
 * propagation flag for each of the seventeen bound variable names.
 */
class ProjectFinalView extends EjsControl
    implements View
{
  /**
   * Kept as the concrete type so the constructor can call getModel and translateString on it, and
   * propagateValues can query the play and pause state.
   */
  private ProjectFinalSimulation _simulation;
  /**
   * Set from the simulation's model in the constructor, so read and propagateValues can touch its
   * public fields directly.
   */
  private ProjectFinal _model;

  /**
   * The component handles below stay null until createControl assigns them from each element's
   * getObject result.
   */
  public javax.swing.JPanel RightPanel, graphs, button_panel;
  public java.awt.Component MainWindow;
  public org.opensourcephysics.drawing2d.PlottingPanel2D Distance_vs_Time, Velocity_vs_Time, Acceleration_vs_Time, Motion;
  public org.opensourcephysics.displayejs.InteractiveTrace traceblue, traceblue2, traceblue3, trace_red, trace_red2, trace_red3;
  public org.opensourcephysics.drawing2d.Set shapeSetBlue, shapeSet2Red;
  public org.opensourcephysics.drawing2d.ElementShape shape_blue, shape_red;
  public javax.swing.JButton playplause, step, reset;

  /**
   * The steps run in a fixed order: link and reset the model, then build the controls, then update
   * the view and turn simulation updates back on, and only then add the listeners.
   */
  public ProjectFinalView(ProjectFinalSimulation _simulation, String _name, Frame _frame)
  {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast fails with ClassCastException if the simulation returns a model of another class.
    this._model = (ProjectFinal) _simulation.getModel();
    // Gives the model a back-reference, so model code can reach this view.
    _model._view = this;
    // Registers the two objects under these names, so action strings such as
    // "_model._method_for_step_action()" and "_model._onExit()" can name them.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // The model is reset before initialize and before the first update, so the first values pushed
    // to the view come from a model in its starting state.
    _model._resetModel();
    initialize();

    // Stays off until the element tree is complete, and is switched back on after the second
    // update.
    setUpdateSimulation(false);  // Flag to "not" run the _simulation while updating the view
    // Use the JNLP codebase URL, if any, to look for resources.
    try {
      // When the jnlp.codebase property is absent, getProperty returns null and the URL
      // constructor throws; the catch below swallows this and any other exception, so the user
      // codebase is simply left unset.
      this.setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) { } // IGNORE
    // This first update runs before any element exists, and the second update after createControl
    // pushes the values into the new elements.
    update();
    // Swing components must be built on the event dispatch thread. invokeAndWait throws an Error
    // when called from that thread, so the call is made directly when already on it.
    if (SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        // invokeAndWait blocks until createControl returns, so addElementsMenuEntries and the
        // following update see every element.
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            ProjectFinalView.this.createControl();
          }
        });
      } catch (java.lang.reflect.InvocationTargetException exc) {
        // Failures are only printed, and construction goes on with whatever elements were added
        // before the failure.
        exc.printStackTrace();
      } catch (java.lang.InterruptedException exc2) {
        exc2.printStackTrace();
      }
    }
    // Runs after all elements exist, so each named element can get its menu entry.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);  // The view is now built: run the _simulation if needed.

    // The same seventeen names appear in read, propagateValues, blockVariable and the flag fields;
    // a variable added to one list must be added to all of them.
    addListener("yi", "apply(\"yi\")");
    addListener("y", "apply(\"y\")");
    addListener("vyi", "apply(\"vyi\")");
    addListener("vy", "apply(\"vy\")");
    addListener("g", "apply(\"g\")");
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("xi", "apply(\"xi\")");
    addListener("x", "apply(\"x\")");
    addListener("vxi", "apply(\"vxi\")");
    addListener("n", "apply(\"n\")");
    addListener("motiony", "apply(\"motiony\")");
    addListener("motionx", "apply(\"motionx\")");
    addListener("index", "apply(\"index\")");
    addListener("counter", "apply(\"counter\")");
    addListener("maxCount", "apply(\"maxCount\")");
    addListener("i", "apply(\"i\")");
  }

  /**
   * Left empty; values come into the model one name at a time through read(String).
   */
  public void read()
  {
  }

  /**
   * Each test is independent and compares by equals, so an unknown or null name matches nothing
   * and changes nothing. A matched name copies the view value into the model field and sets its
   * flag back to true, which lets propagateValues push that field again.
   */
  public void read(String _vName)
  {
    if("yi".equals(_vName))
    {
      _model.yi = getDouble("yi");
      __yi_canBeChanged__ = true;
    }
    if("y".equals(_vName))
    {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if("vyi".equals(_vName))
    {
      _model.vyi = getDouble("vyi");
      __vyi_canBeChanged__ = true;
    }
    if("vy".equals(_vName))
    {
      _model.vy = getDouble("vy");
      __vy_canBeChanged__ = true;
    }
    if("g".equals(_vName))
    {
      _model.g = getDouble("g");
      __g_canBeChanged__ = true;
    }
    if("t".equals(_vName))
    {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_vName))
    {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("xi".equals(_vName))
    {
      _model.xi = getDouble("xi");
      __xi_canBeChanged__ = true;
    }
    if("x".equals(_vName))
    {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if("vxi".equals(_vName))
    {
      _model.vxi = getDouble("vxi");
      __vxi_canBeChanged__ = true;
    }
    if("n".equals(_vName))
    {
      // n, index and i are read with getInt, while counter and maxCount are read as doubles with
      // getDouble.
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if("motiony".equals(_vName))
    {
      // The view's value is expected to hold a double array; another type ends in
      // ClassCastException.
      double[] motiony = (double[]) getValue("motiony").getObject();
      int count = motiony.length;
      // The copy goes into the model's existing array and stops at the shorter of the two lengths,
      // so the model array keeps its identity and size. For example, a view array of 5 and a model
      // array of 3 copy 3 values; a view array of 2 and a model array of 3 copy 2 values and leave
      // model index 2 unchanged.
      if(count>_model.motiony.length) count = _model.motiony.length;
      for (int i=0; i < count; i++) _model.motiony[i] = motiony[i];
      __motiony_canBeChanged__ = true;
    }
    if("motionx".equals(_vName))
    {
      double[] motionx = (double[]) getValue("motionx").getObject();
      // Uses the same truncating element-wise copy as motiony, so extra view entries are dropped
      // and missing ones leave old model values in place.
      int count = motionx.length;
      if(count>_model.motionx.length) count = _model.motionx.length;
      for (int i=0; i < count; i++) _model.motionx[i] = motionx[i];
      __motionx_canBeChanged__ = true;
    }
    if("index".equals(_vName))
    {
      _model.index = getInt("index");
      __index_canBeChanged__ = true;
    }
    if("counter".equals(_vName))
    {
      _model.counter = getDouble("counter");
      __counter_canBeChanged__ = true;
    }
    if("maxCount".equals(_vName))
    {
      _model.maxCount = getDouble("maxCount");
      __maxCount_canBeChanged__ = true;
    }
    if("i".equals(_vName))
    {
      _model.i = getInt("i");
      __i_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model state out to the view; a name is sent only while its flag is true.
   */
  public void propagateValues()
  {
    // These two values have no flag and are sent on every call; the playplause button is bound to
    // _isPaused, so its label follows the simulation state.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if(__yi_canBeChanged__)
    {
      setValue("yi", _model.yi);
    }
    if(__y_canBeChanged__)
    {
      setValue("y", _model.y);
    }
    if(__vyi_canBeChanged__)
    {
      setValue("vyi", _model.vyi);
    }
    if(__vy_canBeChanged__)
    {
      setValue("vy", _model.vy);
    }
    if(__g_canBeChanged__)
    {
      setValue("g", _model.g);
    }
    if(__t_canBeChanged__)
    {
      setValue("t", _model.t);
    }
    if(__dt_canBeChanged__)
    {
      setValue("dt", _model.dt);
    }
    if(__xi_canBeChanged__)
    {
      setValue("xi", _model.xi);
    }
    if(__x_canBeChanged__)
    {
      setValue("x", _model.x);
    }
    if(__vxi_canBeChanged__)
    {
      setValue("vxi", _model.vxi);
    }
    if(__n_canBeChanged__)
    {
      setValue("n", _model.n);
    }
    if(__motiony_canBeChanged__)
    {
      // Passes the model's own array reference to the view rather than a copy made here.
      setValue("motiony", _model.motiony);
    }
    if(__motionx_canBeChanged__)
    {
      setValue("motionx", _model.motionx);
    }
    if(__index_canBeChanged__)
    {
      setValue("index", _model.index);
    }
    if(__counter_canBeChanged__)
    {
      setValue("counter", _model.counter);
    }
    if(__maxCount_canBeChanged__)
    {
      setValue("maxCount", _model.maxCount);
    }
    if(__i_canBeChanged__)
    {
      setValue("i", _model.i);
    }
  }

  /**
   * Clears the flag for one name, so propagateValues stops overwriting that view value until
   * read(String) or reset sets the flag again. An unknown name has no effect.
   */
  public void blockVariable(String _vName)
  {
    if("yi".equals(_vName))
    {
      __yi_canBeChanged__ = false;
    }
    if("y".equals(_vName))
    {
      __y_canBeChanged__ = false;
    }
    if("vyi".equals(_vName))
    {
      __vyi_canBeChanged__ = false;
    }
    if("vy".equals(_vName))
    {
      __vy_canBeChanged__ = false;
    }
    if("g".equals(_vName))
    {
      __g_canBeChanged__ = false;
    }
    if("t".equals(_vName))
    {
      __t_canBeChanged__ = false;
    }
    if("dt".equals(_vName))
    {
      __dt_canBeChanged__ = false;
    }
    if("xi".equals(_vName))
    {
      __xi_canBeChanged__ = false;
    }
    if("x".equals(_vName))
    {
      __x_canBeChanged__ = false;
    }
    if("vxi".equals(_vName))
    {
      __vxi_canBeChanged__ = false;
    }
    if("n".equals(_vName))
    {
      __n_canBeChanged__ = false;
    }
    if("motiony".equals(_vName))
    {
      __motiony_canBeChanged__ = false;
    }
    if("motionx".equals(_vName))
    {
      __motionx_canBeChanged__ = false;
    }
    if("index".equals(_vName))
    {
      __index_canBeChanged__ = false;
    }
    if("counter".equals(_vName))
    {
      __counter_canBeChanged__ = false;
    }
    if("maxCount".equals(_vName))
    {
      __maxCount_canBeChanged__ = false;
    }
    if("i".equals(_vName))
    {
      __i_canBeChanged__ = false;
    }
  }

  /**
   * All flags start true, so the first propagateValues sends every bound field.
   */
  private boolean __yi_canBeChanged__ = true, __y_canBeChanged__ = true, __vyi_canBeChanged__ = true, __vy_canBeChanged__ = true, __g_canBeChanged__ = true, __t_canBeChanged__ = true, __dt_canBeChanged__ = true, __xi_canBeChanged__ = true, __x_canBeChanged__ = true, __vxi_canBeChanged__ = true, __n_canBeChanged__ = true, __motiony_canBeChanged__ = true, __motionx_canBeChanged__ = true, __index_canBeChanged__ = true, __counter_canBeChanged__ = true, __maxCount_canBeChanged__ = true, __i_canBeChanged__ = true;

  /**
   * Each element names its parent by string, so a parent must be added before its children; the
   * order below keeps that rule. Bare property values such as "t", "x" or "n" name model
   * variables, and values wrapped in percent signs call a model method.
   */
  private void createControl()
  {
    // A hidden 100 by 100 frame registered under the name as it stands; it is never given children
    // here.
    addElement(new ControlFrame(), "_TOP_SECRET_")
        .setProperty("waitForReset", "true")
        .setProperty("visible", "false")
        .setProperty("background", "green")
        .setProperty("size", "100,100");
    // Uses a border layout, and the children choose the regions east, center and south. Closing
    // this window exits and calls _model._onExit().
    MainWindow = (java.awt.Component) addElement(new ControlFrame(), "MainWindow")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("exit", "true")
        .setProperty("onExit", "_model._onExit()")
        .setProperty("waitForReset", "true")
        .setProperty("title", _simulation.translateString("View.MainWindow.title", "\"Motion in Two Dimensions\""))
        .setProperty("layout", "border")
        .setProperty("visible", "true")
        .setProperty("location", "0,22")
        .setProperty("size", _simulation.translateString("View.MainWindow.size", "\"743,574\""))
        .getObject();
    // Sits in the east region and stacks its children vertically.
    RightPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "RightPanel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "east")
        .setProperty("parent", "MainWindow")
        .setProperty("layout", "VBOX")
        .getObject();
    // The grid layout string gives one column, so the three plots below stack one above another at
    // a default size of 200 by 420.
    graphs = (javax.swing.JPanel) addElement(new ControlPanel(), "graphs")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "north")
        .setProperty("parent", "RightPanel")
        .setProperty("layout", "grid:0,1,0,0")
        .setProperty("size", _simulation.translateString("View.graphs.size", "200,420"))
        .getObject();
    // Both axes autoscale. The blue trace plots a value computed by a model method against t, and
    // the red trace plots x against t.
    Distance_vs_Time = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(), "Distance_vs_Time")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "graphs")
        .setProperty("autoscaleX", "true")
        .setProperty("autoscaleY", "true")
        .setProperty("minimumY", "0")
        .setProperty("maximumY", "125")
        .setProperty("title", _simulation.translateString("View.Distance_vs_Time.title", "\"Distance vs Time\""))
        .setProperty("titleX", _simulation.translateString("View.Distance_vs_Time.titleX", "\"time (s)\""))
        .setProperty("titleY", _simulation.translateString("View.Distance_vs_Time.titleY", "\"distace (m)\""))
        .getObject();
    // The y value comes from _model._method_for_traceblue_y() each time it is evaluated. With
    // norepeat set, a point equal to the last one added is skipped.
    traceblue = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(), "traceblue")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Distance_vs_Time")
        .setProperty("x", "t")
        .setProperty("y", "%_model._method_for_traceblue_y()%")
        .setProperty("norepeat", "true")
        .setProperty("connected", "true")
        .setProperty("color", "BLUE")
        .setProperty("stroke", "2")
        .getObject();
    // Plots the model's x against t in red on the same panel as the blue trace.
    trace_red = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(), "trace_red")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Distance_vs_Time")
        .setProperty("x", "t")
        .setProperty("y", "x")
        .setProperty("norepeat", "true")
        .setProperty("connected", "true")
        .setProperty("color", "RED")
        .setProperty("stroke", "2")
        .getObject();
    // autoscaleY is false, so the vertical axis stays fixed from 0 to 50 while the time axis still
    // grows.
    Velocity_vs_Time = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(), "Velocity_vs_Time")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "graphs")
        .setProperty("autoscaleX", "true")
        .setProperty("autoscaleY", "false")
        .setProperty("minimumY", "0")
        .setProperty("maximumY", "50")
        .setProperty("title", _simulation.translateString("View.Velocity_vs_Time.title", "\"Velocity vs Time\""))
        .setProperty("titleX", _simulation.translateString("View.Velocity_vs_Time.titleX", "\"time (s)\""))
        .setProperty("titleY", _simulation.translateString("View.Velocity_vs_Time.titleY", "\"velocity (m/s)\""))
        .getObject();
    // Like traceblue, but its y value comes from _model._method_for_traceblue2_y().
    traceblue2 = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(), "traceblue2")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Velocity_vs_Time")
        .setProperty("x", "t")
        .setProperty("y", "%_model._method_for_traceblue2_y()%")
        .setProperty("norepeat", "true")
        .setProperty("connected", "true")
        .setProperty("color", "BLUE")
        .setProperty("stroke", "2")
        .getObject();
    // Plots vxi against t, so the red line stays flat unless vxi changes while the simulation
    // runs.
    trace_red2 = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(), "trace_red2")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Velocity_vs_Time")
        .setProperty("x", "t")
        .setProperty("y", "vxi")
        .setProperty("norepeat", "true")
        .setProperty("connected", "true")
        .setProperty("color", "RED")
        .setProperty("stroke", "2")
        .getObject();
    // Fixed vertical range from -10 to 11, wide enough for g on one side and the zero line of
    // trace_red3.
    Acceleration_vs_Time = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(), "Acceleration_vs_Time")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "graphs")
        .setProperty("autoscaleX", "true")
        .setProperty("autoscaleY", "false")
        .setProperty("minimumY", "-10")
        .setProperty("maximumY", "11")
        .setProperty("title", _simulation.translateString("View.Acceleration_vs_Time.title", "\"Acceleration vs Time\""))
        .setProperty("titleX", _simulation.translateString("View.Acceleration_vs_Time.titleX", "\"time (s)\""))
        .setProperty("titleY", _simulation.translateString("View.Acceleration_vs_Time.titleY", "\"acceleration (m/s/s)\""))
        .getObject();
    // Plots g against t, which draws a flat line while g is constant.
    traceblue3 = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(), "traceblue3")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Acceleration_vs_Time")
        .setProperty("x", "t")
        .setProperty("y", "g")
        .setProperty("norepeat", "true")
        .setProperty("connected", "true")
        .setProperty("color", "BLUE")
        .setProperty("stroke", "2")
        .getObject();
    // The y value is the literal 0, not a model variable, so this trace is always a horizontal
    // line at zero.
    trace_red3 = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new ControlTrace(), "trace_red3")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Acceleration_vs_Time")
        .setProperty("x", "t")
        .setProperty("y", "0")
        .setProperty("norepeat", "true")
        .setProperty("connected", "true")
        .setProperty("color", "RED")
        .setProperty("stroke", "2")
        .getObject();
    // Both axes are fixed, x from -10 to 60 and y from 1.25 to 130, so the shapes move inside a
    // frame that does not rescale.
    Motion = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(), "Motion")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "MainWindow")
        .setProperty("autoscaleX", "false")
        .setProperty("autoscaleY", "false")
        .setProperty("minimumX", "-10.0")
        .setProperty("maximumX", "60.0")
        .setProperty("minimumY", "1.25")
        .setProperty("maximumY", "130.0")
        .setProperty("title", _simulation.translateString("View.Motion.title", "\"Motion\""))
        .setProperty("titleX", _simulation.translateString("View.Motion.titleX", "\"X-position\""))
        .setProperty("majorTicksX", "true")
        .setProperty("titleY", _simulation.translateString("View.Motion.titleY", "\"Y-position\""))
        .setProperty("majorTicksY", "true")
        .getObject();
    // Draws n shapes, all at x = 0, with heights taken from the motiony array. enabledPosition is
    // false, so the user cannot drag them.
    shapeSetBlue = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(), "shapeSetBlue")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Motion")
        .setProperty("numberOfElements", "n")
        .setProperty("x", "0")
        .setProperty("y", "motiony")
        .setProperty("sizeX", "1.25")
        .setProperty("sizeY", "2.5")
        .setProperty("enabledPosition", "false")
        .setProperty("fillColor", "BLUE")
        .getObject();
    // A single outlined blue shape at x = 0.0 with the same size as the set's elements.
    shape_blue = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "shape_blue")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Motion")
        .setProperty("x", "0.0")
        .setProperty("y", "motiony")
        .setProperty("sizeX", "1.25")
        .setProperty("sizeY", "2.5")
        .setProperty("enabledPosition", "false")
        .setProperty("lineColor", "BLUE")
        .getObject();
    // Draws n red shapes at the fixed height 125, with x positions taken from the motionx array.
    shapeSet2Red = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(), "shapeSet2Red")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Motion")
        .setProperty("numberOfElements", "n")
        .setProperty("x", "motionx")
        .setProperty("y", "125")
        .setProperty("sizeX", "1.25")
        .setProperty("sizeY", "2.5")
        .setProperty("enabledPosition", "false")
        .setProperty("fillColor", "RED")
        .getObject();
    // A single filled red shape at height 125.0 whose x is bound to motionx.
    shape_red = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "shape_red")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Motion")
        .setProperty("x", "motionx")
        .setProperty("y", "125.0")
        .setProperty("sizeX", "1.25")
        .setProperty("sizeY", "2.5")
        .setProperty("enabledPosition", "false")
        .setProperty("fillColor", "RED")
        .getObject();
    // Sits in the south region of MainWindow and lays the three buttons out horizontally.
    button_panel = (javax.swing.JPanel) addElement(new ControlPanel(), "button_panel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "south")
        .setProperty("parent", "MainWindow")
        .setProperty("layout", "HBOX")
        .getObject();
    // Bound to _isPaused: while paused it shows Play and calls the actionOn method; otherwise it
    // shows Pause and calls the actionOff method.
    playplause = (javax.swing.JButton) addElement(new ControlTwoStateButton(), "playplause")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "west")
        .setProperty("parent", "button_panel")
        .setProperty("variable", "_isPaused")
        .setProperty("textOn", _simulation.translateString("View.playplause.textOn", "\"Play\""))
        .setProperty("actionOn", "_model._method_for_playplause_actionOn()")
        .setProperty("textOff", _simulation.translateString("View.playplause.textOff", "\"Pause\""))
        .setProperty("actionOff", "_model._method_for_playplause_actionOff()")
        .getObject();
    // Each press calls _model._method_for_step_action() and then updateAfterModelAction().
    step = (javax.swing.JButton) addElement(new ControlButton(), "step")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "button_panel")
        .setProperty("text", _simulation.translateString("View.step.text", "\"Step\""))
        .setProperty("action", "_model._method_for_step_action()")
        .getObject();
    // Calls the model's reset method; the view's own reset() below is a separate method.
    reset = (javax.swing.JButton) addElement(new ControlButton(), "reset")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "button_panel")
        .setProperty("text", _simulation.translateString("View.reset.text", "\"Reset\""))
        .setProperty("action", "_model._method_for_reset_action()")
        .getObject();
  }

  /**
   * Reapplies only the fixed properties set in createControl. Properties bound to variables, such
   * as x, y and numberOfElements, are mostly left alone because the next propagation sets them;
   * trace_red3's literal y of 0 is the one bound-style value that is restored here.
   */
  public void reset()
  {
    // ---- MainWindow ----
    getElement("MainWindow")
        .setProperty("title", _simulation.translateString("View.MainWindow.title", "\"Motion in Two Dimensions\""))
        .setProperty("visible", "true");
    // ---- RightPanel ----
    getElement("RightPanel");
    // ---- graphs ----
    getElement("graphs")
        .setProperty("size", _simulation.translateString("View.graphs.size", "200,420"));
    // ---- Distance_vs_Time ----
    getElement("Distance_vs_Time")
        .setProperty("autoscaleX", "true")
        .setProperty("autoscaleY", "true")
        .setProperty("minimumY", "0")
        .setProperty("maximumY", "125")
        .setProperty("title", _simulation.translateString("View.Distance_vs_Time.title", "\"Distance vs Time\""))
        .setProperty("titleX", _simulation.translateString("View.Distance_vs_Time.titleX", "\"time (s)\""))
        .setProperty("titleY", _simulation.translateString("View.Distance_vs_Time.titleY", "\"distace (m)\""));
    // ---- traceblue ----
    getElement("traceblue")
        .setProperty("norepeat", "true")
        .setProperty("connected", "true")
        .setProperty("color", "BLUE")
        .setProperty("stroke", "2");
    // ---- trace_red ----
    getElement("trace_red")
        .setProperty("norepeat", "true")
        .setProperty("connected", "true")
        .setProperty("color", "RED")
        .setProperty("stroke", "2");
    // ---- Velocity_vs_Time ----
    getElement("Velocity_vs_Time")
        .setProperty("autoscaleX", "true")
        .setProperty("autoscaleY", "false")
        .setProperty("minimumY", "0")
        .setProperty("maximumY", "50")
        .setProperty("title", _simulation.translateString("View.Velocity_vs_Time.title", "\"Velocity vs Time\""))
        .setProperty("titleX", _simulation.translateString("View.Velocity_vs_Time.titleX", "\"time (s)\""))
        .setProperty("titleY", _simulation.translateString("View.Velocity_vs_Time.titleY", "\"velocity (m/s)\""));
    // ---- traceblue2 ----
    getElement("traceblue2")
        .setProperty("norepeat", "true")
        .setProperty("connected", "true")
        .setProperty("color", "BLUE")
        .setProperty("stroke", "2");
    // ---- trace_red2 ----
    getElement("trace_red2")
        .setProperty("norepeat", "true")
        .setProperty("connected", "true")
        .setProperty("color", "RED")
        .setProperty("stroke", "2");
    // ---- Acceleration_vs_Time ----
    getElement("Acceleration_vs_Time")
        .setProperty("autoscaleX", "true")
        .setProperty("autoscaleY", "false")
        .setProperty("minimumY", "-10")
        .setProperty("maximumY", "11")
        .setProperty("title", _simulation.translateString("View.Acceleration_vs_Time.title", "\"Acceleration vs Time\""))
        .setProperty("titleX", _simulation.translateString("View.Acceleration_vs_Time.titleX", "\"time (s)\""))
        .setProperty("titleY", _simulation.translateString("View.Acceleration_vs_Time.titleY", "\"acceleration (m/s/s)\""));
    // ---- traceblue3 ----
    getElement("traceblue3")
        .setProperty("norepeat", "true")
        .setProperty("connected", "true")
        .setProperty("color", "BLUE")
        .setProperty("stroke", "2");
    // ---- trace_red3 ----
    getElement("trace_red3")
        .setProperty("y", "0")
        .setProperty("norepeat", "true")
        .setProperty("connected", "true")
        .setProperty("color", "RED")
        .setProperty("stroke", "2");
    // ---- Motion ----
    getElement("Motion")
        .setProperty("autoscaleX", "false")
        .setProperty("autoscaleY", "false")
        .setProperty("minimumX", "-10.0")
        .setProperty("maximumX", "60.0")
        .setProperty("minimumY", "1.25")
        .setProperty("maximumY", "130.0")
        .setProperty("title", _simulation.translateString("View.Motion.title", "\"Motion\""))
        .setProperty("titleX", _simulation.translateString("View.Motion.titleX", "\"X-position\""))
        .setProperty("majorTicksX", "true")
        .setProperty("titleY", _simulation.translateString("View.Motion.titleY", "\"Y-position\""))
        .setProperty("majorTicksY", "true");
    // ---- shapeSetBlue ----
    getElement("shapeSetBlue")
        .setProperty("x", "0")
        .setProperty("sizeX", "1.25")
        .setProperty("sizeY", "2.5")
        .setProperty("enabledPosition", "false")
        .setProperty("fillColor", "BLUE");
    // ---- shape_blue ----
    getElement("shape_blue")
        .setProperty("x", "0.0")
        .setProperty("sizeX", "1.25")
        .setProperty("sizeY", "2.5")
        .setProperty("enabledPosition", "false")
        .setProperty("lineColor", "BLUE");
    // ---- shapeSet2Red ----
    getElement("shapeSet2Red")
        .setProperty("y", "125")
        .setProperty("sizeX", "1.25")
        .setProperty("sizeY", "2.5")
        .setProperty("enabledPosition", "false")
        .setProperty("fillColor", "RED");
    // ---- shape_red ----
    getElement("shape_red")
        .setProperty("y", "125.0")
        .setProperty("sizeX", "1.25")
        .setProperty("sizeY", "2.5")
        .setProperty("enabledPosition", "false")
        .setProperty("fillColor", "RED");
    // ---- button_panel ----
    getElement("button_panel");
    // ---- playplause ----
    getElement("playplause")
        .setProperty("textOn", _simulation.translateString("View.playplause.textOn", "\"Play\""))
        .setProperty("textOff", _simulation.translateString("View.playplause.textOff", "\"Pause\""));
    // ---- step ----
    getElement("step")
        .setProperty("text", _simulation.translateString("View.step.text", "\"Step\""));
    // ---- reset ----
    getElement("reset")
        .setProperty("text", _simulation.translateString("View.reset.text", "\"Reset\""));

    // Every flag is set back to true, so the first propagateValues after a reset sends all model
    // fields again, even those blocked before.
    __yi_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vyi_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __xi_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __vxi_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __motiony_canBeChanged__ = true;
    __motionx_canBeChanged__ = true;
    __index_canBeChanged__ = true;
    __counter_canBeChanged__ = true;
    __maxCount_canBeChanged__ = true;
    __i_canBeChanged__ = true;
    // Called last, after the element properties and flags are restored.
    super.reset();
  }

}

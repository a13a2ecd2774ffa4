package Gail.NS548FinalProject.ProjectFinal_pkg;

import java.awt.Frame;
import java.net.URL;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A compiled EJS model.
 *
 */
public class ProjectFinal extends Model {

  public ProjectFinal () {
    this( null,null,null,null,null,false );
  }

  public ProjectFinal (String[] _startValues) {
    this( null,null,null,null,_startValues,true );
  }

  public ProjectFinal (String _name,Frame _frame,URL _url,LauncherApplet _applet,
                   String[] _startValues,boolean _agentOnly) {
    // The applet is only set here; the simulation's constructor asks the model about it.
    __theArguments= _startValues;
    __theApplet= _applet;
    java.text.NumberFormat _numberFormat= java.text.NumberFormat.getInstance();
    if(_numberFormat instanceof java.text.DecimalFormat) {
      java.text.DecimalFormatSymbols  _decimalFormatSymbols=((java.text.DecimalFormat)_numberFormat).getDecimalFormatSymbols();
      _decimalFormatSymbols.setDecimalSeparator('.');
    }
    // This constructor also assigns _view, so the cast on the next line reads a view that already
    // exists.
    _simulation= new ProjectFinalSimulation(this,_name,_frame,_url,_agentOnly);
    _view= (ProjectFinalView) _simulation.getView();
    // Start values are applied only after the simulation and view exist.
    _simulation.processArguments(_startValues);
  }


  public static boolean _common_initialization (String[] args) {
    String _lookAndFeel= null;
    boolean _decorate= true;
    if(args!=null) {
      for(int _counter= 0;_counter<args.length;_counter++) {
          if(args[_counter].equals("-_lookAndFeel")) {
            // The look-and-feel name is the argument that follows the flag.
            _counter++;
            _lookAndFeel= args[_counter];
          } else if(args[_counter].equals("-_decorateWindows")) {
            // Flags are read in order, so the last decorate flag given wins.
            _decorate= true;
          } else if(args[_counter].equals("-_doNotDecorateWindows")) {
              _decorate= false;
          }
      }
    }
    if(_lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorate,_lookAndFeel);
    ResourceLoader.addSearchPath(_getModelDirectory());
    boolean _error= false;
    boolean _done= false;
    try {
      if (System.getProperty("osp_ejs")!=null) {
        Simulation.setPathToLibrary("/Users/user/EJS_4.2.7/bin/config/");
        _done= true;
      }
    } catch(Exception _exception) { _done= false; }
    try {
      // If the "screen" property is missing or not an integer, parsing throws, and the default
      // screen stays as it was.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception _exception) { }
    // The library path is set here only when the block above did not already set it.
    if(!_done) Simulation.setPathToLibrary("/Users/user/EJS_4.2.7/bin/config/");
    return !_error;
  }

  public static void main(String[] args) {
    if(!_common_initialization(args)) {
      // In launcher mode the method returns instead of exiting, so the hosting launcher stays up.
      if(OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new ProjectFinal(args);
  }

  public static JComponent getModelPane(String[] args,JFrame frame) {
    if(!_common_initialization(args)) return null;
    // The returned pane is the "MainWindow" element, for embedding in the given frame.
    ProjectFinal _model= new ProjectFinal("MainWindow",frame,null,null,args,true);
    return (JComponent) _model._getView().getComponent("MainWindow");
  }

  /*================== Methods to implement de Model interface ===================*/
  // Each EJS model has to implement these methods
  
  
  /**
  * Gets this model simulation
  * @return the simulation
  */
  public Simulation _getSimulation () {
    return _simulation;
  }
  
  /**
  * Gets this model view
  * @return the view
  */
  public View _getView () {
    return _view;
  }
  
  /**
  * Gets this preferred number of steps per display
  * @return the preferred number
  */
  public int _getPreferredStepsPerDisplay () {
    return 1;
  }
  
  /**
  * Resets the model
  */
  public void _resetModel () {
    // Reset turns every page back on, undoing any earlier _setPageEnabled(..., false).
    _isEnabled_initialization1= true;
    _isEnabled_evolution1= true;
    _isEnabled_constraints1= true;
    yi= 125.0;
    // Each current value copies its initial value, so the initial value must be assigned first.
    y= yi;
    vyi= 0.0;
    vy= vyi;
    g= 9.8;
    t= 0.0;
    dt= 0.05;
    xi= 0.0;
    x= xi;
    vxi= 12.0;
    n= 200;
    // The arrays are sized from n only here, so a change to n takes effect only after a reset.
    motiony= new double[n];
    for(i= 0;i<n;i++) {
      // Every slot starts at the launch point, so the trail is drawn from there.
      motiony[i]= yi;
    }
    motionx= new double[n];
    for(i= 0;i<n;i++) {
      motionx[i]= xi;
    }
    // Slot 0 is never overwritten, so it keeps the launch point.
    index= 1;
    counter= 0.0;
    maxCount= 45.0;
    i= 0;
  }
  
  /**
  * Initializes the external solvers
  */
  public void _initializeSolvers () {
  }
  
  /**
  * Initializes the model
  */
  public void _initializeModel () {
    if(_isEnabled_initialization1) _initialization1();
    _initializeSolvers();
  }
  
  /**
  * Resets the external solvers
  */
  public void _resetSolvers () {
    _external.resetIC();
  }
  
  /**
  * Steps the model
  */
  public void _stepModel () {
    if(_isEnabled_evolution1) _evolution1();
  }
  
  /**
  * Updates the model
  */
  public void _updateModel () {
    if(_isEnabled_constraints1) _constraints1();
  }
  
  /**
  * Frees the memory resources used by this model
  */
  public void _freeMemory () {
    motiony= null;
    motionx= null;
    System.gc();
  }
  
  /**
  * Gets the path for the resources used by this model
  * @return _modelDirectory
  */
  public static String _getModelDirectory() {
    return "Gail/NS548FinalProject/";
  }
  
  /**
  * Gets the path of the ejs model file used by this model
  * @return the path of the ejs model file
  */
  public static String _getEjsModel() {
    return "/Gail/NS548FinalProject/ProjectFinal.ejs";
  }
  
  /**
  * Returns the set of resource files needed for this model
  * @return the set of resources
  */
  public static java.util.Set<String> _getEjsResources() {
    java.util.Set<String> _ejsResources= new java.util.HashSet<String>();
    return _ejsResources;
  }

  /**
  * Returns the preferred applet dimension
  * @return the dimension
  */
  public static java.awt.Dimension _getEjsAppletDimension() {
    return new java.awt.Dimension(743,574);
  }

  /**
   * Processes an external call
   * @param _command the command string
   * @return the result string
   */
  public String _externalInitCommand (String _command) {
    return null;
  }
  
  /**
  * Sets values in an external application
  * @param _reset a boolean indicating whether to reset
  * @param _extapp the external application
  */
  public void _externalSetValues (boolean _reset, ExternalApp _extapp) {
  }
  
  /**
  * Gets values from an external application
  * @param _reset a boolean indicating whether to reset
  * @param _extapp the external application
  */
  public void _externalGetValues (boolean _reset, ExternalApp _extapp) {
  }
  
  /*===================== Handling the Variables ==================*/
  // Each EJS model has to implement these methods.

  public ProjectFinalSimulation _simulation= null;
  public ProjectFinalView _view= null;
  
  public ProjectFinal _model= this;
  
  /**
   * Handler for external DE and statefull algorithm requests.
   */
  private ExternalAppsHandler _external= new ExternalAppsHandler(this);

  static {
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
  }
  
  // Variable declarations and initializations
  public double yi=125.0;
  /**
   * Field initializers run top to bottom, so yi must be declared above y.
   */
  public double y=yi;
  public double vyi=0.0;
  public double vy=vyi;
  public double g=9.8;
  public double t=0.0;
  public double dt=0.05;
  public double xi=0.0;
  public double x=xi;
  public double vxi=12.0;
  public int n=200;
  public double[] motiony;
  public int index=1;
  public double counter=0.0;
  public double maxCount=45.0;
  public int i=0;
  public double[] motionx;
  
  /**
   * Sets the visibility of the optional pages
   */
  public void _setPageEnabled (String _pageName,boolean _enable) {
    boolean _found= false;
    // The checks are separate ifs, so each recognized name sets only its own flag. An unknown name
    // only prints a warning.
    if("Init Page".equals(_pageName)) {
      _found= true;
      _isEnabled_initialization1= _enable;
    }
    if("Evol Page".equals(_pageName)) {
      _found= true;
      _isEnabled_evolution1= _enable;
    }
    if("Cons Page".equals(_pageName)) {
      _found= true;
      _isEnabled_constraints1= _enable;
    }
    if(!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
  }
  
  private boolean _isEnabled_initialization1= true;
  
  public void _initialization1 () {
  }
  
  private boolean _isEnabled_evolution1= true;
  
  public void _evolution1 () {
    t= t+dt;
    // This is the closed-form position at time t, so the result does not build up step error. At
    // t=0.05: y = 125 - 0.5*9.8*0.0025 = 124.98775 and x = 12*0.05 = 0.6.
    y= yi+vyi*t-0.5*g*t*t;
    vy= vyi-g*t;
    x= xi+vxi*t;
    // Each step adds 3 here and 1 in _constraints1, so counter passes maxCount=45 about every 12
    // steps (0.6 s of model time).
    counter= counter+3.0;
    return;
  }
  
  private boolean _isEnabled_constraints1= true;
  
  public void _constraints1 () {
    if(y<=-5.0) {
      // Pausing does not return early; the rest of this method still runs for this update.
      _pause();
    }
    counter= counter+1.0;
    // Slots below index keep positions recorded earlier. Every later slot follows the current
    // position.
    for(i= index;i<n;i++) {
      motiony[i]= y;
      motionx[i]= x;
    }
    if(counter>=maxCount) {
      // index has no upper bound. Once it reaches n, the loop above writes nothing.
      index= index+1;
      counter= 0.0;
    }
    return;
  }
  
  /**
   * Method for traceblue.y 
   */
  public double _method_for_traceblue_y () {
    // This is the distance fallen from the launch height, 0 at start. At t=1 s it is 4.9.
    return yi-y;
  }
  
  /**
   * Method for traceblue2.y 
   */
  public double _method_for_traceblue2_y () {
    // The sign is flipped so the downward speed plots as positive. With vyi=0 it equals g*t.
    return -vy;
  }
  
  /**
   * Method for playplause.actionOn 
   */
  public void _method_for_playplause_actionOn () {
    _play();
  }
  
  /**
   * Method for playplause.actionOff 
   */
  public void _method_for_playplause_actionOff () {
    _pause();
  }
  
  /**
   * Method for step.action 
   */
  public void _method_for_step_action () {
    _step();
  }
  
  /**
   * Method for reset.action 
   */
  public void _method_for_reset_action () {
    _reset();
  }
  

  
}

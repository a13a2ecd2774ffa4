/*
 * Connects a ProjectFinal model to its ProjectFinalView and to the EJS simulation driver, then
 * sets the playback defaults and the locale-dependent text. The constructor sets the model's
 * _simulation and _view fields itself, so the ProjectFinal constructor can read the view back
 * through getView() as soon as this constructor returns. It fixes the frame rate, takes steps per
 * display from the model, calls reset() and adds two description pages. setViewLocale pushes
 * window titles, axis labels and button captions to named elements of the view.
 */
package Gail.NS548FinalProject.ProjectFinal_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class ProjectFinalSimulation extends Simulation {
  
  public ProjectFinalSimulation (ProjectFinal _model,String _name, Frame _frame,URL _url, boolean _agentOnly) {
    translatorUtil= new TranslatorUtilClass(this);
    videoUtil= new VideoUtilClass();
    // Under-EJS mode is on only when the osp_ejs system property equals "true"; if reading the
    // property throws, the mode is set to false.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception exc) { setUnderEjs(false); }
    setCodebase(_url);
    setModel(_model);
    _model._simulation= this;
    // The view must exist before the applet window capture below, which looks it up by the name
    // MainWindow.
    setView(_model._view= new ProjectFinalView(this,_name,_frame));
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"MainWindow");
    setFPS(25);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches call reset() and turn autoplay off; only the order differs, with agent-only
    // mode turning autoplay off before the reset.
    if(_agentOnly) { setAutoplay(false); reset(); }
    else { reset(); setAutoplay(false); }
    // Each page is 540 by 337 and is given by a relative path; both file names contain a space.
    addDescriptionPage("Projectile Motion","./ProjectFinal_Intro 1.html",540,337);
    addDescriptionPage("Activities","./ProjectFinal_Intro 2.html",540,337);
  }

  /**
   * Gets the list of windows this model has
   * @return the list of windows
   */
  public java.util.List<String> getWindowsList () {
    java.util.ArrayList<String> _windows= new java.util.ArrayList<String>();
    // The single window name matches getMainWindow and the applet capture in the constructor.
    _windows.add("MainWindow");
    return _windows;
  }
  
  /**
   * Gets the main window of this model
   * @return the window
   */
  public String getMainWindow () {
    return "MainWindow";
  }
  
  /**
   * Sets the locale for this model
   */
  protected void setViewLocale () {
    // Each translateString call pairs a View.element.property key with a default value, and
    // several defaults keep their surrounding quote characters inside the string.
    getView().getElement("MainWindow").setProperty("title",translateString("View.MainWindow.title","\"Motion in Two Dimensions\""))
             .setProperty("size",translateString("View.MainWindow.size","\"743,574\""));
    // Elements with no translatable text are only looked up here, and nothing is set on them.
    getView().getElement("RightPanel");
    getView().getElement("graphs").setProperty("size",translateString("View.graphs.size","200,420"));
    getView().getElement("Distance_vs_Time").setProperty("title",translateString("View.Distance_vs_Time.title","\"Distance vs Time\""))
                               .setProperty("titleX",translateString("View.Distance_vs_Time.titleX","\"time (s)\""))
                               .setProperty("titleY",translateString("View.Distance_vs_Time.titleY","\"distace (m)\""));
    getView().getElement("traceblue");
    getView().getElement("trace_red");
    getView().getElement("Velocity_vs_Time").setProperty("title",translateString("View.Velocity_vs_Time.title","\"Velocity vs Time\""))
                               .setProperty("titleX",translateString("View.Velocity_vs_Time.titleX","\"time (s)\""))
                               .setProperty("titleY",translateString("View.Velocity_vs_Time.titleY","\"velocity (m/s)\""));
    getView().getElement("traceblue2");
    getView().getElement("trace_red2");
    getView().getElement("Acceleration_vs_Time").setProperty("title",translateString("View.Acceleration_vs_Time.title","\"Acceleration vs Time\""))
                               .setProperty("titleX",translateString("View.Acceleration_vs_Time.titleX","\"time (s)\""))
                               .setProperty("titleY",translateString("View.Acceleration_vs_Time.titleY","\"acceleration (m/s/s)\""));
    getView().getElement("traceblue3");
    getView().getElement("trace_red3");
    getView().getElement("Motion").setProperty("title",translateString("View.Motion.title","\"Motion\""))
                               .setProperty("titleX",translateString("View.Motion.titleX","\"X-position\""))
                               .setProperty("titleY",translateString("View.Motion.titleY","\"Y-position\""));
    getView().getElement("shapeSetBlue");
    getView().getElement("shape_blue");
    getView().getElement("shapeSet2Red");
    getView().getElement("shape_red");
    getView().getElement("button_panel");
    getView().getElement("playplause").setProperty("textOn",translateString("View.playplause.textOn","\"Play\""))
                               .setProperty("textOff",translateString("View.playplause.textOff","\"Pause\""));
    getView().getElement("step").setProperty("text",translateString("View.step.text","\"Step\""));
    getView().getElement("reset").setProperty("text",translateString("View.reset.text","\"Reset\""));
    // The superclass call comes after all of this model's own properties have been set.
    super.setViewLocale();
  }
  
  
}

// Stand-in for the EJS runtime's Simulation: runs the model's play loop on a Swing timer, steps and
// resets it, applies start values through the view, and keeps the model's description pages.
package org.colos.ejs.library;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;

  private final Timer timer = new Timer(40, event -> playFrame());
  private final JPopupMenu descriptionMenu = new JPopupMenu();
  private Model model;
  private View view;
  private boolean autoplay;
  private int stepsPerDisplay = 1;

  /** The library path, the EJS flag and the codebase change nothing here: resources come from the class path. */
  public static void setPathToLibrary(String path) { }

  public void setUnderEjs(boolean underEjs) { }

  public void setCodebase(URL codebase) { }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  /** Sets the view, then its texts through setViewLocale. */
  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() { return view; }

  public void setFPS(int framesPerSecond) {
    timer.setDelay(1000 / framesPerSecond);
    timer.setInitialDelay(1000 / framesPerSecond);
  }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !isPlaying(); }

  /** One tick of the play loop; a pause from inside the model ends the tick's steps. */
  private void playFrame() {
    for (int i = 0; i < stepsPerDisplay && isPlaying(); i++) {
      model._stepModel();
      model._updateModel();
    }
    view.update();
  }

  public void step() {
    model._stepModel();
    model._updateModel();
    view.update();
  }

  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    model._updateModel();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  public void updateAfterModelAction() { view.update(); }

  /** Takes the view's value of the variable into the model. */
  public void apply(String variable) {
    view.read(variable);
    model._resetSolvers();
    view.update();
  }

  /** Applies each name=value argument that names a view variable as a start value. */
  public void processArguments(String[] arguments) {
    if (arguments == null) return;
    for (String argument : arguments) {
      int equals = argument.indexOf('=');
      if (equals <= 0 || argument.startsWith("-")) continue;
      if (!((EjsControl) view).setStartValue(argument.substring(0, equals), argument.substring(equals + 1)))
        System.err.println("Warning: start value skipped (unknown variable or bad value): " + argument);
    }
  }

  /** Adds an entry to the description menu that opens the page in a window of the given size. */
  public void addDescriptionPage(String title, String path, int width, int height) {
    JMenuItem item = new JMenuItem(title);
    item.addActionListener(event -> openPage(title, path, width, height));
    descriptionMenu.add(item);
  }

  public JPopupMenu getDescriptionMenu() { return descriptionMenu; }

  private void openPage(String title, String path, int width, int height) {
    URL url = ResourceLoader.getResource(path);
    if (url == null) {
      System.err.println("Warning: description page not found: " + path);
      return;
    }
    try (InputStream in = url.openStream()) {
      JEditorPane page = new JEditorPane("text/html", new String(in.readAllBytes(), StandardCharsets.UTF_8));
      page.setEditable(false);
      JFrame window = new JFrame(title);
      window.add(new JScrollPane(page));
      window.setSize(width, height);
      window.setVisible(true);
    } catch (IOException exception) {
      System.err.println("Warning: description page not read: " + path + ": " + exception);
    }
  }

  public String translateString(String key, String defaultText) {
    return translatorUtil.translateString(key, defaultText);
  }

  /** Sets the view's texts; the base has no texts of its own. */
  protected void setViewLocale() {
  }
}

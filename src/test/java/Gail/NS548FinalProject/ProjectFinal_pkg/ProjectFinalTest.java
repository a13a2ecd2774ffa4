/*
 * Drives the ProjectFinal model through its Swing view the way a user would. start builds the
 * model from name=value arguments. Each test then clicks the view's buttons or menu items and
 * checks the model's fields, the traces' points, the window layout or the painted pixels. After
 * clicks whose effects run through a timer or invokeLater, SwingUtilities.invokeAndWait waits
 * until the queued Swing work has run before anything is checked. Every window is disposed after
 * each test, and the tests that search Window.getWindows or Frame.getFrames rely on that.
 */
package Gail.NS548FinalProject.ProjectFinal_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** Runs under a display (Xvfb): the model, its view and the runtime stand-in, as main joins them. */
class ProjectFinalTest {
  /**
   * _common_initialization must succeed before the constructor runs, and both receive the same
   * arguments.
   */
  private static ProjectFinal start(String... args) {
    assertTrue(ProjectFinal._common_initialization(args));
    return new ProjectFinal(args);
  }

  /**
   * doClick(0) presses the button with no hold delay, so each call is one immediate step.
   */
  private static void clickStep(ProjectFinal model, int times) {
    for (int i = 0; i < times; i++) model._view.step.doClick(0);
  }

  @AfterEach
  void closeWindows() throws Exception {
    // Disposing every window keeps the window searches in later tests from finding frames left by
    // earlier ones.
    SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
  }

  // Issue 2: start
  @Test
  void startOpensMainWindowWithItsGraphsAndButtons() throws Exception {
    ProjectFinal model = start();
    // The frame's visible property is applied through invokeLater, so an empty task is queued and
    // awaited until the frame has really been shown.
    SwingUtilities.invokeAndWait(() -> { });
    JFrame window = (JFrame) model._view.MainWindow;
    assertTrue(window.isShowing());
    assertEquals("Motion in Two Dimensions", window.getTitle());
    assertEquals(new Rectangle(0, 22, 743, 574), window.getBounds());
    BorderLayout layout = (BorderLayout) window.getContentPane().getLayout();
    assertSame(model._view.Motion, layout.getLayoutComponent(BorderLayout.CENTER));
    assertSame(model._view.RightPanel, layout.getLayoutComponent(BorderLayout.EAST));
    assertSame(model._view.button_panel, layout.getLayoutComponent(BorderLayout.SOUTH));
    assertArrayEquals(new Component[] {model._view.Distance_vs_Time, model._view.Velocity_vs_Time,
        model._view.Acceleration_vs_Time}, model._view.graphs.getComponents());
    assertArrayEquals(new Component[] {model._view.playplause, model._view.step, model._view.reset},
        model._view.button_panel.getComponents());
    assertEquals("Play", model._view.playplause.getText());
  }

  @Test
  void startValuesReachTheModelAndBadOnesAreSkipped() {
    // n=abc fails to parse and nosuch names no variable, so both are skipped with a warning. The
    // -_doNotDecorateWindows flag starts with "-" and has no "=", so start values ignore it.
    ProjectFinal model = start("vxi=20", "index=3", "n=abc", "nosuch=1", "-_doNotDecorateWindows");
    assertEquals(20, model.vxi);
    assertEquals(3, model.index);
    assertEquals(200, model.n);
  }

  // Issue 3: Play/Pause, Step, Reset and the traces
  @Test
  void stepMovesOneStepAndTheTracesGainThatPoint() {
    ProjectFinal model = start();
    clickStep(model, 1);
    // One step of 0.05 s: 125 - 4.9 * 0.05 * 0.05 = 124.98775.
    assertEquals(0.05, model.t, 1e-12);
    assertEquals(124.98775, model.y, 1e-9);
    assertEquals(0.6, model.x, 1e-12);
    List<double[]> points = model._view.traceblue.getPoints();
    // The first point was added by the update made at start, and the step adds the second.
    assertEquals(2, points.size());
    // The trace holds (t, distance fallen): 125 - 124.98775 = 0.01225.
    assertArrayEquals(new double[] {0.05, 125 - 124.98775}, points.get(1), 1e-9);
  }

  @Test
  void playRunsUntilTheModelPausesItself() throws Exception {
    ProjectFinal model = start();
    // 500 frames per second gives a timer delay of 1000 / 500 = 2 ms.
    model._simulation.setFPS(500);
    // The click runs on the event thread, where the play timer also fires.
    SwingUtilities.invokeAndWait(() -> model._view.playplause.doClick(0));
    assertEquals("Pause", model._view.playplause.getText());
    // Polls every 20 ms, giving up after 500 tries (about 10 s).
    for (int wait = 0; wait < 500 && model._simulation.isPlaying(); wait++) Thread.sleep(20);
    SwingUtilities.invokeAndWait(() -> { });
    assertFalse(model._simulation.isPlaying());
    // The lower bound is -5 minus one 0.05 s step at a fall speed of 9.8 * 5.2. That is more than
    // the step that first crosses -5 can drop, so the model paused right after crossing.
    assertTrue(model.y <= -5 && model.y > -5 - 9.8 * 5.2 * 0.05, "paused on the first step below -5: " + model.y);
    assertEquals("Play", model._view.playplause.getText());
  }

  @Test
  void resetBringsTheModelBackAndClearsTheTraces() {
    ProjectFinal model = start();
    // 12 steps move index past 1, so the reset of index is actually tested.
    clickStep(model, 12);
    model._view.reset.doClick(0);
    assertEquals(0, model.t);
    assertEquals(0, model.x);
    assertEquals(125, model.y);
    assertEquals(1, model.index);
    // Reset clears each trace's history; the update that follows adds back one starting point.
    assertEquals(1, model._view.traceblue.getPoints().size());
    assertEquals(1, model._view.trace_red3.getPoints().size());
  }

  @Test
  void trailKeepsThePositionRecordedEveryTwelveSteps() {
    ProjectFinal model = start();
    // index stays at 1 through the first 10 steps and moves to 2 on the 11th.
    clickStep(model, 10);
    assertEquals(1, model.index);
    clickStep(model, 1);
    assertEquals(2, model.index);
    double recorded = model.y;
    clickStep(model, 1);
    // Slot 0 keeps the start height, slot 1 the y recorded on the 11th step, and slots 2 through
    // 199 follow the current position.
    assertEquals(125, model.motiony[0]);
    assertEquals(recorded, model.motiony[1]);
    assertEquals(model.y, model.motiony[2]);
    assertEquals(model.y, model.motiony[199]);
    assertEquals(model.x, model.motionx[199]);
  }

  @Test
  void disabledEvolutionPageStopsStepUntilReset() {
    ProjectFinal model = start();
    // With the evolution page off, Step leaves t at 0 until Reset runs.
    model._setPageEnabled("Evol Page", false);
    clickStep(model, 1);
    assertEquals(0, model.t);
    model._view.reset.doClick(0);
    clickStep(model, 1);
    assertEquals(0.05, model.t, 1e-12);
    PrintStream out = System.out;
    // System.out is captured to read the warning about the unknown page. The finally block puts it
    // back even if the call throws.
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      model._setPageEnabled("No Page", false);
    } finally {
      System.setOut(out);
    }
    assertTrue(printed.toString().contains("Page not found: No Page"));
    // Naming a page that does not exist leaves stepping working.
    clickStep(model, 1);
    assertEquals(0.1, model.t, 1e-12);
  }

  // Issue 4: embedding and description pages
  @Test
  void modelPaneHoldsThePlotsAndButtonsAndItsStepWorks() throws Exception {
    JFrame host = new JFrame();
    JComponent pane = ProjectFinal.getModelPane(new String[0], host);
    SwingUtilities.invokeAndWait(() -> { });
    // Building a model pane for embedding must not show any window.
    assertTrue(Arrays.stream(Window.getWindows()).noneMatch(Window::isShowing));
    List<Component> parts = new ArrayList<>();
    collect(pane, parts);
    List<PlottingPanel2D> plots = parts.stream().filter(PlottingPanel2D.class::isInstance).map(PlottingPanel2D.class::cast).toList();
    assertEquals(4, plots.size());
    List<String> buttons = parts.stream().filter(JButton.class::isInstance).map(part -> ((JButton) part).getText()).toList();
    assertEquals(List.of("Play", "Step", "Reset"), buttons);
    // pack gives the plots a nonzero size; BufferedImage rejects a width or height of 0.
    host.add(pane);
    host.pack();
    PlottingPanel2D distance = plots.get(0);
    int[] before = pixels(distance);
    // In collect's depth-first order, parents come before their children, so plots.get(0) is the
    // first plot in the pane.
    JButton step = (JButton) parts.stream().filter(part -> part instanceof JButton b && b.getText().equals("Step")).findFirst().get();
    SwingUtilities.invokeAndWait(() -> step.doClick(0));
    assertFalse(Arrays.equals(before, pixels(distance)), "the distance graph shows the step");
  }

  /**
   * Walks depth-first, adding each component before the components it contains.
   */
  private static void collect(Container container, List<Component> parts) {
    for (Component part : container.getComponents()) {
      parts.add(part);
      if (part instanceof Container child) collect(child, parts);
    }
  }

  private static int[] pixels(JComponent component) {
    BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
    component.paint(image.getGraphics());
    // Each call paints into a new image and returns that image's own backing array, so two calls
    // give two separate snapshots to compare.
    return ((DataBufferInt) image.getRaster().getDataBuffer()).getData();
  }

  @Test
  void descriptionMenuOpensEachPage() throws Exception {
    ProjectFinal model = start();
    JPopupMenu menu = model._view.Motion.getComponentPopupMenu();
    // The view gives every element the same description menu.
    assertSame(menu, model._view.step.getComponentPopupMenu());
    List<String> titles = List.of("Projectile Motion", "Activities");
    assertEquals(titles.size(), menu.getComponentCount());
    for (int i = 0; i < titles.size(); i++) {
      JMenuItem item = (JMenuItem) menu.getComponent(i);
      assertEquals(titles.get(i), item.getText());
      SwingUtilities.invokeAndWait(item::doClick);
      // If a page fails to load, no window opens and orElseThrow fails the test.
      JFrame page = (JFrame) Arrays.stream(Frame.getFrames())
          .filter(frame -> frame.isShowing() && frame.getTitle().equals(item.getText())).findFirst().orElseThrow();
      assertEquals(new Dimension(540, 337), page.getSize());
      JEditorPane text = (JEditorPane) ((JScrollPane) page.getContentPane().getComponent(0)).getViewport().getView();
      // More than 100 characters shows the page's HTML was read, not just an empty pane.
      assertTrue(text.getDocument().getLength() > 100);
    }
  }
}

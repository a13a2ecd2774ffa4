// Stand-in for the OSP display library's 2D plotting panel: a box with tick labels, a title and axis
// titles, mapping world to pixels from each axis' range and drawing its drawables in the order added.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveTrace;

public class PlottingPanel2D extends JPanel {
  private static final int LEFT = 48, RIGHT = 10, TOP = 20, BOTTOM = 34;
  private static final DecimalFormat TICK = new DecimalFormat("0.###");

  private final List<Drawable> drawables = new CopyOnWriteArrayList<>();
  private final double[] minimum = {-1, -1}, maximum = {1, 1}, low = new double[2], high = new double[2];
  private final boolean[] autoscale = new boolean[2];
  private final String[] axisTitles = {"", ""};
  private String title = "";

  public PlottingPanel2D() {
    setBackground(Color.WHITE);
  }

  public void setTitle(String title) { this.title = title; }

  public void setAxisTitle(int axis, String title) { axisTitles[axis] = title; }

  public void setMinimum(int axis, double value) { minimum[axis] = value; }

  public void setMaximum(int axis, double value) { maximum[axis] = value; }

  public void setAutoscale(int axis, boolean value) { autoscale[axis] = value; }

  public void addDrawable(Drawable drawable) { drawables.add(drawable); }

  public double toPixX(double x) {
    return LEFT + (x - low[0]) / (high[0] - low[0]) * (getWidth() - LEFT - RIGHT);
  }

  public double toPixY(double y) {
    return getHeight() - BOTTOM - (y - low[1]) / (high[1] - low[1]) * (getHeight() - TOP - BOTTOM);
  }

  /** The axis' range: its traces' data when autoscaled and there is any, else its minimum and maximum. */
  private void findRange(int axis) {
    low[axis] = minimum[axis];
    high[axis] = maximum[axis];
    if (!autoscale[axis]) return;
    double lowest = Double.POSITIVE_INFINITY, highest = Double.NEGATIVE_INFINITY;
    for (Drawable drawable : drawables) {
      // Autoscale reads only trace points here, so shapes and sets never widen the range; the OSP
      // panel also measures its other elements.
      if (!(drawable instanceof InteractiveTrace trace)) continue;
      for (double[] point : trace.getPoints()) {
        lowest = Math.min(lowest, point[axis]);
        highest = Math.max(highest, point[axis]);
      }
    }
    if (lowest > highest) return;
    double pad = highest - lowest < 1e-9 ? 1 : 0;
    low[axis] = lowest - pad;
    high[axis] = highest + pad;
  }

  /** About that many ticks: 1, 2 or 5 times a power of ten. */
  private static double tickStep(double range, int ticks) {
    double raw = range / ticks, magnitude = Math.pow(10, Math.floor(Math.log10(raw))), f = raw / magnitude;
    return (f < 1.5 ? 1 : f < 3.5 ? 2 : f < 7.5 ? 5 : 10) * magnitude;
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D graphics = (Graphics2D) g.create();
    graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    graphics.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
    FontMetrics metrics = graphics.getFontMetrics();
    int right = getWidth() - RIGHT, bottom = getHeight() - BOTTOM;
    findRange(0);
    findRange(1);
    graphics.setColor(Color.BLACK);
    graphics.drawRect(LEFT, TOP, right - LEFT, bottom - TOP);
    for (int axis = 0; axis < 2; axis++) {
      double step = tickStep(high[axis] - low[axis], Math.max(2, axis == 0 ? (right - LEFT) / 50 : (bottom - TOP) / 40));
      for (long k = (long) Math.ceil(low[axis] / step); k * step <= high[axis] + step * 1e-9; k++) {
        String label = TICK.format(k * step);
        if (axis == 0) {
          int x = (int) Math.round(toPixX(k * step));
          graphics.drawLine(x, bottom, x, bottom + 3);
          graphics.drawString(label, x - metrics.stringWidth(label) / 2, bottom + 3 + metrics.getAscent());
        } else {
          int y = (int) Math.round(toPixY(k * step));
          graphics.drawLine(LEFT - 3, y, LEFT, y);
          graphics.drawString(label, LEFT - 5 - metrics.stringWidth(label), y + metrics.getAscent() / 2 - 1);
        }
      }
    }
    graphics.drawString(title, (getWidth() - metrics.stringWidth(title)) / 2, TOP - 5);
    graphics.drawString(axisTitles[0], (getWidth() - metrics.stringWidth(axisTitles[0])) / 2, getHeight() - 3);
    Graphics2D rotated = (Graphics2D) graphics.create();
    rotated.rotate(-Math.PI / 2);
    rotated.drawString(axisTitles[1], -(getHeight() + metrics.stringWidth(axisTitles[1])) / 2, metrics.getAscent());
    rotated.dispose();
    graphics.clipRect(LEFT, TOP, right - LEFT, bottom - TOP);
    for (Drawable drawable : drawables) drawable.draw(this, graphics);
    graphics.dispose();
  }
}

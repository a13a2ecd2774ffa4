// Stand-in for the OSP display library's trace: the points added at each update, drawn as a line of
// its stroke and colour when connected, else as dots.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class InteractiveTrace implements Drawable {
  private final List<double[]> points = new CopyOnWriteArrayList<>();
  private boolean norepeat, connected = true;
  private Color color = Color.BLACK;
  private float stroke = 1;

  public void setNorepeat(boolean norepeat) { this.norepeat = norepeat; }

  public void setConnected(boolean connected) { this.connected = connected; }

  public void setColor(Color color) { this.color = color; }

  public void setStroke(float stroke) { this.stroke = stroke; }

  /** Adds (x, y), unless norepeat is set and it repeats the last point. */
  public void addPoint(double x, double y) {
    if (norepeat && !points.isEmpty()) {
      double[] last = points.get(points.size() - 1);
      if (last[0] == x && last[1] == y) return;
    }
    points.add(new double[] {x, y});
  }

  public void clear() { points.clear(); }

  /** The points, each {x, y}, oldest first. */
  public List<double[]> getPoints() { return Collections.unmodifiableList(points); }

  public void draw(PlottingPanel2D panel, Graphics2D graphics) {
    graphics.setColor(color);
    graphics.setStroke(new BasicStroke(stroke));
    Path2D.Double line = new Path2D.Double();
    for (double[] point : points) {
      double x = panel.toPixX(point[0]), y = panel.toPixY(point[1]);
      if (!connected) graphics.fillRect((int) x - 1, (int) y - 1, 3, 3);
      else if (line.getCurrentPoint() == null) line.moveTo(x, y);
      else line.lineTo(x, y);
    }
    graphics.draw(line);
  }
}

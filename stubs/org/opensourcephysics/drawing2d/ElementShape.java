// Stand-in for the OSP display library's 2D shape: an ellipse of sizeX by sizeY world units centred at
// (x, y), filled and outlined where those colours are given.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public class ElementShape implements Drawable {
  protected double x, y, sizeX = 1, sizeY = 1;
  private Color fillColor, lineColor;

  public void setX(double x) { this.x = x; }

  public void setY(double y) { this.y = y; }

  public void setSizeX(double sizeX) { this.sizeX = sizeX; }

  public void setSizeY(double sizeY) { this.sizeY = sizeY; }

  public void setFillColor(Color color) { fillColor = color; }

  public void setLineColor(Color color) { lineColor = color; }

  public void draw(PlottingPanel2D panel, Graphics2D graphics) {
    drawAt(panel, graphics, x, y);
  }

  protected void drawAt(PlottingPanel2D panel, Graphics2D graphics, double centreX, double centreY) {
    double left = panel.toPixX(centreX - sizeX / 2), top = panel.toPixY(centreY + sizeY / 2);
    Ellipse2D ellipse = new Ellipse2D.Double(left, top, panel.toPixX(centreX + sizeX / 2) - left,
        panel.toPixY(centreY - sizeY / 2) - top);
    if (fillColor != null) {
      graphics.setColor(fillColor);
      graphics.fill(ellipse);
    }
    if (lineColor != null) {
      graphics.setColor(lineColor);
      graphics.draw(ellipse);
    }
  }
}

// Stand-in for the OSP display library's drawable: what a PlottingPanel2D draws.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public interface Drawable {
  void draw(PlottingPanel2D panel, Graphics2D graphics);
}

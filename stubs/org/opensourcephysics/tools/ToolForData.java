// Stand-in for the OSP display library's holder of the data tool, which no job here opens.
package org.opensourcephysics.tools;

public class ToolForData {
  /** No job opens the data tool, so the one given is not kept. */
  public static void setTool(ToolForData dataTool) {
  }
}

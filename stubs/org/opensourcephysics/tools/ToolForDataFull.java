// Stand-in for the OSP display library's full data tool, which no job here opens.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}

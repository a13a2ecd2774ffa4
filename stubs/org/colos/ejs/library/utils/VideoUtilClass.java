// Stand-in for the EJS runtime's video recorder. No job here records video.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}

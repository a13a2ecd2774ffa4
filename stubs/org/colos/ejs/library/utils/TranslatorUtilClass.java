// Stand-in for the EJS runtime's translator. No translation ships with the model, so every key gives
// its default text.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {
  public TranslatorUtilClass(Simulation simulation) {
  }

  public String translateString(String key, String defaultText) {
    return defaultText;
  }
}

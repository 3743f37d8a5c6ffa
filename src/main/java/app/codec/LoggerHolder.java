/*
 * When the class loads, it sets CODE to zero and requests a logger named after this class.
 */
package app.codec;

import java.util.logging.Logger;

public abstract class LoggerHolder {

  public static final int CODE;

  static {
    CODE = 0;
    Logger.getLogger(LoggerHolder.class.getName());
  }
}

/*
 * Keeps a comma-separated list of module names starting with "media3.common", and adds each
 * distinct name once.
 */
package unnamed;

import java.util.HashSet;

public abstract class ModuleRegistry {

  public static final HashSet addedModules = new HashSet<>();
  public static String moduleList = "media3.common";

  public static synchronized void addModule(String moduleName) {
    // A duplicate name makes add return false, so moduleList is left unchanged; synchronized keeps
    // the set and the string in step.
    boolean added = addedModules.add(moduleName);
    if (added) {
      moduleList = moduleList + ", " + moduleName;
    }
  }
}

/*
 * Three plain constants; no behaviour is attached to them here.
 */
package unnamed;

public enum  TrackSelector {
  Default,

  UserInput,

  PreventUserInput
}

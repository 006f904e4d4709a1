/*
 * Three-valued flag: Yes, No, or not yet initialized.
 */
package unnamed;

public enum InitState {
	Yes,
	No,
	NotInitialized;
}

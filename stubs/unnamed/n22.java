package unnamed;

/**
 * Stand-in for Compose runtime: MutableIntState under its shrunk name (IntState is one); g reads
 * the int without boxing.
 */
public interface n22 extends kt1 {
    int getIntValue();

    void setIntValue(int value);

    default int g() {
        return getIntValue();
    }
}

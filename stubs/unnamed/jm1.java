package unnamed;

/**
 * Stand-in for Compose: a shrunk name that stands for several runtime/UI types. As a class it is
 * the base of the change-list operation buffer (InstructionBuffer); g(a, b) compares two pointer
 * ids (PointerId equality).
 */
public class jm1 {
    public static boolean g(long first, long second) {
        return first == second;
    }
}

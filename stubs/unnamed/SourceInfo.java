package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose runtime: GroupSourceInformation, the source information of one group: its
 * children in order, SourceLocation call sites and nested SourceInfo groups (null when it has
 * none). Stack traces of composition errors are built by walking it.
 */
public final class SourceInfo {
    public ArrayList children;
}

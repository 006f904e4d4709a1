package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose UI vector graphics: PathParser, which turns SVG path data ("M3 10L12 3Z")
 * into path commands kept in nodes. Nothing draws them here; they describe the icon.
 */
public final class PathParser {
    /** One SVG command: its letter (lower case: relative) and its numbers. */
    public static final class Command {
        public final char type;
        public final float[] args;

        public Command(char type, float[] args) {
            this.type = type;
            this.args = args;
        }
    }

    public final int kind;
    public List nodes;

    public PathParser(int kind) {
        this.kind = kind;
    }

    /** Numbers each command letter takes; more numbers repeat the command. */
    private static int arity(char type) {
        switch (Character.toLowerCase(type)) {
            case 'z': return 0;
            case 'h': case 'v': return 1;
            case 'm': case 'l': case 't': return 2;
            case 's': case 'q': return 4;
            case 'c': return 6;
            case 'a': return 7;
            default: throw new IllegalArgumentException("Unknown path command: " + type);
        }
    }

    /** Parses pathData and appends its commands to out; returns out. */
    public final List parse(String pathData, List out) {
        int i = 0;
        int n = pathData.length();
        char type = 0;
        ArrayList<Float> numbers = new ArrayList<>();
        while (i <= n) {
            char c = i < n ? pathData.charAt(i) : 0;
            if (i == n || (Character.isLetter(c) && c != 'e' && c != 'E')) {
                if (type != 0) {
                    emit(type, numbers, out);
                }
                numbers.clear();
                type = c;
                i++;
                continue;
            }
            if (c == ' ' || c == ',' || c == '\n' || c == '\t' || c == '\r') {
                i++;
                continue;
            }
            // A number ends at a second sign (not after an exponent) or a second dot.
            int start = i;
            boolean dot = false;
            i++;
            if (c == '.') {
                dot = true;
            }
            while (i < n) {
                char d = pathData.charAt(i);
                if (Character.isDigit(d)) {
                    i++;
                } else if (d == '.' && !dot) {
                    dot = true;
                    i++;
                } else if (d == 'e' || d == 'E') {
                    i++;
                    if (i < n && (pathData.charAt(i) == '-' || pathData.charAt(i) == '+')) {
                        i++;
                    }
                } else {
                    break;
                }
            }
            numbers.add(Float.parseFloat(pathData.substring(start, i)));
        }
        return out;
    }

    private static void emit(char type, List<Float> numbers, List out) {
        int size = arity(type);
        if (size == 0) {
            out.add(new Command(type, new float[0]));
            return;
        }
        for (int at = 0; at + size <= numbers.size(); at += size) {
            float[] args = new float[size];
            for (int k = 0; k < size; k++) {
                args[k] = numbers.get(at + k);
            }
            // Pairs after a moveto are linetos, as SVG reads them.
            char t = type;
            if (at > 0 && (type == 'M' || type == 'm')) {
                t = type == 'M' ? 'L' : 'l';
            }
            out.add(new Command(t, args));
        }
    }
}

package unnamed;

public abstract class LineEndings {
    public static final ByteText lf = ByteText.fromString("\n");
    public static final ByteText crlf = ByteText.fromString("\r\n");
    public static final Separator newlinePattern = new Separator("\n");
}

package unnamed;

/**
 * One part of a multipart form (OkHttp's MultipartBody.Part.createFormData): a
 * Content-Disposition header naming the field, and optionally a file name, then the body.
 */
public final class FormParts {
    /** The Content-Disposition header value. */
    public final String disposition;
    public final ObjectsEquality body;

    public FormParts(String disposition, ObjectsEquality body) {
        this.disposition = disposition;
        this.body = body;
    }

    public static FormParts create(String name, String fileName, ObjectsEquality body) {
        StringBuilder disposition = new StringBuilder("form-data; name=");
        appendQuoted(disposition, name);
        if (fileName != null) {
            disposition.append("; filename=");
            appendQuoted(disposition, fileName);
        }
        return new FormParts(disposition.toString(), body);
    }

    /** Quotes the text; line breaks and quotes are percent-escaped, as browsers do. */
    private static void appendQuoted(StringBuilder out, String text) {
        out.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\n':
                    out.append("%0A");
                    break;
                case '\r':
                    out.append("%0D");
                    break;
                case '"':
                    out.append("%22");
                    break;
                default:
                    out.append(c);
                    break;
            }
        }
        out.append('"');
    }
}

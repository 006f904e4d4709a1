package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * OkHttp's String.toRequestBody: the text in the type's charset, or in UTF-8 with
 * "; charset=utf-8" added to the type when it names none.
 */
public final class RequestBodyFactory {
    private RequestBodyFactory() {
    }

    public static RequestBody create(String content, MediaType contentType) {
        Charset charset = StandardCharsets.UTF_8;
        MediaType type = contentType;
        if (contentType != null) {
            Charset declared = contentType.charset();
            if (declared == null) {
                type = MediaType.parse(contentType + "; charset=utf-8");
            } else {
                charset = declared;
            }
        }
        byte[] bytes = content.getBytes(charset);
        return new RequestBody(type, bytes.length, bytes);
    }
}

package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

/**
 * HTTP Basic credentials of a source (WebDAV), built as the library scan builds them.
 */
public final class CredentialHeaders {
    private CredentialHeaders() {
    }

    /** The Authorization header for the source's user and password, or null when it has no user. */
    public static Map<String, String> basicAuthHeaders(MediaSource source) {
        if (source.user.trim().isEmpty()) {
            return null;
        }
        String token = Base64.encodeToString((source.user + ":" + source.password).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        return Collections.singletonMap("Authorization", "Basic " + token);
    }
}

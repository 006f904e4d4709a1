package unnamed;

import java.io.IOException;

/** A document behind a URI that cannot be loaded (see UriContentLoader.loadDocument). */
public final class LoadException extends IOException {
}

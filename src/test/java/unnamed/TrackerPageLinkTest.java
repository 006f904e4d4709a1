/*
 * Serves a tracker topic page from a local HTTPS server that uses a freshly generated self-signed
 * certificate. The JVM is made to trust that certificate through the javax.net.ssl system
 * properties. The test then runs the Play action of ResultActionsHandler on a search result whose
 * link is that page. The handler must fetch the page, take the magnet from it, add it to
 * FakeTorrServer and pass the resulting Episode to the chosen callback. The properties are set
 * before the handler runs, and they are cleared in finally along with stopping the server.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Application;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 13: trackers are fetched over https only, so the topic page is served by a local https
 * server whose certificate the JVM trusts for this test. The HTTP client takes the trust store
 * when it is first built, so the test runs in its own sandbox (an instrumented package no other
 * test names) where the client is built after that.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "unnamed.trackerpagelink")
public class TrackerPageLinkTest {
    /**
     * 40 hex characters, the length of an info-hash.
     */
    private static final String HASH = "89abcdef0123456789abcdef0123456789abcdef";
    /**
     * Password of both the PKCS12 store and its key entry.
     */
    private static final String PASS = "changeit";
    private final Application app = RuntimeEnvironment.getApplication();

    private static HttpsServer topicServer(File store, String page) throws Exception {
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", PASS, "-alias", "site",
                "-keyalg", "EC", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "2")
                .redirectErrorStream(true).start();
        // Reading the merged output before waitFor keeps keytool from blocking on a full pipe;
        // exit code 0 shows that the store was written.
        keytool.getInputStream().readAllBytes();
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, PASS.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASS.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        // Server side only needs key managers; null trust managers and null randomness select the
        // defaults.
        tls.init(kmf.getKeyManagers(), null, null);
        // Port 0 lets the system pick a free port, which is read later through getAddress().
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        // Any request under this path gets status 200, the exact body length and the same page,
        // whatever its query.
        server.createContext("/forum/viewtopic.php", exchange -> {
            byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** An NNM-Club row without a magnet keeps its topic page as the link; opening it adds the page's magnet. */
    @Test(timeout = 60000)
    public void topicPageResultOpensWithThePagesMagnet() throws Exception {
        String magnet = "magnet:?xt=urn:btih:" + HASH + "&dn=Film";
        File store = new File(Files.createTempDirectory("tracker").toFile(), "site.p12");
        HttpsServer site = topicServer(store, "<html><body><a href=\"/forum/download.php?id=7\">torrent</a>"
                + "<a href=\"" + magnet.replace("&", "&amp;") + "\">magnet</a></body></html>");
        // Must be set before the HTTP client is first built in this sandbox, because the client
        // reads the trust store at that point.
        System.setProperty("javax.net.ssl.trustStore", store.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        String torrent = "{\"hash\":\"" + HASH + "\",\"title\":\"Film\",\"file_stats\":[{\"id\":1,\"path\":\"Film/film.mkv\",\"length\":1000}]}";
        try (FakeTorrServer server = new FakeTorrServer(app, body -> torrent)) {
            String topic = "https://127.0.0.1:" + site.getAddress().getPort() + "/forum/viewtopic.php?t=7";
            // As TrackerSearch builds an NNM-Club row that had no magnet link.
            TaskInfo result = TorrentParser.buildTorrentItem("nnm", "NNM-Club", "Film (2020)", topic, topic, 1000L, 5, 1, "", "");
            AtomicReference<Object> chosen = new AtomicReference<>();
            AtomicBoolean finished = new AtomicBoolean();
            // Fourteen separate states fill the handler's state parameters; the test reads none of
            // them.
            ObservableState[] states = new ObservableState[14];
            for (int i = 0; i < states.length; i++) {
                states[i] = new ObservableState(null, null);
            }
            // The unconfined dispatcher starts the coroutine on this thread up to its first
            // suspension, and the fetch finishes elsewhere, hence the waiting below.
            new ResultActionsHandler(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                    () -> { finished.set(true); return Unit.INSTANCE; }, video -> { chosen.set(video); return Unit.INSTANCE; },
                    states[0], states[1], states[2], states[3], states[4], states[5], states[6], states[7], states[8],
                    states[9], states[10], states[11], states[12], states[13], new IntState(0), result, app)
                    .invoke(PlayMode.Play);

            JSONObject add = new JSONObject(server.await("/torrents {\"action\":\"add\"").substring(10));
            assertEquals(magnet, add.getString("link"));
            // Polls for up to 500 × 20 ms, about 10 s, for the finish callback.
            for (int i = 0; i < 500 && !finished.get(); i++) {
                Thread.sleep(20);
            }
            assertEquals("novatorrent://" + HASH + "/1/film.mkv", ((Episode) chosen.get()).uri);
            assertTrue(finished.get());
        } finally {
            // Runs even when the test fails, so the temporary trust store does not leak into later
            // tests in the same JVM.
            site.stop(0);
            System.clearProperty("javax.net.ssl.trustStore");
            System.clearProperty("javax.net.ssl.trustStorePassword");
            System.clearProperty("javax.net.ssl.trustStoreType");
        }
    }
}

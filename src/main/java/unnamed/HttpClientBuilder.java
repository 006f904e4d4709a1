/*
 * Holds mutable HTTP client settings whose defaults are set in the constructor. Redirects, SSL
 * redirects and retry on connection failure start enabled. The default socket factory, connection
 * specs and protocols are used. Read timeout, write timeout and ping interval start at 10000.
 * Timeout setters route their value through TimeUtils.checkDuration before storing it.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpClientBuilder {
  public Dispatcher dispatcher;
  public ConnectionPool connectionPool;
  public final ArrayList interceptors;
  public final ArrayList networkInterceptors;
  public CookieJar cookieJar;
  public boolean followRedirects;
  public boolean retryOnConnectionFailure;
  public Authenticator authenticator;
  public boolean followSslRedirects;
  public Cache cache;
  public CookieHandlerSource cookieHandler;
  public SocketFactory socketFactory;
  public SSLSocketFactory sslSocketFactory;
  public X509TrustManager trustManager;
  public List connectionSpecs;
  public List protocols;
  public RouteDatabase routeDatabase;
  public DelayKt timer;
  public ProxySelector proxySelector;
  public Authenticator proxyAuthenticator;
  public Authenticator networkAuthenticator;
  public Authenticator headerAuthenticator;
  /**
   * Stays at the int default of 0 unless setConnectTimeout is called.
   */
  public int connectTimeout;
  public int readTimeout;
  public int writeTimeout;
  public int pingInterval;
  /**
   * Defaults to 1024 in the constructor.
   */
  public long minMessageSizeToCompress;

  public HttpClientBuilder() {
    this.dispatcher = new Dispatcher(2);
    this.connectionPool = new ConnectionPool(14);
    this.interceptors = new ArrayList();
    this.networkInterceptors = new ArrayList();
    this.cookieJar = new CookieJar();
    this.followRedirects = true;
    Authenticator authenticator = Authenticator.NONE;
    this.authenticator = authenticator;
    this.retryOnConnectionFailure = true;
    this.followSslRedirects = true;
    this.proxyAuthenticator = Authenticator.PROXY_DEFAULT;
    this.networkAuthenticator = Authenticator.NETWORK_DEFAULT;
    // headerAuthenticator starts as the same NONE instance as authenticator.
    this.headerAuthenticator = authenticator;
    SocketFactory socketFactory = SocketFactory.getDefault();
    // Calling getClass on the default factory throws NullPointerException if it is null, before it
    // is stored.
    socketFactory.getClass();
    this.socketFactory = socketFactory;
    this.connectionSpecs = RequestConfig.DEFAULT_SPECS;
    this.protocols = RequestConfig.DEFAULT_PROTOCOLS;
    this.cache = Cache.NONE;
    this.cookieHandler = CookieHandlerSource.NONE;
    this.readTimeout = 10000;
    this.writeTimeout = 10000;
    this.pingInterval = 10000;
    this.minMessageSizeToCompress = 1024L;
  }

  public final void setConnectTimeout(long timeout, TimeUnit unit) {
    // Forces a NullPointerException for a null unit before the duration is checked.
    unit.getClass();
    this.connectTimeout = TimeUtils.checkDuration(timeout, unit);
  }

  /**
   * The value is always taken in seconds; for example, the 15 from ConnectionSpecs goes through
   * checkDuration with TimeUnit.SECONDS, and the result is stored.
   */
  public final void setReadTimeout(long timeout) {
    TimeUnit unit = TimeUnit.SECONDS;
    unit.getClass();
    this.readTimeout = TimeUtils.checkDuration(timeout, unit);
  }

  /**
   * This is the only method here that turns retry off; the constructor sets it to true.
   */
  public final void disableRetryOnConnectionFailure() {
    this.retryOnConnectionFailure = false;
  }

  public final void setWriteTimeout(long timeout) {
    TimeUnit unit = TimeUnit.SECONDS;
    unit.getClass();
    this.writeTimeout = TimeUtils.checkDuration(timeout, unit);
  }
}

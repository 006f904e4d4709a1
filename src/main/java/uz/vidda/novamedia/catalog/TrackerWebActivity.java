/*
 * Shows a tracker site page in a WebView and returns a page address to the caller as the "section"
 * result. onCreate builds a button bar, a status TextView and the WebView, starting at a
 * previously chosen section when it is on the same site as the url extra. finishWithSection reads
 * the WebView's current URL, drops its fragment and listed query parameters, and finishes with
 * RESULT_OK. The webView field is shared by these methods and the lifecycle callbacks, which save,
 * restore and destroy it.
 */
package uz.vidda.novamedia.catalog;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.BaseActivity;
import unnamed.PlatformWebView;
import unnamed.ProgressionUtils;
import unnamed.SectionButtonListener;
import unnamed.StringUtils;
import unnamed.TrackedObject;
import unnamed.TrackerDownloadListener;
import unnamed.TrackerPrefs;
import unnamed.TrackerUrls;
import unnamed.AllowedHostWebViewClient;
import unnamed.UrlBuilder;
import unnamed.UrlEncoding;
import unnamed.RequestUrl;

public final class TrackerWebActivity extends BaseActivity {
    /**
     * Null until onCreate manages to build it and again after onDestroy; every reader checks for
     * null.
     */
    public WebView webView;

    /**
     * With z false the result is always an empty section. With z true the current URL must be on
     * the same site as str, or the method returns without finishing. Cookies are flushed first so
     * that cookies set by the page are persisted before the activity closes.
     */
    public static final void finishWithSection(TrackerWebActivity trackerWebActivity, String str, boolean z) {
        WebView webView = trackerWebActivity.webView;
        String url = webView != null ? webView.getUrl() : null;
        // A destroyed or never-built WebView yields an empty string, which then goes through the
        // same-site check.
        if (url == null) {
            url = "";
        }
        if (z && !TrackerUrls.isSameSite(str, url)) {
            return;
        }
        CookieManager.getInstance().flush();
        String section = "";
        if (z) {
            String cleanUrl = null;
            RequestUrl parsedUrl = null;
            try {
                // A URL the parser rejects throws IllegalArgumentException, leaving parsedUrl null
                // and the section empty.
                UrlBuilder parser = new UrlBuilder();
                parser.parse(null, url);
                parsedUrl = parser.build();
            } catch (IllegalArgumentException unused) {
            }
            if (parsedUrl != null && TrackerUrls.normalize(url) != null) {
                // Drop the fragment and every query parameter listed in STRIPPED_QUERY_PARAMS
                UrlBuilder builder = parsedUrl.newBuilder();
                builder.fragment = null;
                // Names are matched lower-cased in the root locale but collected in their original
                // case, because the query list holds them as written.
                List<String> strippedNames = new ArrayList<>();
                for (Object name : (Iterable<?>) parsedUrl.queryParameterNames()) {
                    String paramName = (String) name;
                    if (TrackerUrls.STRIPPED_QUERY_PARAMS.contains(paramName.toLowerCase(Locale.ROOT))) {
                        strippedNames.add(paramName);
                    }
                }
                for (String paramName : strippedNames) {
                    // An earlier pass may have emptied the query and set it to null, leaving
                    // nothing for later names to remove.
                    if (builder.encodedQuery == null) {
                        continue;
                    }
                    // Encodes the name the way query names are stored, so the equals test below
                    // can match raw list entries.
                    String encodedName = UrlEncoding.canonicalize(0, 0, 219, paramName, " !\"#$&'(),/:;<=>?@[]\\^`{|}~", false);
                    // The encoded query alternates names and values; walk the name slots from the end
                    int i = builder.encodedQuery.size() - 2;
                    // last is the lowest index reached stepping down by two from i. For
                    // [a,1,utm,2] the walk visits 2 then 0: removing the pair at 2 leaves [a,1].
                    // Going from the end means a removal never shifts the indices still to visit.
                    // An empty list gives i = -2, last exceeds i and the loop is skipped.
                    int last = ProgressionUtils.lastElement(i, 0, -2);
                    if (last <= i) {
                        while (true) {
                            if (encodedName.equals(builder.encodedQuery.get(i))) {
                                builder.encodedQuery.remove(i + 1);
                                builder.encodedQuery.remove(i);
                                // An emptied list is replaced by null, which the outer loop's null
                                // check relies on.
                                if (builder.encodedQuery.isEmpty()) {
                                    builder.encodedQuery = null;
                                    break;
                                }
                            }
                            if (i == last) {
                                break;
                            }
                            i -= 2;
                        }
                    }
                }
                // cleanUrl stays null if parsing failed or TrackerUrls.normalize rejected the URL,
                // and the section then stays empty.
                cleanUrl = builder.build().url;
            }
            if (cleanUrl != null) {
                section = cleanUrl;
            }
        }
        Intent putExtra = new Intent().putExtra("section", section);
        // -1 is Activity.RESULT_OK, sent even when the section is empty.
        trackerWebActivity.setResult(-1, putExtra);
        trackerWebActivity.finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registers a back-press callback on the back dispatcher.
        PlatformWebView.addCallback(backDispatcher(), this, new TrackedObject(13, this));
        String stringExtra = getIntent().getStringExtra("url");
        if (stringExtra == null) {
            stringExtra = "";
        }
        // A url extra rejected by TrackerUrls.normalize (a missing one is tested as an empty
        // string) closes the activity before any UI is built.
        if (TrackerUrls.normalize(stringExtra) == null) {
            finish();
            return;
        }
        // 8192 is FLAG_SECURE, keeping the page out of screenshots and the recent-apps preview.
        getWindow().addFlags(8192);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(1);
        linearLayout.setBackgroundColor(Color.rgb(28, 35, 41));
        LinearLayout linearLayout2 = new LinearLayout(this);
        final TextView textView = new TextView(this);
        textView.setTextColor(-1);
        textView.setTextSize(14.0f);
        int horizontalPadding = 16;
        textView.setPadding(horizontalPadding, 6, horizontalPadding, 6);
        Button button = new Button(this);
        button.setText("Готово");
        // All three buttons share one listener class, told apart by the last argument, each given
        // the starting url.
        button.setOnClickListener(new SectionButtonListener(this, stringExtra, 0));
        linearLayout2.addView(button);
        Button button2 = new Button(this);
        button2.setText("Выбрать этот раздел");
        button2.setOnClickListener(new SectionButtonListener(this, stringExtra, 1));
        linearLayout2.addView(button2);
        Button button3 = new Button(this);
        button3.setText("Назад");
        button3.setOnClickListener(new SectionButtonListener(this, stringExtra, 2));
        linearLayout2.addView(button3);
        linearLayout.addView(linearLayout2);
        linearLayout.addView(textView);
        try {
            WebView webView = new WebView(this);
            this.webView = webView;
            // The settings below keep JavaScript and DOM storage on but turn off file and content
            // access, third-party cookies, extra windows, autoplay without a gesture and mixed
            // content (mode 1 is MIXED_CONTENT_NEVER_ALLOW).
            WebView.setWebContentsDebuggingEnabled(false);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setAcceptThirdPartyCookies(webView, false);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setAllowFileAccess(false);
            settings.setAllowContentAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setMixedContentMode(1);
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            settings.setMediaPlaybackRequiresUserGesture(true);
            String userAgentString = webView.getSettings().getUserAgentString();
            // This activity assigns the static TrackerPrefs.prefs before storing the user agent
            // through it.
            TrackerPrefs.prefs = getApplicationContext().getSharedPreferences("nova_tracker_browser", 0);
            int length = userAgentString.length();
            // Remember the WebView user agent only when it is a sane single line
            if (1 <= length && length < 1001 && !StringUtils.contains(userAgentString, '\n') && !StringUtils.contains(userAgentString, '\r')) {
                SharedPreferences prefs = TrackerPrefs.prefs;
                if (prefs != null) {
                    SharedPreferences.Editor editor = prefs.edit();
                    if (editor != null) {
                        SharedPreferences.Editor updatedEditor = editor.putString("user_agent", userAgentString);
                        if (updatedEditor != null) {
                            updatedEditor.apply();
                        }
                    }
                }
            }
            // The client is built with the starting url, this activity and the status TextView.
            webView.setWebViewClient(new AllowedHostWebViewClient(stringExtra, this, textView));
            webView.setDownloadListener(new TrackerDownloadListener(this));
            // Height 0 with weight 1 makes the WebView fill the space under the button bar and
            // status line.
            linearLayout.addView(webView, new LinearLayout.LayoutParams(-1, 0, 1.0f));
            setContentView(linearLayout);
            String stringExtra2 = getIntent().getStringExtra("section");
            if (stringExtra2 == null) {
                stringExtra2 = "";
            }
            // A saved section becomes the start page only if it is on the same site as the url
            // extra; otherwise the url extra itself is loaded.
            if (!TrackerUrls.isSameSite(stringExtra, stringExtra2)) {
                stringExtra2 = null;
            }
            if (stringExtra2 != null) {
                stringExtra = stringExtra2;
            }
            // When the activity is recreated, the saved WebView history is restored instead of
            // reloading the start page.
            if (bundle != null) {
                webView.restoreState(bundle);
            } else {
                webView.loadUrl(stringExtra);
            }
            webView.requestFocus();
        } catch (RuntimeException unused) {
            TextView textView2 = new TextView(this);
            textView2.setText("Для входа нужен установленный Android System WebView. Нажмите Назад.");
            textView2.setTextColor(-1);
            textView2.setTextSize(20.0f);
            setContentView(textView2);
        }
    }

    @Override
    public final void onDestroy() {
        WebView webView = this.webView;
        if (webView != null) {
            // Loading stops before destroy, and the field is nulled so finishWithSection later
            // sees no URL.
            webView.stopLoading();
        }
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.destroy();
        }
        this.webView = null;
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        WebView webView = this.webView;
        if (webView != null) {
            // Saved before super, so the bundle holds the WebView state that onCreate passes to
            // restoreState.
            webView.saveState(bundle);
        }
        super.onSaveInstanceState(bundle);
    }
}

/*
 * Checks a user-added tracker source and builds search URLs for it. buildSource runs its checks in
 * a fixed order: id pattern, name length, parser type, an HTTPS site address with no query,
 * fragment, user or password, a section on the same site, no sensitive query keys, and a template
 * that contains {query} and stays on the site. It stops at the first failure through
 * CoroutineCheck.reject and otherwise returns a normalized copy. getEncodedPath reduces a URL to
 * its HTTPS root, isSamePath compares two such roots, and hasSensitiveQuery checks query names
 * against SENSITIVE_KEYS.
 */
package unnamed;

import java.net.URLEncoder;

import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class SearchSourceValidator {

    /**
     * Query parameter names are lower-cased before lookup, so "Token" and "TOKEN" match "token".
     */
    public static final Set SENSITIVE_KEYS = CollectionUtils.setOf(new String[]{"sid", "session", "sessionid", "token", "auth", "passkey", "apikey",
            "password", "access_token", "auth_key", "csrf_token", "code", "state"});

    /** The page parsers a user-added tracker can use. */
    public static final Set TYPES = CollectionUtils.setOf(new String[]{"phpbb", "rutor", "html"});


    /**
     * Placeholders are replaced in this order: {query}, {page}, {offset}, {section}. The query is
     * URL-encoded as windows-1251 for phpbb and UTF-8 otherwise, and the section is always UTF-8.
     * {offset} is page times 50, so page 2 gives 100.
     */
    public static String buildSearchUrl(int page, String template, String query, String forumId, String type) throws UnsupportedEncodingException {
        String charset = type.equals("phpbb") ? "windows-1251" : "UTF-8";
        String encode = URLEncoder.encode(query, charset);
        encode.getClass();
        String searchUrl = StringPredicatesKt.replace(template, "{query}", encode);
        String withPage = StringPredicatesKt.replace(searchUrl, "{page}", String.valueOf(page));
        String withOffset = StringPredicatesKt.replace(withPage, "{offset}", String.valueOf(page * 50));
        String encodedSection = URLEncoder.encode(forumId, "UTF-8");
        encodedSection.getClass();
        return StringPredicatesKt.replace(withOffset, "{section}", encodedSection);
    }

    /**
     * Returns null when the URL fails to parse, is not secure, or has a user name or password.
     * Otherwise it rebuilds the URL with path "/" and clears the query and fragment, so addresses
     * on one site reduce to one root string.
     */
    public static String getEncodedPath(String url) {
        RequestUrl parsedUrl = null;
        url.getClass();
        try {
            UrlBuilder builder = new UrlBuilder();
            builder.parse(null, url);
            parsedUrl = builder.build();
        } catch (IllegalArgumentException unused) {
        }
        // A parse failure leaves parsedUrl null, and the method then returns null.
        String origin = null;
        if (parsedUrl != null) {
            // Only secure addresses without user name or password are accepted
            if (!parsedUrl.secure || parsedUrl.user.length() != 0 || parsedUrl.password.length() != 0) {
                parsedUrl = null;
            }
            if (parsedUrl != null) {
                UrlBuilder rootBuilder = parsedUrl.newBuilder();
                String newValue = "/";
                if (!StringPredicatesKt.startsWith(newValue, "/", false)) {
                    CoroutineCheck.requireFailed("unexpected encodedPath: ".concat(newValue));
                } else {
                    int length = "/".length();
                    rootBuilder.resolvePath(0, length, "/");
                    rootBuilder.encodedQuery = null;
                    rootBuilder.fragment = null;
                    origin = rootBuilder.build().url;
                }
            }
        }
        return origin;
    }

    /**
     * Returns true at the first query name whose Locale.ROOT lower-case form is in SENSITIVE_KEYS.
     * Unparsable URLs and URLs without query names return false.
     */
    public static boolean hasSensitiveQuery(String url) {
        RequestUrl parsedUrl = null;
        url.getClass();
        try {
            UrlBuilder builder = new UrlBuilder();
            builder.parse(null, url);
            parsedUrl = builder.build();
        } catch (IllegalArgumentException unused) {
        }
        if (parsedUrl != null) {
            Iterable iterable = (Iterable) parsedUrl.queryNames();
            // The isEmpty check only short-circuits a Collection; any other Iterable is iterated
            // directly.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    String lowerCase = ((String) it.next()).toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    if (SENSITIVE_KEYS.contains(lowerCase)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Two URLs match only when both reduce to the same non-null root, so a non-HTTPS or unparsable
     * first URL never matches.
     */
    public static boolean isSamePath(String first, String second) {
        first.getClass();
        second.getClass();
        String encodedPath = getEncodedPath(first);
        return encodedPath != null && encodedPath.equals(getEncodedPath(second));
    }

    /**
     * Each failed check calls CoroutineCheck.reject with a message and then returns null; a source
     * that passes every check comes back as a normalized copy.
     */
    public static TrackerSource buildSource(TrackerSource source) throws UnsupportedEncodingException {
        String type = source.parser;
        String name = source.name;
        String id = source.id;
        // The id must be "web-" followed by 1 to 64 letters, digits or hyphens, so "web-my-site"
        // passes and "web-" fails.
        Pattern pattern = Pattern.compile("web-[A-Za-z0-9-]{1,64}");
        pattern.getClass();
        if (!pattern.matcher(id).matches()) {
            CoroutineCheck.reject("Некорректный идентификатор");
            return null;
        }
        // The trimmed name must be non-empty, but the 100-character limit is measured on the
        // untrimmed name.
        if (StringUtils.trim(name).toString().length() <= 0 || name.length() > 100) {
            CoroutineCheck.reject("Укажите короткое название");
            return null;
        }
        if (!ArrayUtils.listOf(new String[]{"phpbb", "rutor", "html"}).contains(type)) {
            CoroutineCheck.reject("Выберите обработчик");
            return null;
        }
        String url = StringUtils.trim(source.url).toString();
        // The site URL must reduce to an HTTPS root before its query is examined; otherwise
        // control falls through to the final rejection.
        if (getEncodedPath(url) != null) {
            RequestUrl parsedUrl = null;
            try {
                UrlBuilder builder = new UrlBuilder();
                builder.parse(null, url);
                parsedUrl = builder.build();
            } catch (IllegalArgumentException unused) {
            }
            String query = null;
            if (parsedUrl != null) {
                List parts = parsedUrl.queryParts;
                if (parts != null) {
                    StringBuilder sb = new StringBuilder();
                    RequestUrl.appendQuery(parts, sb);
                    query = sb.toString();
                }
            }
            // Any parsed query part list, or a '#' anywhere in the URL, also falls through to the
            // final rejection.
            if (query == null && !StringUtils.contains(url, '#')) {
                String forumId = StringUtils.trim(source.section).toString();
                // An empty section is allowed; a non-empty one must reduce to the same HTTPS root
                // as the site.
                if (forumId.length() == 0 || SearchSourceValidator.isSamePath(url, forumId)) {
                    // Both the site URL and the section are scanned for sensitive keys; an empty
                    // section fails to parse and so passes.
                    for (String it : (List<String>) ArrayUtils.listOf(new String[]{url, forumId})) {
                        if (SearchSourceValidator.hasSensitiveQuery(it)) {
                            CoroutineCheck.reject("Уберите из адреса параметры сессии/токена");
                            return null;
                        }
                    }
                    String template = StringUtils.trim(source.template).toString();
                    if (template.length() > 0) {
                        // A non-empty template must have at most 2000 characters and contain
                        // {query}; an empty template skips every template check.
                        if (!(template.length() <= 2000 && StringUtils.contains(template, "{query}", false))) {
                            CoroutineCheck.reject("Шаблон должен содержать {query}");
                            return null;
                        }
                        // The template is filled with page 0, query "test" and section "1", and
                        // the result must reduce to the same root as the site, so a template
                        // pointing at another host is rejected.
                        String testUrl = SearchSourceValidator.buildSearchUrl(0, template, "test", "1", type);
                        if (!SearchSourceValidator.isSamePath(url, testUrl)) {
                            CoroutineCheck.reject("Поиск должен оставаться на сайте трекера");
                            return null;
                        } else if (SearchSourceValidator.hasSensitiveQuery(template)) {
                            CoroutineCheck.reject("Не сохраняйте ключи и токены в шаблоне");
                            return null;
                        }
                    }
                    // Only the html parser with a non-empty section needs the template to contain
                    // {section} or the section text itself; other parsers and an empty section
                    // pass directly.
                    if (forumId.length() <= 0 || !type.equals("html") || StringUtils.contains(template, "{section}", false) || StringUtils.contains(template, forumId, false)) {
                        return TrackerSource.copy(source, StringUtils.trim(name).toString(), StringUtil.concat(StringUtils.trimEnd(url, '/'), "/"), forumId, template, null, false, 97);
                    }
                    CoroutineCheck.reject("Для произвольного сайта задайте шаблон поиска с {section} или точным адресом раздела");
                    return null;
                }
                CoroutineCheck.reject("Раздел должен быть на том же HTTPS-сайте");
                return null;
            }
        }
        CoroutineCheck.reject("Укажите HTTPS-адрес сайта без параметров, логина и пароля");
        return null;
    }
}

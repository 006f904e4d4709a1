/*
 * Runs one torrent search for a configured tracker and turns the response into a TrackerPage of
 * TaskInfo items plus a has-next flag. invoke first checks the query and page. If the config
 * carries a TrackerSource, it builds a search URL from that source's template or parser type,
 * fetches the HTML and scrapes it. Otherwise it branches on TrackerType: a JSON POST API with an
 * in-memory cache, a Rutor path-style search run once per category, two forum-style HTML trackers,
 * or a Torznab endpoint. Each branch removes duplicate item ids before returning.
 */
package unnamed;

import kotlin.ranges.IntProgressionIterator;

import kotlin.ranges.IntRange;

import android.net.Uri;
import android.util.LruCache;

import java.net.URLEncoder;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs one search against the configured tracker and returns a TrackerPage; every path caps
 * pagination at page 40, and any throwable is rethrown unchecked.
 */
public final class TrackerSearch implements Action {
    /**
     * Supplies the API key (key), the base address (url), the tracker type and an optional custom
     * source; the source, when present, decides the whole search path.
     */
    public final TrackerConfig tracker;
    /**
     * Raw user text; each branch trims it and uses at most 160 characters.
     */
    public final String query;
    /**
     * Zero-based page index; invoke accepts only 0 to 40 inclusive.
     */
    public final int page;
    /**
     * Category, match mode, sort field and direction; each branch maps these to its own request
     * codes, and some branches also filter results locally with them.
     */
    public final SearchParams params;

    public TrackerSearch(TrackerConfig tracker, String query, int page, SearchParams params) {
        this.tracker = tracker;
        this.query = query;
        this.page = page;
        this.params = params;
    }

    @Override
    public final Object invoke() {
        try {
            // Rutor category numbers
            Integer cat16 = 16;
            Integer cat12 = 12;
            Integer cat5 = 5;
            Integer cat4 = 4;
            Integer cat10 = 10;
            Integer cat1 = 1;
            TrackerConfig trackerConfig = tracker;
            String url = trackerConfig.key;
            String query = this.query;
            SearchParams searchParams = params;
            MediaCategory mediaCategory = searchParams.category;
            MatchMode titleVerificationMode = searchParams.match;
            boolean descending = searchParams.descending;
            SortField sortMode = searchParams.sort;
            // The trimmed query must have at least two characters: " a " trims to "a" and is
            // rejected, while "ab" passes.
            if (!(StringUtils.trim(query).toString().length() >= 2)) {
                Failures.requireArgument("Failed requirement.");
                return null;
            }
            // Upper bound 41 is exclusive, so page 40 is the last allowed value; the has-next
            // flags below are also forced false at page 40.
            if (!(this.page >= 0 && this.page < 41)) {
                Failures.requireArgument("Failed requirement.");
                return null;
            }
            TrackerSource trackerSource = trackerConfig.source;
            String zero = "0";
            // Custom-source path: the section number, template, URL check and parser all come from
            // trackerSource, and this block always returns or throws.
            if (trackerSource != null) {
                String sourceName = trackerSource.name;
                String trackType = trackerSource.parser;
                String siteLabel = trackerSource.id;
                Set set = SearchSourceValidator.TYPES;
                String pageUrl = trackerSource.section;
                String siteUrl = trackerSource.url;
                if (!(page >= 0 && page < 41)) {
                    Failures.requireArgument("Failed requirement.");
                    return null;
                }
                if (!(StringUtils.trim(query).toString().length() >= 2)) {
                    Failures.requireArgument("Failed requirement.");
                    return null;
                }
                // Section number taken from the section page address
                String section = "";
                // section stays empty when no section page is set; then templates omit the section
                // part and Rutor uses "0".
                if (!StringUtils.isBlank(pageUrl)) {
                    RequestUrl http = null;
                    try {
                        UrlBuilder pageBuilder = new UrlBuilder();
                        // A malformed section address leaves http null, so section stays empty and
                        // the check after this block throws the missing-section message.
                        pageBuilder.parse(null, pageUrl);
                        http = pageBuilder.build();
                    } catch (IllegalArgumentException ignored) {
                    }
                    if (http != null) {
                        // Query keys are tried in the fixed order f, f[], cat, c, and the first
                        // one present is used.
                        String param = http.queryParameter("f");
                        if (param == null) {
                            param = http.queryParameter("f[]");
                        }
                        if (param == null) {
                            param = http.queryParameter("cat");
                        }
                        if (param == null) {
                            param = http.queryParameter("c");
                        }
                        // Only digits and commas, 1 to 60 characters, count as a section:
                        // "f=12,34" gives "12,34", while "f=abc" is discarded and the next
                        // fallback is tried.
                        Pattern pattern = Pattern.compile("[0-9,]{1,60}");
                        if (!(param != null && pattern.matcher(param).matches())) {
                            param = null;
                        }
                        // For rutor sources with no usable query key, the second number in the
                        // path is the section: "/browse/0/5/0" and "/search/2/5" both give "5".
                        if (param == null && trackType.equals("rutor")) {
                            Pattern pattern2 = Pattern.compile("/(?:browse|search)/[0-9]+/([0-9]+)(?:/|$)");
                            String path = http.encodedPath();
                            Matcher matcher = pattern2.matcher(path);
                            MatchResultImpl match = ViewTagsCompat.matchFrom(matcher, 0, path);
                            if (match != null) {
                                param = (String) match.getGroupValues().get(1);
                            } else {
                                param = null;
                            }
                        }
                        // For the html parser type with no number found, the whole section page
                        // address becomes the section value; other types end with an empty
                        // section.
                        section = param != null ? param : trackType.equals("html") ? pageUrl : "";
                    }
                }
                // A section page that was set but yielded no section is an error, not a silent
                // search across the whole site.
                if (!StringUtils.isBlank(pageUrl) && StringUtils.isBlank(section)) {
                    throw new SourceException("В адресе раздела не найден его номер. Укажите f=…/cat=… или настройте HTML-шаблон.");
                }
                RequestUrl base = null;
                try {
                    UrlBuilder siteBuilder = new UrlBuilder();
                    siteBuilder.parse(null, siteUrl);
                    base = siteBuilder.build();
                } catch (IllegalArgumentException ignored) {
                }
                // The tracker address must parse; every later same-site check compares against
                // siteUrl.
                if (base == null) {
                    throw new SourceException("Некорректный адрес трекера");
                }
                String template = trackerSource.template;
                // A user template is used as given; only the phpbb and rutor parser types have a
                // built-in default, and any other type without a template throws.
                if (StringUtils.isBlank(template)) {
                    if (trackType.equals("phpbb")) {
                        RequestUrl pu = null;
                        try {
                            UrlBuilder forumBuilder = new UrlBuilder();
                            forumBuilder.parse(null, pageUrl);
                            pu = forumBuilder.build();
                        } catch (IllegalArgumentException ignored) {
                        }
                        String forumPath;
                        if (pu != null) {
                            // The forum directory is the parent of the section page path, so a
                            // page under /forum/ yields a tracker.php URL in that same directory.
                            forumPath = StringUtils.parentPath(pu.encodedPath());
                        } else {
                            // Without a parsable section page, the site path with trailing slashes
                            // removed is used, and a blank result becomes "/forum".
                            forumPath = StringUtils.trimEnd(base.encodedPath(), '/');
                            if (StringUtils.isBlank(forumPath)) {
                                forumPath = "/forum";
                            }
                        }
                        // Placeholders {query}, {offset} and {section} are left for buildSearchUrl
                        // to fill; the f[] filter is appended only when a section was found.
                        template = StringUtils.trimEnd(SearchSourceValidator.getEncodedPath(siteUrl), '/') + forumPath + "/tracker.php?nm={query}&start={offset}" + (!StringUtils.isBlank(section) ? "&f[]={section}" : "");
                    } else if (trackType.equals("rutor")) {
                        String binPart = StringUtils.isBlank(section) ? zero : section;
                        template = siteUrl + "search/{page}/" + binPart + "/000/0/{query}";
                    } else {
                        throw new SourceException("Укажите шаблон URL поиска этого сайта с {query}. Произвольные сайты используют разные формы.");
                    }
                }
                // The query is trimmed and cut to 160 characters before substitution; page and
                // parser type let buildSearchUrl fill page or offset placeholders.
                String url0 = SearchSourceValidator.buildSearchUrl(page, template, StringUtils.take(160, StringUtils.trim(query).toString()), section, trackType);
                // A user template could point anywhere, so the filled URL must stay under the
                // configured site or the search stops with an error.
                if (!SearchSourceValidator.isSamePath(siteUrl, url0)) {
                    throw new SourceException("Адрес поиска вышел за пределы выбранного сайта");
                }
                // baseUri is taken from the fetched document and is used to resolve relative links
                // in the rows.
                HtmlDocument doc = ContentFetcher.parseFeed(url0, siteUrl);
                String location = doc.baseUri;
                List parsed;
                // Rutor-style pages reuse the shared Rutor row parser; each item is copied so that
                // its source name and site label come from this custom source.
                if (trackType.equals("rutor")) {
                    List<TaskInfo> items = TorrentParser.parseRutorResults(doc);
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(items));
                    for (TaskInfo taskInfo : items) {
                        arrayList.add(TaskInfo.copy(taskInfo, null, sourceName, null, null, null, siteLabel, null, null, 3835));
                    }
                    parsed = arrayList;
                } else {
                    // Generic scraping: any table row, article or result block is a candidate, and
                    // rows without a usable title link are dropped.
                    ArrayList elements = doc.select("tr, article, .torrent-item, .search-result");
                    ArrayList items = new ArrayList();
                    for (Object element : elements) {
                        HtmlElement row = (HtmlElement) element;
                        // A topic or detail link is preferred as the title; a magnet or .torrent
                        // link is the fallback, so a row holding only a download link still
                        // produces an item.
                        HtmlElement titleNode = row.selectFirst("a.topictitle, a.tLink, a[href*=viewtopic.php], a[href*=/torrent/], a[href*=details.php]");
                        if (titleNode == null) {
                            titleNode = row.selectFirst("a[href^=magnet:], a[href$=.torrent]");
                        }
                        TaskInfo taskInfo2 = null;
                        if (titleNode != null) {
                            String href = titleNode.attr("href");
                            String detailUrl = TorrentParser.resolveHttpsUrl(href, location);
                            // Off-site detail links drop the row, while a null detailUrl (an
                            // unresolvable href) still lets the row through to look for a magnet.
                            if (detailUrl == null || SearchSourceValidator.isSamePath(siteUrl, detailUrl)) {
                                Iterator it = row.select("a[href]").iterator();
                                String downloadUrl = null;
                                while (it.hasNext()) {
                                    String candidate = ((HtmlElement) it.next()).attr("href");
                                    // The first magnet link in the row wins, but only if it is at
                                    // most 16384 characters and has an extractable info hash.
                                    if (candidate.length() <= 16384 && StringPredicatesKt.startsWith(candidate, "magnet:?", true) && TorrentParser.extractInfoHash(candidate) != null) {
                                        downloadUrl = candidate;
                                        break;
                                    }
                                }
                                // No magnet link: look for a .torrent download on the same site
                                if (downloadUrl == null) {
                                    Iterator it2 = row.select("a[href]").iterator();
                                    while (it2.hasNext()) {
                                        String candidate = ((HtmlElement) it2.next()).attr("href");
                                        // Checked on the part before '?', so
                                        // "get/file.torrent?x=1" matches the .torrent suffix; a
                                        // download link is accepted only if it resolves to https
                                        // on the same site.
                                        if (StringUtils.contains(candidate, "dl.php", false) || StringUtils.contains(candidate, "download", false) || StringPredicatesKt.endsWith(StringUtils.substringBefore(candidate, '?', candidate), ".torrent", false)) {
                                            String resolved = TorrentParser.resolveHttpsUrl(candidate, location);
                                            if (resolved != null && SearchSourceValidator.isSamePath(siteUrl, resolved)) {
                                                downloadUrl = resolved;
                                                break;
                                            }
                                        }
                                    }
                                }
                                // The link prefers the download or magnet link over the detail
                                // page; if both are null, the row yields nothing.
                                String link = downloadUrl != null ? downloadUrl : detailUrl;
                                if (link != null) {
                                    // Titles are cut to 2000 characters, and a blank title drops
                                    // the row.
                                    String title = StringUtils.take(2000, titleNode.text());
                                    if (!StringUtils.isBlank(title)) {
                                        // The item id comes from the site label and chosen link,
                                        // so the same link found twice on a page gets the same id
                                        // and is removed in the duplicate pass below.
                                        String hash = TorrentParser.buildHashedId(siteLabel, link);
                                        Iterator it3 = row.select("td, .size").iterator();
                                        Long size = null;
                                        while (it3.hasNext()) {
                                            // The size comes from the first cell in the row whose
                                            // text parses as a byte size; later cells are ignored.
                                            Long parsedSize = TorrentParser.parseSizeBytes(((HtmlElement) it3.next()).text());
                                            if (parsedSize != null) {
                                                size = parsedSize;
                                                break;
                                            }
                                        }
                                        HtmlElement seedNode = row.selectFirst(".seedmed, .seeders, .seeds, .seed, .s, .green");
                                        String seedText = seedNode != null ? seedNode.text() : null;
                                        Integer seeders;
                                        if (seedText != null) {
                                            // Spaces and non-breaking spaces are removed before
                                            // parsing, so "1 234" becomes 1234; text that does not
                                            // parse, or a negative number, gives null.
                                            Pattern compile = Pattern.compile("[\\s\\u00a0]");
                                            String replaceAll = compile.matcher(seedText).replaceAll("");
                                            Integer count = StringPredicatesKt.toIntOrNull(replaceAll);
                                            seeders = (count == null || count.intValue() < 0) ? null : count;
                                        } else {
                                            seeders = null;
                                        }
                                        HtmlElement leechNode = row.selectFirst(".leechmed, .leechers, .leeches, .leech, .l, .red");
                                        String leechText = leechNode != null ? leechNode.text() : null;
                                        Integer leechers;
                                        if (leechText != null) {
                                            Pattern compile2 = Pattern.compile("[\\s\\u00a0]");
                                            String replaceAll2 = compile2.matcher(leechText).replaceAll("");
                                            Integer count2 = StringPredicatesKt.toIntOrNull(replaceAll2);
                                            leechers = (count2 == null || count2.intValue() < 0) ? null : count2;
                                        } else {
                                            leechers = null;
                                        }
                                        HtmlElement timeNode = row.selectFirst("time");
                                        String datetime = timeNode != null ? timeNode.attr("datetime") : null;
                                        // Only the datetime attribute of a time element is used; a
                                        // missing one becomes an empty string.
                                        String date = datetime == null ? "" : datetime;
                                        // A detail page link is kept as pageLink only when no
                                        // download link was found, so the detail page already
                                        // serves as link.
                                        String pageLink = downloadUrl == null && detailUrl != null ? detailUrl : "";
                                        taskInfo2 = new TaskInfo(hash, title, sourceName, size, seeders, leechers, link, date, siteLabel, pageLink, null, 3072);
                                    }
                                }
                            }
                        }
                        if (taskInfo2 != null) {
                            items.add(taskInfo2);
                        }
                    }
                    // Keeps the first item for each id, then at most 200 items.
                    Set seenHashes = new HashSet();
                    ArrayList input = new ArrayList();
                    for (Object obj : items) {
                        if (seenHashes.add(((TaskInfo) obj).id)) {
                            input.add(obj);
                        }
                    }
                    List res = CollectionUtils.take(input, 200);
                    parsed = res;
                }
                // Gets the document and whether any items came out, so it can decide if the page
                // is a block or error page.
                TorrentParser.checkBlockedPage(doc, !parsed.isEmpty());
                // page < 40 keeps the last allowed page from offering a next page even when the
                // site shows one.
                boolean hasNext = TorrentParser.hasNextPageLink(doc, page) && page < 40;
                return new TrackerPage(parsed, hasNext);
            }
            // Base address for all typed branches below; the false flag is passed through to
            // UrlNormalizer.
            String baseUrl = UrlNormalizer.normalize(trackerConfig.url, false);
            String cleanQuery = StringUtils.take(160, StringUtils.trim(query).toString());
            TrackerType type = trackerConfig.type;
            if (type == TrackerType.Knaben) {
                // Offset is page times 50, so page 3 asks for hits starting at 150; the value sent
                // is clamped to 0..2000, which page 40 reaches exactly.
                int offset = page * 50;
                LruCache cache = SearchCache.ENTRIES;
                cleanQuery = StringUtils.take(160, StringUtils.trim(cleanQuery).toString());
                if (cleanQuery.length() >= 2) {
                    // Key example: "matrix:50:" followed by searchParams' string form, so the same
                    // query with different filters or sort gets its own cache entry.
                    String cacheKey = cleanQuery + ":" + offset + ":" + searchParams;
                    HeaderPair headerPair = (HeaderPair) cache.get(cacheKey);
                    // Cached results stay valid for five minutes
                    if (headerPair != null) {
                        // An entry older than five minutes is treated as missing; the fresh
                        // request below then overwrites it under the same key.
                        if (System.currentTimeMillis() - ((Number) headerPair.first).longValue() >= 300000L) {
                            headerPair = null;
                        }
                        if (headerPair != null) {
                            List cached = (List) headerPair.second;
                            // has-next needs 40 or more items although 50 are requested, because
                            // invalid hits and duplicates may have been dropped.
                            boolean hasNext2 = cached.size() >= 40 && page < 40;
                            return new TrackerPage(cached, hasNext2);
                        }
                    }
                    // Match mode and sort field send their apiValue, direction becomes "desc" or
                    // "asc", categories come from the MediaCategory ids, and both hide flags are
                    // always set.
                    JSONObject requestJson = new JSONObject().put("query", cleanQuery).put("search_type", titleVerificationMode.apiValue).put("search_field", "title").put("order_by", sortMode.apiValue).put("order_direction", descending ? "desc" : "asc").put("size", 50).put("from", MathUtils.coerceInInt(offset, 0, 2000)).put("categories", new JSONArray(mediaCategory.ids)).put("hide_unsafe", true).put("hide_xxx", true);
                    HttpRequestBuilder httpRequest = new HttpRequestBuilder(4);
                    httpRequest.url("https://api.knaben.org/v1");
                    String body = requestJson.toString();
                    Pattern mediaTypePattern = MediaType.TYPE_PATTERN;
                    httpRequest.method("POST", RequestBody.create(body, MediaType.parse("application/json")));

                    String string = HttpTextFetcher.readResponseBody(httpRequest.build());
                    // A response without a hits array gives an empty page, which is still cached.
                    JSONArray hits = new JSONObject(string).optJSONArray("hits");
                    if (hits == null) {
                        hits = new JSONArray();
                    }
                    IntRange range = MathUtils.until(0, hits.length());
                    ArrayList found = new ArrayList();
                    Iterator iterator = range.iterator();
                    while (((IntProgressionIterator) iterator).hasNext()) {
                        JSONObject hit = hits.optJSONObject(((IntProgressionIterator) iterator).nextInt());
                        TaskInfo item = null;
                        if (hit != null) {
                            String hash = hit.optString("hash");
                            // Only 40 to 64 hex characters count as a hash; anything else leaves
                            // hash null.
                            Pattern hashPattern = Pattern.compile("[a-fA-F0-9]{40,64}");
                            if (!hashPattern.matcher(hash).matches()) {
                                hash = null;
                            }
                            String magnet = hit.optString("magnetUrl");
                            // The given magnet is used only if it starts with "magnet:?" and is at
                            // most 16384 characters long.
                            if (!StringPredicatesKt.startsWith(magnet, "magnet:?", false) || magnet.length() > 16384) {
                                magnet = null;
                            }
                            if (magnet == null) {
                                if (hash != null) {
                                    // With no valid magnet but a valid hash, a magnet is built
                                    // from the hash with the title URI-encoded as dn.
                                    magnet = "magnet:?xt=urn:btih:" + hash + "&dn=" + Uri.encode(hit.optString("title"));
                                } else {
                                    magnet = null;
                                }
                            }
                            // Fall back to an https link without user info
                            if (magnet == null) {
                                magnet = hit.optString("link");
                                if (!StringPredicatesKt.startsWith(magnet, "https://", false) || Uri.parse(magnet).getUserInfo() != null) {
                                    magnet = null;
                                }
                                if (magnet == null) {
                                    magnet = "";
                                }
                            }
                            // A hit with no usable magnet or link is dropped; here magnet holds
                            // whichever link was chosen.
                            if (!StringUtils.isBlank(magnet)) {
                                if (hash == null) {
                                    // Without a valid hash, the API id field becomes the item id,
                                    // so items found by hash and by id never collide in the
                                    // duplicate pass.
                                    hash = hit.optString("id");
                                }
                                String rawTitle = hit.optString("title");
                                String title = StringUtils.take(2000, rawTitle);
                                String rawTracker = hit.optString("tracker");
                                String trackerName = StringUtils.take(80, rawTracker);
                                // Missing, null or negative values become null, so -1 is never
                                // passed on as a real count.
                                Long bytes = (hit.isNull("bytes") || hit.optLong("bytes", -1L) < 0L) ? null : Long.valueOf(hit.optLong("bytes", -1L));
                                Integer seeders = (hit.isNull("seeders") || hit.optInt("seeders", -1) < 0) ? null : Integer.valueOf(hit.optInt("seeders", -1));
                                Integer peers = (hit.isNull("peers") || hit.optInt("peers", -1) < 0) ? null : Integer.valueOf(hit.optInt("peers", -1));
                                String lastSeen = hit.optString("lastSeen");
                                // The tracker name is cut to 80 characters and lastSeen to 64
                                // before they reach TaskInfo.
                                item = new TaskInfo(hash, title, trackerName, bytes, seeders, peers, magnet, StringUtils.take(64, lastSeen), null, null, null, 3840);
                            }
                        }
                        if (item != null) {
                            found.add(item);
                        }
                    }

                    Set seenHash = new HashSet();
                    Iterator it = found.iterator();
                    List uniqueList = new ArrayList();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (seenHash.add(((TaskInfo) next).id)) {
                            uniqueList.add(next);
                        }
                    }
                    Long valueOf = Long.valueOf(System.currentTimeMillis());
                    // The timestamp stored with the list is what the five-minute check above
                    // compares against.
                    cache.put(cacheKey, new HeaderPair(valueOf, uniqueList));

                    boolean hasNext2 = uniqueList.size() >= 40 && page < 40;
                    return new TrackerPage(uniqueList, hasNext2);
                }
                Failures.requireArgument("Введите название раздачи");
                return null;
            }
            TrackerType magnetDoc = TrackerType.Rutor;
            MatchMode matchMode = MatchMode.AllWords;
            if (type == magnetDoc) {
                int ordinal = mediaCategory.ordinal();
                // Category ordinal 1 searches 1, 5 and 12; ordinal 2 searches 4 and 16; ordinal 3
                // searches only 10; any other ordinal searches all seven numbers, 7 included.
                List categories = ordinal != 1
                        ? ordinal != 2
                        ? ordinal != 3
                        ? ArrayUtils.listOf(new Integer[]{cat1, cat5, cat12, cat4, cat16, Integer.valueOf(7), cat10}) : ArrayUtils.singletonListOf(cat10)
                        : ArrayUtils.listOf(new Integer[]{cat4, cat16})
                        : ArrayUtils.listOf(new Integer[]{cat1, cat5, cat12});
                int sortCode;
                // Base sort code per SortField ordinal: 0 gives 2, 1 gives 4, 2 gives 8, 3 gives
                // 0.
                switch (sortMode.ordinal()) {
                    case 0:
                        sortCode = 2;
                        break;
                    case 1:
                        sortCode = 4;
                        break;
                    case 2:
                        sortCode = 8;
                        break;
                    case 3:
                        sortCode = 0;
                        break;
                    default:
                        Checks.noWhenBranchMatched();
                        return null;
                }
                // Odd codes sort ascending
                int ors = sortCode + (descending ? 0 : 1);
                // "100" is sent for MatchMode.AllWords and "200" for any other mode.
                String types = matchMode.equals(titleVerificationMode) ? "100" : "200";
                ArrayList allElements = new ArrayList();

                boolean hasNext = false;
                // Sends one request per category, one after another; the results are joined and
                // the page has a next page if any category does.
                for (Number number : (List<Number>) categories) {
                    int cat = number.intValue();
                    UrlBuilder rootBuilder = new UrlBuilder();
                    rootBuilder.parse(null, baseUrl);
                    UrlBuilder searchBuilder = rootBuilder.build().newBuilder();
                    // Page 0, category 1, all-words match, code 2 give the path
                    // "search/0/1/100/2/", and the query is then added as one encoded segment.
                    searchBuilder.addPathSegments(StringBuilderHelpers.start("search/", page, "/", cat, "/").append(types).append("/").append(ors).toString());
                    searchBuilder.addPathSegment(cleanQuery);
                    String oldline = searchBuilder.build().url;

                    HtmlDocument doc2 = ContentFetcher.parseFeed(oldline, null);
                    ArrayList optElements = TorrentParser.parseRutorResults(doc2);
                    ArrayList list = doc2.select("#index");
                    // The blocked-page check looks for an #index element instead of parsed rows,
                    // so an empty but real results page is not reported as blocked.
                    TorrentParser.checkBlockedPage(doc2, !list.isEmpty());
                    allElements.addAll(optElements);
                    hasNext = hasNext || TorrentParser.hasNextPageLink(doc2, page);
                }

                // merge takes the results of all categories together, so its behaviour decides how
                // overlaps between category requests are handled.
                List parserElements = ResultFilters.merge(allElements);

                TrackerPage result = new TrackerPage(parserElements, hasNext && page < 40);
                return result;
            }
            if (type == TrackerType.Nnm) {
                // The query is percent-encoded in windows-1251, not UTF-8, and added to the URL by
                // hand.
                String encodedQuery = URLEncoder.encode(cleanQuery, "windows-1251");
                int offset = page * 50;
                String sortValue;
                // Ordinals 0 and 3 share value "10"; direction goes separately in s, where 2 is
                // descending and 1 ascending.
                switch (sortMode.ordinal()) {
                    case 0:
                        sortValue = "10";
                        break;
                    case 1:
                        sortValue = "11";
                        break;
                    case 2:
                        sortValue = "7";
                        break;
                    case 3:
                        sortValue = "10";
                        break;
                    default:
                        Checks.noWhenBranchMatched();
                        return null;
                }
                String sourceId = baseUrl + "forum/tracker.php?nm=" + encodedQuery + "&start=" + offset + "&o=" + sortValue + "&s=" + (descending ? "2" : "1");
                HtmlDocument doc3 = ContentFetcher.parseFeed(sourceId, null);
                // Only rows with class prow1 or prow2 are parsed, and each row needs an
                // a.topictitle link that resolves, or it is skipped.
                ArrayList optElements = doc3.select("tr.prow1, tr.prow2");
                ArrayList itemList = new ArrayList();
                for (Object element : optElements) {
                    HtmlElement row = (HtmlElement) element;
                    HtmlElement topicLink = row.selectFirst("a.topictitle");
                    TaskInfo parserElement = null;
                    if (topicLink != null) {
                        String href = topicLink.attr("href");
                        String topicUrl = TorrentParser.resolveHttpsUrl(href, doc3.baseUri);
                        if (topicUrl != null) {
                            HtmlElement sizeElement = null;
                            // The size cell is the first td.gensmall whose own text parses as a
                            // size; text in child elements is ignored when matching.
                            Iterator it5 = row.select("td.gensmall").iterator();
                            while (it5.hasNext()) {
                                HtmlElement sizeEl = (HtmlElement) it5.next();
                                if (TorrentParser.parseSizeBytes(sizeEl.ownText()) != null) {
                                    sizeElement = sizeEl;
                                    break;
                                }
                            }
                            // Exact byte count from <u>, else parsed from the cell text
                            Long size = null;
                            // An exact byte count inside a u element wins over the readable size,
                            // and a negative value there falls back to parsing.
                            if (sizeElement != null) {
                                HtmlElement unitElement = sizeElement.selectFirst("u");
                                if (unitElement != null) {
                                    String unit = unitElement.text();
                                    if (unit != null) {
                                        size = StringPredicatesKt.toLongOrNull(unit);
                                        if (size != null && size.longValue() < 0L) {
                                            size = null;
                                        }
                                    }
                                }
                            }
                            if (size == null) {
                                size = TorrentParser.parseSizeBytes(sizeElement != null ? sizeElement.ownText() : null);
                            }
                            String magnet = null;
                            Iterator iterator1 = row.select("a[href]").iterator();
                            while (iterator1.hasNext()) {
                                String linkHref = ((HtmlElement) iterator1.next()).attr("href");
                                // The first href that toMagnetLink can turn into a magnet is used;
                                // an empty string means none was found.
                                magnet = TorrentParser.toMagnetLink(linkHref);
                                if (magnet != null) {
                                    break;
                                }
                            }
                            if (magnet == null) {
                                magnet = "";
                            }
                            String title = topicLink.text();
                            // With no magnet, the topic page serves as both link and pageLink;
                            // with a magnet, pageLink is empty.
                            String link = StringUtils.isBlank(magnet) ? topicUrl : magnet;
                            String pageLink = StringUtils.isBlank(magnet) ? topicUrl : "";
                            HtmlElement seedCell = row.selectFirst("td.seedmed");
                            Integer seeders = TorrentParser.parseIntSafe(seedCell != null ? seedCell.text() : null);
                            HtmlElement leechCell = row.selectFirst("td.leechmed");
                            Integer leechers = TorrentParser.parseIntSafe(leechCell != null ? leechCell.text() : null);
                            HtmlElement categoryLink = row.selectFirst("a.gen[href*=tracker.php]");
                            String category = categoryLink != null ? categoryLink.text() : null;
                            // The "nnm" key and "NNM-Club" label are fixed, the date is always
                            // empty, and the category falls back to an empty string.
                            parserElement = TorrentParser.buildTorrentItem("nnm", "NNM-Club", title, link, pageLink, size, seeders, leechers, "", category == null ? "" : category);
                        }
                    }
                    if (parserElement != null) {
                        itemList.add(parserElement);
                    }
                }
                Set seenHashes = new HashSet();
                ArrayList uniqueParserItems = new ArrayList();
                for (Object item : itemList) {
                    if (seenHashes.add(((TaskInfo) item).id)) {
                        uniqueParserItems.add(item);
                    }
                }
                TorrentParser.checkBlockedPage(doc3, !uniqueParserItems.isEmpty());
                // Results are filtered locally with searchParams after the blocked-page check, so
                // filtering that empties a real page does not count as a block.
                List filteredItems = ResultFilters.applyParams(uniqueParserItems, searchParams);
                // has-next looks at the raw page links, not at how many items survived filtering.
                boolean myHasNext = TorrentParser.hasNextPageLink(doc3, page) && page < 40;
                return new TrackerPage(filteredItems, myHasNext);
            }
            if (type == TrackerType.Megapeer) {
                UrlBuilder megapeerBuilder = new UrlBuilder();
                megapeerBuilder.parse(null, baseUrl);
                UrlBuilder browseBuilder = megapeerBuilder.build().newBuilder();
                browseBuilder.addPathSegment("browse.php");
                browseBuilder.addQueryParameter("search", cleanQuery);
                browseBuilder.addQueryParameter("page", String.valueOf(page));
                browseBuilder.addQueryParameter("cat", "0");
                // stype "0" is sent for MatchMode.AllWords and "1" for any other mode; cat is
                // always "0".
                browseBuilder.addQueryParameter("stype", titleVerificationMode == matchMode ? "0" : "1");
                // Only SortField.SIZE changes the sort code, to "2"; ascdesc is "1" for ascending
                // and "0" for descending.
                browseBuilder.addQueryParameter("sort", sortMode == SortField.SIZE ? "2" : "0");
                browseBuilder.addQueryParameter("ascdesc", !descending ? "1" : zero);
                String browseUrl = browseBuilder.build().url;
                HtmlDocument doc4 = ContentFetcher.parseFeed(browseUrl, null);
                String primary = doc4.baseUri;
                ArrayList rows = doc4.select("tr.table_fon");
                ArrayList found = new ArrayList();
                for (Object element : rows) {
                    HtmlElement row = (HtmlElement) element;
                    HtmlElement torrentLink = row.selectFirst("a[href^=/torrent/]");
                    TaskInfo taskInfoElement = null;
                    if (torrentLink != null) {
                        String href = torrentLink.attr("href");
                        String torrentUrl = TorrentParser.resolveHttpsUrl(href, primary);
                        if (torrentUrl != null) {
                            String magnet = null;
                            Iterator linkIterator = row.select("a[href]").iterator();
                            while (linkIterator.hasNext()) {
                                String linkHref = ((HtmlElement) linkIterator.next()).attr("href");
                                magnet = TorrentParser.toMagnetLink(linkHref);
                                if (magnet != null) {
                                    break;
                                }
                            }
                            if (magnet == null) {
                                // With no magnet link, a /download/ link is resolved against the
                                // page address and used instead.
                                HtmlElement downloadLink = row.selectFirst("a[href^=/download/]");
                                if (downloadLink != null) {
                                    String downloadHref = downloadLink.attr("href");
                                    magnet = TorrentParser.resolveHttpsUrl(downloadHref, primary);
                                } else {
                                    magnet = null;
                                }
                            }
                            ArrayList fonts = row.select("td:last-child font");
                            String title = torrentLink.text();
                            String link = magnet == null ? torrentUrl : magnet;
                            String pageLink = magnet == null ? torrentUrl : "";
                            ArrayList cells = row.select("td");
                            // Size sits in the cell before the last one
                            HtmlElement sizeCell = (HtmlElement) CollectionUtils.lastOrNull(CollectionUtils.dropLast(cells));
                            Long size = TorrentParser.parseSizeBytes(sizeCell != null ? sizeCell.text() : null);
                            // Seeders are the first font in the last cell and leechers the second;
                            // a missing font gives null.
                            HtmlElement seedFont = (HtmlElement) CollectionUtils.firstOrNull(fonts);
                            Integer seeders = TorrentParser.parseIntSafe(seedFont != null ? seedFont.text() : null);
                            HtmlElement leechFont = (HtmlElement) CollectionUtils.getOrNull(fonts, 1);
                            Integer leechers = TorrentParser.parseIntSafe(leechFont != null ? leechFont.text() : null);
                            HtmlElement firstCell = row.selectFirst("td");
                            // The whole text of the first cell is used as the date, without
                            // parsing.
                            String date = firstCell != null ? firstCell.text() : null;
                            taskInfoElement = TorrentParser.buildTorrentItem("megapeer", "MegaPeer", title, link, pageLink, size, seeders, leechers, date == null ? "" : date, "");
                        }
                    }
                    if (taskInfoElement != null) {
                        found.add(taskInfoElement);
                    }
                }
                Set seenHashes = new HashSet();
                ArrayList parserElements3 = new ArrayList();
                for (Object item : found) {
                    if (seenHashes.add(((TaskInfo) item).id)) {
                        parserElements3.add(item);
                    }
                }
                TorrentParser.checkBlockedPage(doc4, !parserElements3.isEmpty());
                List filteredItems = ResultFilters.applyParams(parserElements3, searchParams);
                boolean hasNext3 = TorrentParser.hasNextPageLink(doc4, page) && page < 40;
                return new TrackerPage(filteredItems, hasNext3);
            }
            // Jackett requires an API key; url here holds trackerConfig.key, not an address.
            if (StringUtils.isBlank(url)) {
                throw new SourceException("Укажите адрес и API-ключ своего Jackett");
            }
            UrlBuilder jackettBuilder = new UrlBuilder();
            jackettBuilder.parse(null, baseUrl);
            RequestUrl base3 = jackettBuilder.build();
            // A base address whose path already contains /torznab is used as the API endpoint
            // itself; otherwise the aggregate indexer path is appended.
            boolean hasTorznab = StringUtils.contains(base3.encodedPath(), "/torznab", false);
            UrlBuilder apiBuilder = base3.newBuilder();
            if (!hasTorznab) {
                apiBuilder.addPathSegments("api/v2.0/indexers/all/results/torznab/api");
            }
            int ordinal = mediaCategory.ordinal();
            // Category ordinal 1 sends "2000", ordinal 2 "5000", ordinal 3 "5070", and any other
            // ordinal "2000,5000".
            String categoryIds = ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? "2000,5000" : "5070" : "5000" : "2000";
            apiBuilder.addQueryParameter("apikey", url);
            apiBuilder.addQueryParameter("t", "search");
            apiBuilder.addQueryParameter("q", cleanQuery);
            apiBuilder.addQueryParameter("cat", categoryIds);
            apiBuilder.addQueryParameter("limit", "50");
            // offset is page times 50, matching limit, so page 2 asks for results 100 to 149.
            apiBuilder.addQueryParameter("offset", String.valueOf(page * 50));
            String apiUrl = apiBuilder.build().url;
            byte[] body = ContentFetcher.fetchBytes(apiUrl, 14, null);
            Charset charset = TextCharsets.UTF_8;
            // The response bytes are always decoded as UTF-8, whatever encoding the feed declares.
            String xml = new String(body, charset);
            ArrayList optParserItems = TorrentParser.parseJackettResults(xml, baseUrl);
            List optItems = ResultFilters.applyParams(optParserItems, searchParams);
            // has-next uses the unfiltered count, so a full page of 50 that filtering cuts down
            // still offers the next page.
            boolean optHasNext = optParserItems.size() >= 50 && page < 40;
            return new TrackerPage(optItems, optHasNext);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword is there only so the compiler sees this
            // path end.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no check at runtime and the original throwable, checked or
        // not, is thrown unchanged.
        throw (T) thrown;
    }
}

/*
 * Looks up film and series titles on Cinemeta and TVmaze and turns their JSON into CatalogVideo
 * records, keeping results in two shared LRU caches. searchTitles fetches one provider's results,
 * drops repeated provider:id pairs and caches the list. findBestMatch normalizes a query and may
 * narrow candidates by a pattern match taken from it. It then searches the requested provider and,
 * failing that, the other, scores titles by word overlap and accepts a leader only when it is
 * confident and clearly ahead. An accepted record goes through fetchCinemetaDetails, and hits and
 * misses alike are stored in metaCache.
 */
package unnamed;

import kotlin.ranges.IntProgressionIterator;

import kotlin.ranges.IntRange;

import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CinemetaSearchClient {
    /**
     * Keyed by provider and trimmed query; Android's LruCache counts each entry as size 1 by
     * default, so it keeps up to 60 result lists.
     */
    public static final LruCache searchCache = new LruCache(60);
    /**
     * Keyed by provider, normalized query and match text from findBestMatch, with up to 120
     * entries; a miss is cached too, so later calls with the same key make no request.
     */
    public static final LruCache metaCache = new LruCache(120);

    /**
     * Maps one Cinemeta meta object to a CatalogVideo tagged "cinemeta". getString throws
     * JSONException for absent required keys; optional keys fall back through optString, with type
     * defaulting to "movie". The id and the source URL come from the same key.
     */
    public static final CatalogVideo parseCinemetaMeta(JSONObject video) throws JSONException {
        String id = video.getString("");
        String type = video.optString("type", "movie");

        String title = video.getString("name");
        String year = video.optString("releaseInfo");
        String descriptionBuilt = cleanDescription(video.optString("description"));
        String poster = sanitizePosterUrl(video.optString("poster"));

        // Parse IMDb rating string to Double, kept only within 0..10
        Double num = null;
        // For example, "7.8" becomes 7.8, while "12" or "-1" fail the bounds and leave num null,
        // as does a NumberFormatException from parseDouble.
        String rating = video.optString("imdbRating");
        try {
            if (NumberChecks.isValidDouble(rating)) {
                Double _rating = Double.parseDouble(rating);
                Double rating2 = 0.0;
                if (rating2 <= _rating) {
                    Double rating1 = 10.0;
                    if (_rating <= rating1) {
                        num = _rating;
                    }
                }
            }
        } catch (NumberFormatException e) {
        }

        String sourceUrl = TextHelper.concat("", video.getString(""), "/");
        return new CatalogVideo(id, "cinemeta", type, title, year, descriptionBuilt, poster, num, "", sourceUrl);
    }

    /**
     * Html.fromHtml with flags 0 (legacy mode) on API 24 and above, the one-argument overload
     * below that; the plain text is trimmed and cut to 16000 characters, e.g. a 20000-character
     * summary keeps its first 16000.
     */
    public static final String cleanDescription(String text) {
        String desc = (Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(text, 0) : Html.fromHtml(text)).toString();
        return StringUtils.take(16000, StringUtils.trim(desc).toString());
    }

    /**
     * Reloads a Cinemeta record from its meta endpoint; every exception, including those from the
     * checks, is rethrown unchanged.
     */
    public static final CatalogVideo fetchCinemetaDetails(CatalogVideo video) {
        try {
            String type = video.type;
            String id = video.id;
            // TVmaze records come back as they are, with no request.
            if (video.provider.equals("tvmaze")) {
                return video;
            }
            // String.matches needs the whole id to fit the pattern; the null return is reached
            // only if CoroutineCheck.fail returns.
            if (!id.matches("")) {
                CoroutineCheck.fail("Failed requirement.");
                return null;
            }
            String[] typeValues = new String[]{"movie", "series"};
            if (!ArrayUtils.asList(typeValues).contains(type)) {
                CoroutineCheck.fail("Failed requirement.");
                return null;
            }

            StringBuilder sb = new StringBuilder();
            sb.append("https://v3-cinemeta.strem.io/meta/");
            sb.append(type);
            sb.append("/");
            sb.append(id);
            // Gives meta/<type>/<id>.json on the Cinemeta host, e.g. meta/series/X.json.
            String url = sb.toString() + ".json";
            String json = HttpTextFetcher.fetchText(url);

            JSONObject objMeta = new JSONObject(json).getJSONObject("meta");
            return parseCinemetaMeta(objMeta);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Returns the URL only when a21.o accepts its scheme against "https" and it has no user-info
     * part; anything else, including a parsing exception, yields the empty string.
     */
    public static final String sanitizePosterUrl(String url) {
        String result = "";
        try {
            String scheme = Uri.parse(url).getScheme();
            if (a21.o(scheme, "https")) {
                if (Uri.parse(url).getUserInfo() == null) {
                    return url;
                }
            }
            return result;
        } catch (Throwable t) {
            return result;
        }
    }

    /**
     * Returns one confident match or null; the result is cached unless the query is too short or
     * an exception escapes.
     */
    public static final CatalogVideo findBestMatch(String query, String provider) {
        String previous = a21.c0(query);
        if (previous.length() < 2) {
            return null;
        }

        // Matches run over a21.Q of the raw query; the first match starting after index 0 is kept,
        // so a match at the very start never narrows the search.
        MatchSequence result = CompiledRegex.findAll(new CompiledRegex(""), a21.Q(query));
        MatchResultImpl found = null;
        MatchIterator it = new MatchIterator(result);
        while (it.hasNext()) {
            MatchResultImpl match = (MatchResultImpl) it.next();
            if (match.getRange().getFirst() > 0) {
                found = match;
                break;
            }
        }

        String series = null;
        if (found != null) {
            String group = found.matcher.group();
            series = group;
        } else {
            series = null;
        }

        String _previous = series;

        // Build cacheKey
        Locale locale = Locale.ROOT;
        String lowerCase = previous.toLowerCase(locale);
        // Fold the Cyrillic 'ё' into 'е'
        String replaced1 = lowerCase.replace('\u0451', '\u0435');
        Pattern whitespace = Pattern.compile("");
        // Every pattern match becomes one space before the text is trimmed.
        String replaced2 = whitespace.matcher(replaced1).replaceAll(" ");
        // With no match the last part is the string "null", e.g. "cinemeta:<query>:null", so
        // queries with and without a match use separate entries.
        String cacheKey = provider + ":" + StringUtils.trim(replaced2).toString() + ":" + _previous;

        // A cached one-item list is a hit; any other cached list is a remembered miss and returns
        // null without a request.
        List cachedValue = (List) metaCache.get(cacheKey);
        if (cachedValue != null) {
            if (cachedValue.size() == 1) {
                return (CatalogVideo) cachedValue.get(0);
            }
            return null;
        }

        // "cinemeta" gives cinemeta then tvmaze; any other value gives that value then cinemeta.
        String[] sourceTypes = new String[]{provider, provider.equals("cinemeta") ? "tvmaze" : "cinemeta"};
        CatalogVideo bestCandidate = null;

        Iterator providerIt = ArrayUtils.asList(sourceTypes).iterator();
        while (providerIt.hasNext()) {
            String candidateProvider = (String) providerIt.next();
            List types;
            try {
                // A failed search moves on to the next provider, but on an interrupted thread the
                // exception is rethrown and nothing is cached.
                types = searchTitles(previous, candidateProvider);
            } catch (Exception e) {
                if (!Thread.currentThread().isInterrupted()) {
                    continue;
                }
                throw e;
            }

            // With a match, only candidates whose first four year characters equal its text
            // survive, e.g. "1999" keeps year "1999-2002" and drops "2000".
            List yearFiltered = new ArrayList();
            Iterator candidateIt = types.iterator();

            while (candidateIt.hasNext()) {
                Object item = candidateIt.next();
                CatalogVideo candidate = (CatalogVideo) item;
                boolean keep = true;
                if (_previous != null) {
                    String candYear = StringUtils.take(4, candidate.year);
                    keep = candYear.equals(_previous);
                }
                if (keep) {
                    yearFiltered.add(item);
                }
            }

            List scored = new ArrayList(CollectionUtils.sizeOrDefault(yearFiltered));
            Iterator filteredIt = yearFiltered.iterator();
            while (filteredIt.hasNext()) {
                Object item = filteredIt.next();
                CatalogVideo candidate = (CatalogVideo) item;
                String normalizedQuery = a21.R(previous);
                String normalizedTitle = a21.R(candidate.title);
                double score;
                if (a21.o(normalizedQuery, normalizedTitle) && !StringUtils.isBlank(normalizedQuery)) {
                    score = 1.0;
                } else {
                    // Share of words common to both titles among all their words
                    Iterable queryParts = StringUtils.split(normalizedQuery, new char[]{}, 6);
                    List queryWords = new ArrayList();
                    for (Object part : queryParts) {
                        if (!StringUtils.isBlank((String) part)) {
                            queryWords.add(part);
                        }
                    }
                    Set querySet = CollectionUtils.toSet(queryWords);
                    Iterable titleParts = StringUtils.split(normalizedTitle, new char[]{}, 6);
                    List titleWords = new ArrayList();
                    for (Object part : titleParts) {
                        if (!StringUtils.isBlank((String) part)) {
                            titleWords.add(part);
                        }
                    }
                    Set titleSet = CollectionUtils.toSet(titleWords);
                    if (!querySet.isEmpty() && !titleSet.isEmpty()) {
                        Set common = CollectionUtils.toMutableSet(querySet);
                        common.retainAll(titleSet);
                        double commonCount = common.size();
                        Set union = CollectionUtils.toMutableSet(querySet);
                        CollectionUtils.addAll(union, titleSet);
                        score = commonCount / union.size();
                    } else {
                        score = 0.0;
                    }
                }
                scored.add(new HeaderPair(candidate, score));
            }

            // The checks below read the first entry as the best and the second as the runner-up.
            List ranked = CollectionUtils.sortedWith(scored, new KeyComparator(23));
            HeaderPair firstPair = (HeaderPair) CollectionUtils.firstOrNull(ranked);
            if (firstPair != null) {
                CatalogVideo candidate = (CatalogVideo) firstPair.first;
                double score = ((Number) firstPair.second).doubleValue();
                // Needs at least 0.78 and either no rival or a lead of 0.12; e.g. 0.90 against
                // 0.80 is rejected, 0.90 against 0.75 accepted and a lone 0.80 accepted.
                if (score >= 0.78 && (ranked.size() == 1 || score - ((Number) ((HeaderPair) ranked.get(1)).second).doubleValue() >= 0.12)) {
                    bestCandidate = candidate;
                } else {
                    bestCandidate = null;
                }
            } else {
                bestCandidate = null;
            }

            // A winner stops the loop, so the second provider is searched only when the first has
            // none; a refresh exception escapes uncached.
            if (bestCandidate != null) {
                bestCandidate = fetchCinemetaDetails(bestCandidate);
                break;
            }
        }

        // A miss stores le0.a; the size check maps any list not holding exactly one record to
        // null.
        List listToCache = bestCandidate != null ? ArrayUtils.singletonListOf(bestCandidate) : le0.a;
        metaCache.put(cacheKey, listToCache);
        if (listToCache.size() == 1) {
            return (CatalogVideo) listToCache.get(0);
        }
        return null;
    }

    /**
     * "tvmaze" queries TVmaze and any other provider Cinemeta; the returned list is the cached
     * instance itself, shared by every caller.
     */
    public static final List searchTitles(String raw, String provider) {
        try {
            // The trimmed text is cut to 160 characters and forms the cache key; under two
            // characters it is reported through CoroutineCheck.fail.
            String query = StringUtils.take(160, StringUtils.trim(raw).toString());
            if (query.length() < 2) {
                CoroutineCheck.fail("Введите хотя бы два символа");
                return null;
            }

            String cacheKey = StringUtil.join(provider, ":", query);
            List cachedList = (List) searchCache.get(cacheKey);
            if (cachedList != null) {
                return cachedList;
            }

            List items = new ArrayList();
            // An element whose show object fails to parse is dropped, while a failed request or
            // malformed array aborts the search.
            if (provider.equals("tvmaze")) {
                String url = "https://api.tvmaze.com/search/shows?q=" + Uri.encode(query);
                String json = HttpTextFetcher.fetchText(url);
                org.json.JSONArray array = new org.json.JSONArray(json);

                IntRange range = MathUtils.until(0, array.length());
                List mapped = new ArrayList();
                Iterator rangeIt = range.iterator();
                while (rangeIt.hasNext()) {
                    int index = ((IntProgressionIterator) rangeIt).nextInt();
                    Object parsed = null;
                    try {
                        JSONObject showWrapper = array.getJSONObject(index).getJSONObject("show");
                        parsed = parseTvmazeShow(showWrapper);
                    } catch (Throwable t) {
                        parsed = null;
                    }
                    if (parsed != null) {
                        mapped.add(parsed);
                    }
                }
                items = mapped;
            } else {
                // Movie results come first, then series; a failed request for either type aborts
                // the whole search.
                String[] typeValues = new String[]{"movie", "series"};
                List catalogList = new ArrayList();
                Iterator types = ArrayUtils.asList(typeValues).iterator();
                while (types.hasNext()) {
                    String type = (String) types.next();
                    String url = "https://v3-cinemeta.strem.io/catalog/" + type + "/top/search=" + Uri.encode(query) + ".json";
                    String json = HttpTextFetcher.fetchText(url);
                    org.json.JSONObject rootJson = new org.json.JSONObject(json);
                    org.json.JSONArray metasArray = rootJson.optJSONArray("metas");
                    if (metasArray == null) {
                        metasArray = new org.json.JSONArray();
                    }

                    // At most 30 metas per type are parsed, so a Cinemeta search yields at most 60
                    // records.
                    int countLimit = Math.min(metasArray.length(), 30);
                    IntRange range = MathUtils.until(0, countLimit);
                    List metaList = new ArrayList();
                    Iterator rangeIt = range.iterator();
                    while (rangeIt.hasNext()) {
                        int index = ((IntProgressionIterator) rangeIt).nextInt();
                        Object meta = null;
                        try {
                            JSONObject obj = metasArray.getJSONObject(index);
                            meta = parseCinemetaMeta(obj);
                        } catch (Throwable t) {
                            meta = null;
                        }
                        if (meta != null) {
                            metaList.add(meta);
                        }
                    }
                    CollectionUtils.addAll(catalogList, metaList);
                }
                items = catalogList;
            }

            // Keeps the first record per provider:id, e.g. an id in both catalogs stays as its
            // movie entry.
            Set seenSet = new HashSet();
            List filteredList = new ArrayList();
            Iterator itemIt = items.iterator();
            while (itemIt.hasNext()) {
                Object item = itemIt.next();
                CatalogVideo cv = (CatalogVideo) item;
                String tag = cv.provider + ":" + cv.id;
                if (seenSet.add(tag)) {
                    filteredList.add(item);
                }
            }

            // Empty lists are cached as well, so an empty search is not repeated until evicted.
            searchCache.put(cacheKey, filteredList);
            return filteredList;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Maps one TVmaze show to a CatalogVideo of type series labelled "TVmaze"; missing id or name
     * keys throw JSONException.
     */
    public static final CatalogVideo parseTvmazeShow(JSONObject show) throws JSONException {
        String id = show.getString("");
        String title = show.getString("name");
        String premiered = show.optString("premiered");
        // The first four characters of premiered, e.g. "2011-04-17" gives "2011".
        String year = StringUtils.take(4, premiered);
        String summary = show.optString("summary");
        String plot = cleanDescription(summary);

        JSONObject imageObj = show.optJSONObject("image");
        String rawUrl = "";
        if (imageObj != null) {
            String orig = imageObj.optString("original");
            if (orig != null && !orig.isEmpty()) {
                rawUrl = orig;
            }
        }
        String posterUrl = sanitizePosterUrl(rawUrl);

        Double rating = null;
        JSONObject ratingObj = show.optJSONObject("rating");
        if (ratingObj != null) {
            // optDouble gives NaN for a missing or null average; NaN and infinities fail the abs
            // check, so only finite values from 0 to 10 are kept.
            double avg = ratingObj.optDouble("average");
            if (Math.abs(avg) <= Double.MAX_VALUE) {
                double zero = 0.0;
                if (zero <= avg && avg <= 10.0) {
                    rating = avg;
                }
            }
        }

        String url = show.optString("url");
        return new CatalogVideo(id, "tvmaze", "series", title, year, plot, posterUrl, rating, "TVmaze", url);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrowUnchecked(t).
        throw (T) thrown;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.regex.Pattern;

public abstract class RedditLinkUtils {
    /**
     * Whole words only, any case: "NSFW" or "[spoiler]" match, while "nsfwx" does not.
     */
    public static final CompiledRegex NSFW_PATTERN = new CompiledRegex("(?i)\\b(nsfw|nsfl|spoiler)\\b");
    /**
     * Captures width and height of 3 to 5 digits each, so "1920 x 1080" gives 1920 and 1080; "x"
     * may be either case, and "×" is accepted too.
     */
    public static final CompiledRegex IMAGE_DIMENSION_PATTERN = new CompiledRegex("(?i)(\\d{3,5})\\s*[x×]\\s*(\\d{3,5})");

    public static boolean isDirectImageUrl(String url) {
        // A null url throws NullPointerException before any check.
        url.getClass();
        boolean hostMatches = UrlHosts.hostMatches(CollectionUtils.setOf("i.redd.it"), url);
        boolean matches = false;
        if (hostMatches) {
            RequestUrl parsedUrl = null;
            try {
                UrlBuilder urlParser = new UrlBuilder();
                // An unparseable URL throws IllegalArgumentException, which leaves parsedUrl null
                // and the result false.
                urlParser.parse(null, url);
                parsedUrl = urlParser.build();
            } catch (IllegalArgumentException e) {
            }
            if (parsedUrl != null) {
                ArrayList pathSegments = parsedUrl.pathSegments;
                // Requires exactly one path segment, so "/abc.jpg" passes but "/a/abc.jpg" does
                // not.
                if (pathSegments.size() == 1) {
                    CharSequence fileName = (CharSequence) pathSegments.get(0);
                    // Flags 66 are CASE_INSENSITIVE | UNICODE_CASE, so "Abc_1.JPG" matches, while
                    // "abc.gif" and "a b.png" do not.
                    Pattern compile = Pattern.compile("[a-zA-Z0-9_-]+\\.(?:jpg|jpeg|png|webp)", 66);
                    compile.getClass();
                    fileName.getClass();
                    if (compile.matcher(fileName).matches()) {
                        matches = true;
                    }
                }
            }
        }
        return matches;
    }

    public static boolean isRedditCommentUrl(String url) {
        url.getClass();
        boolean hostMatches = UrlHosts.hostMatches(CollectionUtils.setOf("www.reddit.com"), url);
        boolean matches = false;
        if (hostMatches) {
            RequestUrl parsedUrl = null;
            try {
                UrlBuilder urlParser = new UrlBuilder();
                urlParser.parse(null, url);
                parsedUrl = urlParser.build();
            } catch (IllegalArgumentException e) {
            }
            if (parsedUrl != null) {
                ArrayList pathSegments = parsedUrl.pathSegments;
                // Expects /r/<name>/comments/<id>/..., such as /r/Example/comments/abc123/title,
                // which has five segments.
                if (pathSegments.size() >= 4 && Equality.areEqual(pathSegments.get(0), "r") && Equality.areEqual(pathSegments.get(2), "comments")) {
                    EntryList subredditRefs = PlaylistRef.entries;
                    // With an empty PlaylistRef list, no name can match and the result stays
                    // false.
                    if (subredditRefs == null || !subredditRefs.isEmpty()) {
                        subredditRefs.getClass();
                        // Only subreddits listed in PlaylistRef are accepted.
                        IndexIterator iterator = new IndexIterator(0, subredditRefs);
                        // The second segment is compared to each PlaylistRef name ignoring case;
                        // running out of entries returns false.
                        do {
                            if (!iterator.hasNext()) {
                                return matches;
                            }
                        } while (!((PlaylistRef) iterator.next()).name().equalsIgnoreCase((String) pathSegments.get(1)));
                        CharSequence postId = (CharSequence) pathSegments.get(3);
                        // The post id must be lowercase letters and digits, matched with case, so
                        // "abc123" passes and "ABC123" fails.
                        Pattern compile = Pattern.compile("[a-z0-9]+");
                        compile.getClass();
                        postId.getClass();
                        if (compile.matcher(postId).matches()) {
                            matches = true;
                        }
                    }
                }
            }
        }
        return matches;
    }
}

/*
 * Turns tracker search pages and an XML feed into deduplicated TaskInfo results. parseRutorResults
 * and parseJackettResults pull titles, links, sizes and peer counts from parsed documents and
 * validate links through toMagnetLink, extractInfoHash and resolveHttpsUrl. They normalise numbers
 * with parseSizeBytes and parseIntSafe, then hand each row to buildTorrentItem, which derives an
 * id through buildHashedId and guesses a category. checkBlockedPage and hasNextPageLink inspect
 * whole pages. The rest of the class gathers separate helpers: font loading and choice, an int
 * max-heap, Compose text field layout, editor and autofill adapters, document tree listing and
 * lenient string formatting. The class declares no fields; subclasses only supply the three
 * abstract font hooks.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Result;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.inputmethod.ExtractedText;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.StringReader;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import uz.vidda.novamedia.media.NovaPlayerActivity;

/**
 * Abstract only because of createTypef, createTypefaceFromQms and decodeFontBuffer; every other
 * member here is static or needs no subclass state.
 */
public abstract class  TorrentParser{

    public TorrentParser() {
        new ConcurrentHashMap<>();
    }

    /**
     * Always throws IllegalStateException whatever the arguments, so no caller path may reach it.
     */
    public Typeface createFromFontInfoWithFallback(NovaPlayerActivity activity, List list) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Copies a fixed resource into a temp file obtained from FontFiles and builds a Typeface from
     * that file's path. It returns null when no temp file is available, when the copy reports
     * false, or when loading throws a RuntimeException. The finally block deletes the temp file on
     * every path once the file exists, including a successful load, because the Typeface has
     * already been built by then. The fontFamily argument takes no part in the result.
     */
    public Typeface createFromResourcesFontFile(final NovaPlayerActivity activity, final Resources resources, final String fontFamily) {
        final File tempFile = FontFiles.getTempFile(activity);
        if (tempFile == null) {
            return null;
        }
        try {
            if (FontFiles.copyFromResource(tempFile, resources, 2131099648)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (final RuntimeException runtimeException) {
            return null;
        } finally {
            tempFile.delete();
        }
    }
    /**
     * Accepts only a buffer positioned at 0 and backed by an array with zero offset, so buffer
     * positions and backing-array indexes line up for the decoder. Any other buffer fails
     * checkArgument before decodeFontBuffer is called, and buf is passed on as the same object
     * held in font.buffer.
     */
    public FontResult decodeFont(FontBuffer font) {
        final ByteBuffer buf = font.buffer;

        Checks.checkArgument(buf.position() == 0 &&
                buf.hasArray() && buf.arrayOffset() == 0);

        return decodeFontBuffer(font, buf);
    }

    /**
     * Subclass hook that builds a Typeface from a FontInfo for the given activity and resources;
     * no caller is shown in this class.
     */
    public abstract Typeface createTypef  (NovaPlayerActivity                     activity, FontInfo info, Resources resources);

    /**
     * Subclass hook that builds a Typeface from an array of candidates; selectBestFontMatch below
     * offers one way to rank such an array.
     */
    public abstract Typeface createTypefaceFromQms(Context context, FontCandidate[] candidates);

    public static HostPort parseOrigin(final String source) {

        final String src  = source;
        Object     result;

        try {
            final URI    url    = new URI(src);
            final String scheme = url.getScheme();
            final String host   = url.getHost();
            final int    port   = url.getPort();

            result = new HostPort(scheme, host, port);
        } catch (Throwable throwable) {
            // The throwable is wrapped in a Kotlin Result.Failure only so the instanceof test
            // below can tell failure from success; the exception itself is dropped.
            result = new Result.Failure(throwable);
        }

        if (result instanceof Result.Failure) {
            return null;
        }
        return (HostPort) result;
    }
    /**
     * ORs the raw IEEE-754 bits of the float into the low 32 bits of initial. The 0xFFFFFFFFL mask
     * stops the sign extension of the int from touching the high word. For example, 1.0f has raw
     * bits 0x3F800000, so with initial 0x1_0000_0000 the result is 0x1_3F80_0000.
     */
    public static final long packFloatBits(final float bits, final long initial) {
        long packed = initial | (Float.floatToRawIntBits(bits) & 0xFFFFFFFFL);
        UnitKind[] unitKinds = UnitKinds.ALL;

        return packed;
    }

    /**
     * Reports whether any link on the page reads like a "next page" control. The test is either an
     * exact match against a fixed list of Russian and English words and arrow signs, or the number
     * page + 2. Text is trimmed and lowercased with Locale.ROOT first. The comparison is on the
     * whole text, not a substring, so a link reading "next page" does not match "next". With page
     * = 1, a link whose text is "3" returns true. An empty link list returns false at once.
     */
    public static boolean hasNextPageLink(final HtmlDocument htmlDocument, final int page) {

        ArrayList paginationTexts = htmlDocument.select("a[href]");
        // The getClass() calls on fresh values here and throughout the class act as null checks: a
        // null throws NullPointerException on that spot rather than further down.
        paginationTexts.getClass();

        if (paginationTexts.isEmpty()) {
            return false;
        }
        for (Object elem : paginationTexts) {
            String text = ((HtmlElement) elem).text();
            text.getClass();
            String trimmed = StringUtils.trim(text).toString();
            Locale locale = Locale.ROOT;
            locale.getClass();
            String lower = trimmed.toLowerCase(locale);
            lower.getClass();

            String[] nextPatterns = new String[]{"след.", "следующая", "след.", "далее", "next", ">", ">>", "»"};
            List nextIndicators = ArrayUtils.asList(nextPatterns);

            // String.valueOf(page + 2) is compared against the trimmed, lowercased text, so " 3 "
            // also matches for page = 1.
            if (nextIndicators.contains(lower) || lower.equals(String.valueOf(page + 2))) {
                return true;
            }
        }
        return false;
    }


    /**
     * Reads a big-endian table directory from the buffer's current position: a 4-byte version, a
     * 16-bit table count, 6 bytes of search fields, then 16-byte records of tag, checksum, offset
     * and length. It finds the record marked 'meta', seeks to that offset, skips 12 bytes and
     * walks 12-byte map entries (tag, offset, length) looking for either of two emoji tags. On a
     * hit it switches to little-endian and fills an Mp4Metadata with the root table position and
     * the start and size of its vtable. If the header or the tags are not found, it logs and
     * returns null.
     */
    public static Mp4Metadata readMp4Metadata(MappedByteBuffer mainBuff) {
        // duplicate() gives this method its own position and limit, so the seeks below leave the
        // caller's buffer where it was; the byte order is then set explicitly, whatever the
        // source's order is.
        final ByteBuffer buffer = mainBuff.duplicate();
        buffer.order(ByteOrder.BIG_ENDIAN);

        // Skip the font version
        buffer.position(buffer.position() + 4);

        // Number of tables
        int numAtoms = buffer.getShort() & 0xFFFF;

        // A count above 100 is treated as an unreadable header and rejected before any record is
        // read, which bounds the loop below.
        if (numAtoms > 100) {
            Logger2.logError("Cannot read metadata.");
            return null;
        }

        // Skip the search range fields
        buffer.position(buffer.position() + 6);

        // Find the 'meta' table
        {
            // -1 means "not found". Offsets are read as unsigned 32-bit values, so a real offset
            // is never negative and cannot collide with it.
            long udtaOffset = -1;
            for(int i = 0; i < numAtoms; ++i) {
                final int atomType = buffer.getInt();
                buffer.position(buffer.position() + 4); // checksum
                // Masking with 0xFFFFFFFFL reads the offset as unsigned, so a value at or above
                // 2^31 stays positive.
                long atomOffset = buffer.getInt() & 0xFFFFFFFFL;
                buffer.position(buffer.position() + 4); // length

                if (1835365473 /*'meta'*/ == atomType) {
                    udtaOffset = atomOffset;
                    break;
                }
            }

            if (udtaOffset != -1) {
                // Jump to the 'meta' table, skip its header and walk its data maps
                buffer.position(buffer.position() + (int)(udtaOffset - buffer.position()));
                buffer.position(buffer.position() + 12);

                // The count is read as unsigned, but the loop index is an int. Each entry holds a
                // tag, an offset from the 'meta' table start, and a length that is read but not
                // checked.
                long atomsCount = buffer.getInt() & 0xFFFFFFFFL;
                for(int i = 0; i < atomsCount; ++i) {
                    final int atomType = buffer.getInt();
                    long atomOffset = buffer.getInt() & 0xFFFFFFFFL;
                    int dataLength = buffer.getInt();

                    if (1164798569 /*'Emji'*/ == atomType || 1701669481 /*'emji'*/ == atomType) {
                        // Entry offsets are relative to the table, so the absolute data position
                        // is atomOffset + udtaOffset. With the table at 400 and an entry offset of
                        // 600, the data starts at 1000.
                        buffer.position((int)(atomOffset + udtaOffset));

                        Mp4Metadata meta = new Mp4Metadata();
                        // Everything after this point is little-endian, unlike the directory
                        // above. The returned object holds this same buffer, so its later reads
                        // also see little-endian order.
                        buffer.order(ByteOrder.LITTLE_ENDIAN);

                        // The first 32-bit word of the data is the distance to the root table.
                        // With the data at 1000 holding 24, tablePosition becomes 1024. The
                        // absolute getInt calls leave the buffer position unchanged.
                        final int size = buffer.getInt(buffer.position());

                        final int offset = buffer.position() + size;
                        meta.buffer = buffer;
                        meta.tablePosition = offset;
                        // The word at the table position is a signed distance back to the vtable.
                        // If it holds 8, the vtable starts at 1016, and the 16-bit value there
                        // becomes vtableSize.
                        final int entriesOffset = offset - buffer.getInt(offset);

                        final short count = buffer.getShort(entriesOffset);
                        meta.vtableStart = entriesOffset;
                        meta.vtableSize = count;
                        return meta;
                    }
                }
            }
        }

        // Reached when no 'meta' record exists or its map has no emoji entry; the same message is
        // logged as for an oversized count.
        Logger2.logError("Cannot read metadata.");
        return null;
    }



    /**
     * Returns null when title or magnetLink is blank. Otherwise it takes the id from
     * buildHashedId, caps the title at 2000 characters and the publish date at 40, and classifies
     * the item with regexes on the lowercased category-plus-title text. The checks run anime
     * first, then series, then movies, so text matching several patterns gets the earliest. For
     * example, "Show S01E02 2020" is a series: "s01e02" matches the series pattern before the year
     * could make it a movie.
     */
    public static TaskInfo buildTorrentItem(final String sourceId, final String sourceName, final String title, final String magnetLink, final String torrentUrl, final Long sizeBytes, final Integer seeders, final Integer leechers, final String publishDate, final String category) throws NoSuchAlgorithmException {
        if (StringUtils.isBlank(title) || StringUtils.isBlank(magnetLink)) {
            return null;
        }

        final String id = buildHashedId(sourceId, magnetLink);
        final String normalizedTitle = StringUtils.take(2000, title);
        final String normalizedPublishDate = StringUtils.take(40, publishDate);
        // The category is joined with the title so a word in either can decide the classification.
        final String metadataText = StringUtil.join(category, " ", title);
        MediaCategory kind;
        final Locale locale = Locale.ROOT;
        // Locale.ROOT keeps lowercasing independent of the device locale, so the Latin and
        // Cyrillic patterns below see predictable text.
        final String classificationSource = metadataText.toLowerCase(locale);

        // The alternatives cover Russian and English spellings. The final \b(19|20)\d{2}\b branch
        // of the movie pattern makes any text with a standalone year from 1900 to 2099 a movie,
        // unless an earlier pattern already matched.
        if (Pattern.compile("аниме|anime").matcher(classificationSource).find()) {
            kind = MediaCategory.Anime;
        } else if (Pattern.compile("сериал|сезон|серии|сери[яй]|\\bs\\d{1,2}e?\\d*\\b").matcher(classificationSource).find()) {
            kind = MediaCategory.Series;
        } else if (Pattern.compile("фильм|кинематограф|анимац|мультфильм|\\b(19|20)\\d{2}\\b").matcher(classificationSource).find()) {
            kind = MediaCategory.Movies;
        } else {
            // null means unclassified; parseJackettResults can still replace it with a category
            // taken from the feed.
            kind = null;
        }
        return new TaskInfo(id, normalizedTitle, sourceName, sizeBytes, seeders, leechers, magnetLink, normalizedPublishDate, sourceId, torrentUrl, kind, 2048);
    }


    /**
     * Treats each table row containing a link whose href starts with /torrent/ as a candidate, and
     * keeps it only if some link in the row passes toMagnetLink. The title and page URL come from
     * the first /torrent/ link. The size comes from the first cell whose own text parses as a
     * size, seeders and leechers from the first span.green and span.red, and the date from the
     * row's first cell. Items are then deduplicated by id, keeping the first in page order.
     */
    public static ArrayList parseRutorResults(final HtmlDocument document) throws NoSuchAlgorithmException {

        ArrayList htmlElements = document.select("tr");
        htmlElements.getClass();

        // Extract items
        ArrayList parsedItems = new ArrayList<>();
        for (Object rowObj : htmlElements) {
            HtmlElement el = (HtmlElement) rowObj;
            TaskInfo item = null;

            HtmlElement titleLink = el.selectFirst("a[href^=/torrent/]");
            if (titleLink != null) {
                ArrayList allLinks = el.select("a[href]");
                allLinks.getClass();

                // Find magnet link
                String magnetLink = null;
                // The first href accepted by toMagnetLink wins; any later magnet link in the same
                // row is ignored.
                for (Object linkObj : allLinks) {
                    HtmlElement linkEl = (HtmlElement) linkObj;
                    String href = linkEl.attr("href");
                    href.getClass();
                    String candidateLink = toMagnetLink(href);

                    if (candidateLink != null) {
                        magnetLink = candidateLink;
                        break;
                    }
                }

                if (magnetLink != null) {
                    String title = titleLink.text();
                    title.getClass();

                    String torrentUrl = titleLink.attr("href");
                    torrentUrl.getClass();
                    String baseUri = document.baseUri;
                    baseUri.getClass();
                    // The /torrent/ path is resolved against the document's base URI. A result
                    // that is not https, or cannot be parsed, becomes an empty string rather than
                    // dropping the row.
                    torrentUrl = resolveHttpsUrl(torrentUrl, baseUri);
                    torrentUrl = torrentUrl != null ? torrentUrl : "";

                    ArrayList tdElements = el.select("td");
                    tdElements.getClass();

                    Long sizeBytes = null;
                    for (Object tdObj : tdElements) {
                        HtmlElement td = (HtmlElement) tdObj;
                        String ownText = td.ownText();
                        // ownText leaves out the text of nested elements, so only a cell's direct
                        // text is tried as a size. The first non-null parse ends the search.
                        sizeBytes = parseSizeBytes(ownText);
                        if (sizeBytes != null) break;
                    }

                    HtmlElement seedersElement = el.selectFirst("span.green");
                    // A missing span gives null text, which parseIntSafe turns into a null count
                    // instead of zero.
                    String seedersText = (seedersElement != null) ? seedersElement.text() : null;
                    Integer seeders = parseIntSafe(seedersText);

                    HtmlElement leechersElement = el.selectFirst("span.red");
                    String leechersText = (leechersElement != null) ? leechersElement.text() : null;
                    Integer leechers = parseIntSafe(leechersText);

                    // The date is the full text of the row's first cell, passed on unparsed;
                    // buildTorrentItem only trims its length.
                    HtmlElement pubDateElement = el.selectFirst("td");
                    String pubDate = (pubDateElement != null) ? pubDateElement.text() : null;

                    // A blank title makes this return null, and the null check below then drops
                    // the row.
                    item = buildTorrentItem(
                            "rutor",
                            "Rutor",
                            title,
                            magnetLink,
                            torrentUrl,
                            sizeBytes,
                            seeders,
                            leechers,
                            pubDate != null ? pubDate : "",
                            ""
                    );
                }
            }

            if (item != null) {
                parsedItems.add(item);
            }
        }

        // Drop items with an id that was already seen.
        HashSet<String> seenMagnets = new HashSet<>();
        ArrayList uniqueItems = new ArrayList<>();
        for (Object itemObj : parsedItems) {
            TaskInfo torrentItem = (TaskInfo) itemObj;
            if (seenMagnets.add(torrentItem.id)) {
                uniqueItems.add(torrentItem);
            }
        }
        return uniqueItems;
    }


    /**
     * Treats IntHeap as an array max-heap. It removes the root value, along with every copy of it
     * that rises to the root, and returns that value. Each removal moves the last element to the
     * root, shrinks the heap and sifts that element down toward the larger child. For example, [9,
     * 9, 4] returns 9 and leaves [4].
     */
    public static final int extractTopValue(IntHeap input) {
        final int initialSize = input.size;

        final int topValue = input.get(0);
        // Looping while the root still equals topValue drains every copy that insertIntoHeap let
        // in, so one call removes the value completely.
        while (input.size != 0 && input.get(0) == topValue) {

            int lastIndex = input.size;
            if (lastIndex == 0) {
                Diagnostics.throwNoSuchElement("IntList is empty.");
                return 0;
            }

            // Move the last value to the root and shrink the heap.
            int[] content = input.content;
            lastIndex--;
            input.set(0, content[lastIndex]);
            input.removeAt(input.size - 1);

            final int size = input.size;

            // The index of the first leaf.
            int half = size >>> 1;
            int index = 0;
            // Sift down.
            while (index < half) {
                int value = input.get(index);
                // The children of index i sit at 2i+1 and 2i+2; rightIndex is computed first and
                // leftIndex is derived from it. Index 1 has children 3 and 4.
                int rightIndex = (index + 1) * 2;
                int leftIndex = rightIndex - 1;
                int leftValue = input.get(leftIndex);

                // Without a right child only the left one is compared. When both exist the larger
                // wins, and on a tie the code falls through to the left child.
                if (rightIndex < size) {
                    int rightValue = input.get(rightIndex);
                    if (rightValue > leftValue) {
                        if (rightValue <= value) {
                            break;
                        }

                        input.set(index, rightValue);
                        input.set(rightIndex, value);
                        index = rightIndex;
                        continue;
                    }
                }

                // Stopping once the chosen child is not larger is enough, because the subtree
                // below was already in heap order.
                if (leftValue <= value) {
                    break;
                }

                input.set(index, leftValue);
                input.set(leftIndex, value);
                index = leftIndex;
            }
        }
        return topValue;
    }
    /**
     * Parses an XML feed with the HTML parser. If any error element is present it throws
     * SourceException, otherwise it maps every item element to a TaskInfo. Attribute values come
     * from findAttrValue. The link is chosen in this order: a valid magnet from magneturl, a
     * magnet built from a 40-hex infohash, a valid magnet in the link text, an https enclosure
     * url, then an https link text. Items with none of these are skipped. The results are
     * deduplicated by id, the same way as parseRutorResults.
     */
    public static ArrayList parseJackettResults(final String xml, final String url) throws NoSuchAlgorithmException, SourceException {

        // Parse XML
        final String baseUrl = url;
        final ParserEngine parserEngine = new ParserEngine();
        HtmlParser parser = new HtmlParser(parserEngine);
        // baseUrl also serves below as the base for resolving enclosure and link addresses.
        HtmlElement rss = parser.parseInput(new StringReader(xml), baseUrl);

        rss.getClass();

        ArrayList errorElements = rss.select("error");
        errorElements.getClass();

        if (!errorElements.isEmpty()) {
            // Any error element, whatever it contains, fails the whole feed instead of returning
            // partial results.
            throw new SourceException("Jackett сообщил об ошибке запроса или ключа");
        }

        ArrayList htmlElements = rss.select("item");
        htmlElements.getClass();

        // Extract items
        ArrayList parsedItems = new ArrayList<>();

        for (Object rowObj : htmlElements) {
            HtmlElement el = (HtmlElement) rowObj;

            final HtmlElement titleElement = el.selectFirst("title");
            String titleRaw = (titleElement != null) ? titleElement.text() : null;
            titleRaw = (titleRaw != null) ? titleRaw : "";
            String title =titleRaw;

            final String infoHashRaw = findAttrValue(el, "infohash");
            String value  = infoHashRaw;

            String maybeInfoHash = null;
            if (value != null) {
                // matches() requires the whole value to be exactly 40 hex digits in any case; the
                // original case is kept when the magnet is built.
                final Pattern infoHashPattern = Pattern.compile("(?i)[a-f0-9]{40}");
                maybeInfoHash = infoHashPattern.matcher(value).matches() ? value : null;
            }

            String magnetFromItem = findAttrValue(el, "magneturl");

            String preferredLink = (magnetFromItem != null) ? magnetFromItem : "";
            String link = toMagnetLink(preferredLink);

            if (link == null) {

                // A magnet built this way always ends in 40 hex digits, which is the form
                // extractInfoHash accepts, so buildTorrentItem gets the hash back as the id.
                link = (maybeInfoHash != null) ? "magnet:?xt=urn:btih:".concat(maybeInfoHash) : null;

                if (link == null) {

                    final HtmlElement infoLinkElement = el.selectFirst("link");
                    String linkRow =(infoLinkElement != null) ? infoLinkElement.text() : null;
                    linkRow = (linkRow != null) ? linkRow : "";


                    link = toMagnetLink(linkRow);

                    if (link == null) {

                        final HtmlNode enclosureElement = el.selectFirst("enclosure");
                        String enclosureUrl = (enclosureElement != null)
                                ? enclosureElement.attr("url")
                                : null;
                        enclosureUrl = (enclosureUrl != null) ? enclosureUrl : "";


                        // An https enclosure url makes the download address the item's link.
                        // Having no info hash, it leads buildHashedId to a SHA-256 based id.
                        link = resolveHttpsUrl(enclosureUrl, baseUrl);

                        if (link == null) {

                            final HtmlElement  infoLinkElement2 = el.selectFirst("link");
                            String linkRow2 = (infoLinkElement2 != null) ? infoLinkElement2.text() : null;
                            linkRow2 = (linkRow2 != null) ? linkRow2 : "";

                            link = resolveHttpsUrl(linkRow2, baseUrl);

                            if (link == null) {
                                // continue skips the item before any count, size or category
                                // parsing is done.
                                continue;
                            }
                        }
                    }
                }
            }

            String seedersRaw = findAttrValue(el, "seeders");
            Integer seeders = parseIntSafe(seedersRaw);
            String peersRaw = findAttrValue(el, "peers");
            Integer peers = parseIntSafe(peersRaw);
            String leechersRaw = findAttrValue(el, "leechers");
            Integer leechers = parseIntSafe(leechersRaw);

            // When leechers are missing they are derived as peers minus seeders, clamped at zero.
            // Peers 15 with seeders 12 gives 3; peers 10 with seeders 12 gives 0.
            if (leechers == null && peers != null && seeders != null) {
                final int diff = peers - seeders;
                leechers = diff >= 0 ? diff : 0;
            }

            HtmlElement indexerTagged = null;

            // Walks the elements ViewRenderer.collect gathers for this item and takes the first
            // whose local tag name, after any prefix before ':', is the fixed indexer tag.
            ArrayList elements = ViewRenderer.collect(new ElementVisitor(0),  el);
            elements.getClass();


            for (final Object anc : elements) {
                HtmlElement element = (HtmlElement) anc;

                final String tag   =  element.tag.tagName;
                tag.getClass();
                final String tagId = StringUtils.substringAfterLast(tag, ':', tag);
                boolean isIndexerTag = tagId.equals("jackettindexer");

                if (isIndexerTag) {
                    indexerTagged = element;
                    break;
                }
            }

            HtmlElement indexerElement = indexerTagged;
            String indexerText = (indexerElement != null) ? indexerElement.text() : null;
            // The indexer text is capped at 60 characters before it becomes part of the source
            // name.
            String indexerName = indexerText != null ? StringUtils.take(60, indexerText) : null;

            String categoriesText = findAttrValue(el, "category");
            MediaCategory category = null;

            // Only the first category attr is read. 5070 is checked before the ranges, so it maps
            // to anime rather than series. 2000–2999 are movies and 5000–5999 series; any other
            // number, or non-numeric text, leaves category null.
            if (categoriesText != null) {
                Number categoryId = StringPredicatesKt.toIntOrNull(categoriesText);
                if (categoryId != null) {
                    final int catId = categoryId.intValue();
                    if (catId == 5070) {
                        category = MediaCategory.Anime;
                    } else if (2000 <= catId && catId < 3000) {
                        category = MediaCategory.Movies;
                    } else if (5000 <= catId && catId < 6000) {
                        category = MediaCategory.Series;
                    } else {
                        category = null;
                    }
                }
            }
            String sourceName = (indexerName != null) ? ("Jackett · " + indexerName) : "Jackett";

            final HtmlElement sizeElement = el.selectFirst("size");
            String sizeRaw = (sizeElement != null) ? sizeElement.text() : null;
            Long sizeBytes = null;

            // A negative or unparsable size element falls back to the enclosure length attribute,
            // which must pass the same non-negative test.
            if (sizeRaw != null) {
                final Long parsedSize = StringPredicatesKt.toLongOrNull(sizeRaw);
                final boolean isValid = parsedSize != null && parsedSize >= 0;
                sizeBytes = isValid ? parsedSize : null;
            }

            if (sizeBytes == null) {
                HtmlNode enclosureElement2 = el.selectFirst("enclosure");
                String lenRaw = (enclosureElement2 != null) ? enclosureElement2.attr("length") : null;
                sizeBytes = (lenRaw != null) ? StringPredicatesKt.toLongOrNull(lenRaw) : null;
                sizeBytes = sizeBytes != null && sizeBytes >= 0 ? sizeBytes : null;
            }

            final HtmlElement pubDateElement = el.selectFirst("pubDate");
            String pubDate = (pubDateElement != null) ? pubDateElement.text() : null;

            // torrentUrl is always empty for feed items. The link chosen above fills the magnet
            // slot even when it is an https address.
            TaskInfo item = buildTorrentItem(
                    "jackett",
                    sourceName,
                    title,
                    link,
                    "",
                    sizeBytes,
                    seeders,
                    leechers,
                    pubDate != null ? pubDate : "",
                    ""
            );

            if (item != null) {
                // A category from the feed takes precedence over the one buildTorrentItem guessed
                // from the text; the guess is kept only when the feed gave none.
                MediaCategory finalCategory = category != null ? category : item.category;
                item = TaskInfo.copy(
                        item,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        finalCategory,
                        null,
                        3071
                );
            } else {
                item = null;
            }

            if (item != null) {
                parsedItems.add(item);
            }
        }
        // Drop items with an id that was already seen.
        HashSet<String> seenMagnets = new HashSet<>();
        ArrayList uniqueItems = new ArrayList<>();
        for (Object itemObj : parsedItems) {
            TaskInfo torrentItem = (TaskInfo) itemObj;
            if (seenMagnets.add(torrentItem.id)) {
                uniqueItems.add(torrentItem);
            }
        }
        return uniqueItems;
    }

    /**
     * Searches the elements ViewRenderer.collect gathers from root for the first whose local tag
     * name is attr and whose name attribute equals name, and returns its value attribute. It
     * returns null when none matches. Only the part after the last ':' is compared, so a prefixed
     * tag such as ns:attr counts, and a tag without a colon is compared whole.
     */
    public static final String findAttrValue(final HtmlElement root, final String name) {
        ArrayList elems = ViewRenderer.collect(new ElementVisitor(0), root);
        elems.getClass();

        for (Object obj : elems) {
            HtmlElement el = (HtmlElement) obj;
            String tagId = el.tag.tagName;
            tagId.getClass();
            String tagName = StringUtils.substringAfterLast(tagId, ':', tagId);

            if(!tagName.equals("attr")) {
                continue;
            }
            else if(!Equality.areEqual(el.attr("name"), name)) {
                continue;
            }
            HtmlNode childToFind = el;
            return childToFind.attr("value");
        }
        return null;
    }
    public TorrentParser(int ignored) {
    }

    /**
     * Composable body for a text field. It records in dirty bit masks which arguments changed,
     * then either skips or recomposes. When recomposing it fills defaults unless bit 1 of $changed
     * says the caller's defaults still hold: maxLines becomes 1 for singleLine and
     * Integer.MAX_VALUE otherwise, minLines 1, shapes and colors come from helpers, and no
     * transformation applies. It remembers one InteractionTracker and picks a text color from
     * enabled and focus state when the style leaves it unspecified. It then provides the selection
     * colors around TextFieldContentLambda.
     */
    public static final void ComposeTextFieldContent(final String value, final Function1 onValueChange, final Modifier2 modifier, final boolean enabled, final boolean readOnly, final f63 textStyle, final Function2  innerTextField, final Function2 decorationBox, final KeyboardOptionsSpec keyboardOptions, final ImeOptionsHolder keyboardActions, final InputTransform visualTransformation, final boolean singleLine, int maxLines, int minLines, final Shape interactionSource, final FieldColors shape, final Composer $composer, final int $changed) {

        $composer.startRestartGroup(1901501544);

        // Each compared argument sets one of a pair of bits, the higher one when the composer
        // reports a change and the lower otherwise. The constant ORs set fixed bits for arguments
        // that are not compared here.
        int $dirty = $changed
                | ($composer.changed(value) ? 4 : 2)
                | ($composer.changedInstance(onValueChange) ? 32 : 16)
                | ($composer.changed(modifier) ? 256 : 128)
                | 0xc00
                | ($composer.changedBoolean(readOnly) ? 16384 : 8192);
        int $dirty1 = $dirty
                | ($composer.changed(textStyle) ? 131072 : 65536)
                | 0x36000000;
        int $dirty2 = ($composer.changed(keyboardOptions) ? 16384 : 8192)
                | 0xc00db6
                | ($composer.changed(keyboardActions) ? 131072 : 65536)
                | 0x32180000;

        boolean enabled1 = true;
        InputTransform visualTransformation1;
        Shape interactionSource1;
        FieldColors shape1;

        // The masked comparisons ask whether any tracked argument changed. When none did and the
        // composer allows skipping, the else branch skips the whole group and keeps the values
        // passed in.
        if ($composer.shouldExecute($dirty1 & 1,
                ($dirty1 & 0x12492493) != 306783378 || ($dirty2 & 0x12492493) != 306783378)) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                enabled1 = enabled;
                visualTransformation1 = visualTransformation;
                interactionSource1 = interactionSource;
                shape1 = shape;
            } else {
                maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                interactionSource1 = ShapeResolver.resolve(ViewRenderer.defaultShapeKey, $composer);
                shape1 = FieldDefaults.colors($composer);
                visualTransformation1 = InputTransform.NONE;
                minLines = 1;
            }
            $composer.endDefaults();

            $composer.startReplaceGroup(1310051731);
            // rememberedValue gives ComposerKeys.EMPTY on first composition. The tracker is then
            // created and stored, so every later recomposition gets the same instance and its
            // focus state.
            Object isFocusedState$delegate = $composer.rememberedValue();
            if (isFocusedState$delegate == ComposerKeys.EMPTY) {
                isFocusedState$delegate = new InteractionTracker();
                $composer.updateRememberedValue(isFocusedState$delegate);
            }
            InteractionTracker isFocusedState = (InteractionTracker) isFocusedState$delegate;
            $composer.end(false);
            $composer.startReplaceGroup(1981927842);
            long uncheckedTextColor = textStyle.color();
            // Only when the style's color equals 16L, the value this code tests as unspecified, is
            // a color taken from colors; otherwise the style's own color is kept.
            boolean textColorIsUnspecified = (uncheckedTextColor == 16L);
            FieldColors colors = shape1;
            if (textColorIsUnspecified) {
                // Disabled outranks focus: a disabled field gets disabledTextColor even while it
                // is focused.
                boolean isFocused = (Boolean) Closer.collectIsFocused(isFocusedState, $composer, 0).getValue();
                if (!enabled1) uncheckedTextColor = colors.disabledTextColor;
                else if (isFocused) uncheckedTextColor = colors.focusedTextColor;
                else uncheckedTextColor = colors.unfocusedTextColor;
            }

            $composer.end(false);
            // The resolved color is merged into textStyle, so the inner lambda receives a single
            // style that carries a concrete color.
            f63 mergedTextStyle = textStyle.merge(new f63(uncheckedTextColor, 0L, null, 0L, 0L, 0, 0L, 16777214));
            CompositionLocals.provide(TextSelectionLocal.local.provides(colors.selectionColors),
                    Closer.composableLambda(1874034984, new TextFieldContentLambda(
                            modifier,
                            innerTextField,
                            colors,
                            value,
                            onValueChange,
                            enabled1,
                            readOnly,
                            mergedTextStyle,
                            keyboardActions,
                            visualTransformation1,
                            singleLine,
                            maxLines,
                            minLines,
                            keyboardOptions,
                            isFocusedState,
                            decorationBox,
                            interactionSource1
                    ), $composer),
                    $composer, 56);
        } else {
            $composer.skipToGroupEnd();
            enabled1 = enabled;
            visualTransformation1 = visualTransformation;
            interactionSource1 = interactionSource;
            shape1 = shape;
        }
        // When a restart scope exists, its block captures the resolved values, so a restart
        // replays the call with the same defaults instead of recomputing them.
        RestartScope scopeUpdateScope = $composer.endRestartGroup();
        if ((scopeUpdateScope != null)) {
            scopeUpdateScope.block = new TextFieldRestartLambda(
                value,
                onValueChange,
                modifier,
                enabled1,
                readOnly,
                textStyle,
                innerTextField,
                decorationBox,
                keyboardOptions,
                keyboardActions,
                visualTransformation1,
                singleLine,
                maxLines,
                minLines,
                interactionSource1,
                shape1,
                $changed
            );
        }
    }

    /**
     * Lays out a text field as one outer layout node driven by a remembered FieldMeasurePolicy,
     * with child boxes tagged by layout id: Leading, Trailing, Prefix, Suffix, TextField, Label
     * and Supporting, plus an optional Hint. Each optional slot opens a replace group with a fixed
     * key whether or not it is present, so the group structure stays the same between
     * compositions. Horizontal padding comes from suffix2, reduced by iconPadding on the sides
     * that have an icon.
     */
    public static final void ComposeTextFieldDecorator(
            final Function2 innerTextField, final Function3 placeholder, final Function2 leadingIcon, final Function2 trailingIcon,
            final Function2 prefix, final Function2 suffix, final Function2  label, final boolean enabled, final AttachedAlignmentPair singleLine,
            final FieldState interactionSource, final Function1 container, final ComposableLambda2 supporting, final Function2 prefix2, final EdgePadding  suffix2,
    final Composer $composer, final int $changed, final int $changed2) {

        Alignment iconAlignment = BoxAlignments.iconAlignment;
        Alignment contentAlignment = BoxAlignments.contentAlignment;

        $composer.startRestartGroup(753699262);

        ColumnSpec textFieldScope = ColumnSpec.EMPTY;

        int $dirty;
        // For each argument, bits the caller already set are reused. Only when they are unset does
        // the composer compare the value, setting the higher bit of the pair on a change.
        if ((($changed & 6) == 0)) {
            $dirty = ($changed
                    | (($composer.changed(textFieldScope))
                    ? 4
                    : 2));
        } else {
            $dirty = $changed;
        }
        if ((($changed & 48) == 0)) {
            $dirty |= (($composer.changedInstance(innerTextField))
                    ? 32
                    : 16);
        }
        if ((($changed & 384) == 0)) {
            $dirty |= (($composer.changedInstance(placeholder))
                    ? 256
                    : 128);
        }
        if ((($changed & 3072) == 0)) {
            $dirty |= (($composer.changedInstance(leadingIcon))
                    ? 2048
                    : 1024);
        }
        if ((($changed & 24576) == 0)) {
            $dirty |= (($composer.changedInstance(trailingIcon))
                    ? 16384
                    : 8192);
        }
        if ((($changed & 196608) == 0)) {
            $dirty |= (($composer.changedInstance(prefix))
                    ? 131072
                    : 65536);
        }
        if ((($changed & 1572864) == 0)) {
            $dirty |= (($composer.changedInstance(suffix))
                    ? 1048576
                    : 524288);
        }
        if ((($changed & 12582912) == 0)) {
            $dirty |= (($composer.changedInstance(label))
                    ? 8388608
                    : 4194304);
        }
        if ((($changed & 100663296) == 0)) {
            $dirty |= (($composer.changedBoolean(enabled))
                    ? 67108864
                    : 33554432);
        }
        if ((($changed & 805306368) == 0)) {
            $dirty |= (($composer.changed(singleLine))
                    ? 536870912
                    : 268435456);
        }

        int $dirty1;
        if ((($changed2 & 6) == 0)) {
            // Bit 8 of $changed2 switches interactionSource from an equality comparison to an
            // instance comparison.
            $dirty1 = ($changed2
                    | (((($changed2 & 8) == 0) ? $composer.changed(interactionSource) : $composer.changedInstance(interactionSource))
                    ? 4
                    : 2));
        } else {
            $dirty1 = $changed2;
        }
        if ((($changed2 & 48) == 0)) {
            $dirty1 |= (($composer.changedInstance(container))
                    ? 32
                    : 16);
        }
        if ((($changed2 & 384) == 0)) {
            $dirty1 |= (($composer.changedInstance(supporting))
                    ? 256
                    : 128);
        }
        if ((($changed2 & 3072) == 0)) {
            $dirty1 |= (($composer.changedInstance(prefix2))
                    ? 2048
                    : 1024);
        }

        int $dirty2 = (($changed2 & 24576) == 0)
                ? ($dirty1 | ($composer.changed(suffix2) ? 16384 : 8192))
                : $dirty1;

        if ($composer.shouldExecute(($dirty & 1), (($dirty & 0x12492493) != 306783378) || (($dirty2 & 0x2493) != 9362))) {
            DpValue minimumSize = (DpValue) $composer.consume(ProvidersKt.minimumSizeLocal);
            float minimumSizeValue = minimumSize.value;
            // A NaN minimum size counts as 0. topPadding is half of what the size exceeds 24 by:
            // 48 gives 12, and 20 clamps to 0.
            float effectiveSize = Float.isNaN(minimumSizeValue) ? 0f : minimumSizeValue;
            float topPadding = (effectiveSize - 24.0F) / 2.0F;
            if (topPadding < 0.0F) {
                topPadding = 0.0F;
            }

            int interactionSourceBits = $dirty2 & 0xe;
            // The measure policy is rebuilt when enabled, container, singleLine,
            // interactionSource, suffix2 or topPadding changed. The non-short-circuit | makes
            // every changed call run on every pass, so the composer's comparisons happen in the
            // same order each time.
            boolean paddingModifierChanged = (($dirty & 0xe000000) == 67108864)
                    | (($dirty2 & 0x70) == 32)
                    | (($dirty & 0x70000000) == 536870912)
                    | ((interactionSourceBits == 4)
                    || ((($dirty2 & 8) != 0) && $composer.changed(interactionSource)))
                    | (($dirty2 & 0xe000) == 16384)
                    | $composer.changedFloat(topPadding);
            Object paddingModifierProvider$delegate = $composer.rememberedValue();
            ComposeEmpty empty = ComposerKeys.EMPTY;
            float iconPadding;
            // Both branches set iconPadding to topPadding; only the reuse or rebuild of the policy
            // differs.
            if (!paddingModifierChanged && paddingModifierProvider$delegate != empty) {
                iconPadding = topPadding;
            } else {
                FieldMeasurePolicy created = new FieldMeasurePolicy(container, enabled, singleLine, interactionSource, suffix2, iconPadding = topPadding);
                $composer.updateRememberedValue(created);
                paddingModifierProvider$delegate = created;
            }
            FieldMeasurePolicy paddingModifierProvider = (FieldMeasurePolicy) paddingModifierProvider$delegate;
            final LayoutDirection localDensity = (LayoutDirection) $composer.consume(UiLocals.directionLocal);

            // Outer layout node that holds every slot.
            int keyHash = LayoutUtils.currentKeyHash($composer);
            LocalMap localMap = $composer.currentLocalMap();
            Modifier2 materialized = ViewRenderer.materializeModifier($composer, textFieldScope);

            ComposeUiNode.companion.getClass();
            NodeFactory constructor$iv$iv = NodeUpdaters.constructor;

            // This startReusableNode, createNode-or-useNode, set-updaters sequence repeats for
            // every box, and each one must be closed by end(true) before its group ends.
            $composer.startReusableNode();
            if (($composer.inserting)) {
                $composer.createNode(constructor$iv$iv);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
            RuntimeHelpers.set(setMeasurePolicy, $composer, paddingModifierProvider);
            Function2 setLocalMap = NodeUpdaters.setLocalMap;
            RuntimeHelpers.set(setLocalMap, $composer, localMap);
            Function2 setKeyHash = NodeUpdaters.setKeyHash;
            // The key hash is written only when the node is being inserted or when the remembered
            // value differs from it.
            if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), keyHash)) {
                RuntimeHelpers.setKeyHash(keyHash, $composer, keyHash, setKeyHash);
            }
            Function2 setModifier = NodeUpdaters.setModifier;
            RuntimeHelpers.set(setModifier, $composer, materialized);
            // supporting is invoked inside the outer node before any slot box is emitted.
            supporting.invoke($composer, $dirty2 >> 6 & 0xe);

            Modifier2 slotElement = SizeModifiers.ICON_DEFAULT_SIZE;

            // Each optional slot gets its own box tagged with a layout id.
            if (trailingIcon != null) {
                $composer.startReplaceGroup(2145628269);
                Modifier2 slotModifier = LayoutUtils.layoutId(textFieldScope, "Leading").then(slotElement);
                MeasurePolicy slotRule = BoxLayout.measurePolicy(iconAlignment, false);
                int slotKeyHash = LayoutUtils.currentKeyHash($composer);
                LocalMap slotLocalMap = $composer.currentLocalMap();
                Modifier2 slotMaterialized = ViewRenderer.materializeModifier($composer, slotModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor$iv$iv);
                } else {
                    $composer.useNode();
                }
                RuntimeHelpers.set(setMeasurePolicy, $composer, slotRule);
                RuntimeHelpers.set(setLocalMap, $composer, slotLocalMap);
                if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), slotKeyHash)) {
                    RuntimeHelpers.setKeyHash(slotKeyHash, $composer, slotKeyHash, setKeyHash);
                }
                RuntimeHelpers.set(setModifier, $composer, slotMaterialized);
                trailingIcon.invoke($composer, $dirty >> 12 & 0xe);
                $composer.end(true);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(2145874285);
                $composer.end(false);
            }

            if (prefix != null) {
                $composer.startReplaceGroup(2145917003);
                Modifier2 slotModifier = LayoutUtils.layoutId(textFieldScope, "Trailing").then(slotElement);
                MeasurePolicy slotRule = BoxLayout.measurePolicy(iconAlignment, false);
                int slotKeyHash = LayoutUtils.currentKeyHash($composer);
                LocalMap slotLocalMap = $composer.currentLocalMap();
                Modifier2 slotMaterialized = ViewRenderer.materializeModifier($composer, slotModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor$iv$iv);
                } else {
                    $composer.useNode();
                }
                RuntimeHelpers.set(setMeasurePolicy, $composer, slotRule);
                RuntimeHelpers.set(setLocalMap, $composer, slotLocalMap);
                if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), slotKeyHash)) {
                    RuntimeHelpers.setKeyHash(slotKeyHash, $composer, slotKeyHash, setKeyHash);
                }
                RuntimeHelpers.set(setModifier, $composer, slotMaterialized);
                prefix.invoke($composer, $dirty >> 15 & 0xe);
                $composer.end(true);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(2146164941);
                $composer.end(false);
            }

            // Start and end padding come from suffix2 for the current layout direction. An icon on
            // a side lowers that side by iconPadding, not below zero: start 16 with iconPadding 12
            // leaves 4.
            float paddingStart = Collections2.startPadding(suffix2, localDensity);
            float paddingEnd = Collections2.endPadding(suffix2, localDensity);

            if (trailingIcon != null) {
                paddingStart -= iconPadding;
                if (paddingStart < 0.0F) {
                    paddingStart = 0.0F;
                }
            }
            if (prefix != null) {
                float reducedEnd = paddingEnd - iconPadding;
                paddingEnd = reducedEnd < 0.0F ? 0.0F : reducedEnd;
            }

            // suffix fills the Prefix box and label the Suffix box. Each takes the outer padding
            // on its far side and 2 on the side facing the text, with a 24 minimum from
            // SizeModifiers.minSize.
            if (suffix != null) {
                $composer.startReplaceGroup(2146868920);
                Modifier2 slotModifier = Collections2.paddingOf(SizeModifiers.wrapSize(SizeModifiers.minSize(LayoutUtils.layoutId(textFieldScope, "Prefix"), 24.0F, 0.0F, 2)), paddingStart, 0.0F, 2.0F, 0.0F, 10);
                MeasurePolicy slotRule = BoxLayout.measurePolicy(contentAlignment, false);
                int slotKeyHash = LayoutUtils.currentKeyHash($composer);
                LocalMap slotLocalMap = $composer.currentLocalMap();
                Modifier2 slotMaterialized = ViewRenderer.materializeModifier($composer, slotModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor$iv$iv);
                } else {
                    $composer.useNode();
                }
                RuntimeHelpers.set(setMeasurePolicy, $composer, slotRule);
                RuntimeHelpers.set(setLocalMap, $composer, slotLocalMap);
                if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), slotKeyHash)) {
                    RuntimeHelpers.setKeyHash(slotKeyHash, $composer, slotKeyHash, setKeyHash);
                }
                RuntimeHelpers.set(setModifier, $composer, slotMaterialized);
                suffix.invoke($composer, $dirty >> 18 & 0xe);
                $composer.end(true);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(2147196621);
                $composer.end(false);
            }

            if (label != null) {
                $composer.startReplaceGroup(2147239866);
                Modifier2 slotModifier = Collections2.paddingOf(SizeModifiers.wrapSize(SizeModifiers.minSize(LayoutUtils.layoutId(textFieldScope, "Suffix"), 24.0F, 0.0F, 2)), 2.0F, 0.0F, paddingEnd, 0.0F, 10);
                MeasurePolicy slotRule = BoxLayout.measurePolicy(contentAlignment, false);
                int slotKeyHash = LayoutUtils.currentKeyHash($composer);
                LocalMap slotLocalMap = $composer.currentLocalMap();
                Modifier2 slotMaterialized = ViewRenderer.materializeModifier($composer, slotModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor$iv$iv);
                } else {
                    $composer.useNode();
                }
                RuntimeHelpers.set(setMeasurePolicy, $composer, slotRule);
                RuntimeHelpers.set(setLocalMap, $composer, slotLocalMap);
                if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), slotKeyHash)) {
                    RuntimeHelpers.setKeyHash(slotKeyHash, $composer, slotKeyHash, setKeyHash);
                }
                RuntimeHelpers.set(setModifier, $composer, slotMaterialized);
                label.invoke($composer, $dirty >> 21 & 0xe);
                $composer.end(true);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-2147401651);
                $composer.end(false);
            }

            // The text and hint boxes take the start padding only when there is no suffix box
            // before them, and the end padding only when there is no label box after them, so the
            // outer padding is applied once on each side.
            Modifier2 textFieldPadding = Collections2.paddingOf(SizeModifiers.wrapSize(SizeModifiers.minSize(textFieldScope, 24.0F, 0.0F, 2)),
                    suffix == null ? paddingStart : 0.0F, 0.0F, label == null ? paddingEnd : 0.0F, 0.0F, 10);

            if (placeholder != null) {
                $composer.startReplaceGroup(-2147031666);
                // The placeholder gets the modifier and lays itself out instead of being wrapped
                // in a box here.
                placeholder.invoke(LayoutUtils.layoutId(textFieldScope, "Hint").then(textFieldPadding), $composer, $dirty >> 3 & 0x70);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-2146940371);
                $composer.end(false);
            }

            Modifier2 textFieldModifier = LayoutUtils.layoutId(textFieldScope, "TextField").then(textFieldPadding);
            MeasurePolicy textFieldRule = BoxLayout.measurePolicy(contentAlignment, true);
            int textFieldKeyHash = LayoutUtils.currentKeyHash($composer);
            LocalMap textFieldLocalMap = $composer.currentLocalMap();
            Modifier2 textFieldMaterialized = ViewRenderer.materializeModifier($composer, textFieldModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor$iv$iv);
            } else {
                $composer.useNode();
            }
            RuntimeHelpers.set(setMeasurePolicy, $composer, textFieldRule);
            RuntimeHelpers.set(setLocalMap, $composer, textFieldLocalMap);
            if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), textFieldKeyHash)) {
                RuntimeHelpers.setKeyHash(textFieldKeyHash, $composer, textFieldKeyHash, setKeyHash);
            }
            RuntimeHelpers.set(setModifier, $composer, textFieldMaterialized);
            // Unlike the optional slots, the TextField box is always emitted, and its
            // measurePolicy is built with true as the second argument.
            innerTextField.invoke($composer, $dirty >> 3 & 0xe);
            $composer.end(true);

            if (leadingIcon != null) {
                $composer.startReplaceGroup(-2146287790);
                // The label progress object is recreated when interactionSource changed or nothing
                // is remembered yet. The label box is then placed through a layout modifier fed by
                // that object.
                boolean labelStateChanged = interactionSourceBits == 4
                        || (($dirty2 & 8) != 0 && $composer.changedInstance(interactionSource));
                Object labelProgress$delegate = $composer.rememberedValue();
                if (labelStateChanged || labelProgress$delegate == empty) {
                    labelProgress$delegate = new LabelProgressLambda(14, interactionSource);
                    $composer.updateRememberedValue(labelProgress$delegate);
                }
                ClickAction labelProgress = (ClickAction) labelProgress$delegate;
                Modifier2 slotModifier = LayoutUtils.layoutId(SizeModifiers.wrapSize(LayoutModifiers.layout(textFieldScope, new LabelLayoutLambda(8, labelProgress))), "Label").then(textFieldScope);
                MeasurePolicy slotRule = BoxLayout.measurePolicy(contentAlignment, false);
                int slotKeyHash = LayoutUtils.currentKeyHash($composer);
                LocalMap slotLocalMap = $composer.currentLocalMap();
                Modifier2 slotMaterialized = ViewRenderer.materializeModifier($composer, slotModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor$iv$iv);
                } else {
                    $composer.useNode();
                }
                RuntimeHelpers.set(setMeasurePolicy, $composer, slotRule);
                RuntimeHelpers.set(setLocalMap, $composer, slotLocalMap);
                if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), slotKeyHash)) {
                    RuntimeHelpers.setKeyHash(slotKeyHash, $composer, slotKeyHash, setKeyHash);
                }
                RuntimeHelpers.set(setModifier, $composer, slotMaterialized);
                leadingIcon.invoke($composer, $dirty >> 9 & 0xe);
                $composer.end(true);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-2145892819);
                $composer.end(false);
            }

            if (prefix2 != null) {
                $composer.startReplaceGroup(-2145844304);
                // prefix2 fills the Supporting box, with a 16 minimum from minSize and
                // EdgePadding(16, 4, 16, 0) applied after it.
                Modifier2 supportingModifier = SizeModifiers.wrapSize(SizeModifiers.minSize(LayoutUtils.layoutId(textFieldScope, "Supporting"), 16.0F, 0.0F, 2));
                EdgePadding supportingPadding = new EdgePadding(16.0F, 4.0F, 16.0F, 0.0F);
                Modifier2 slotModifier = supportingModifier.then(new EdgePaddingElement(supportingPadding));
                MeasurePolicy slotRule = BoxLayout.measurePolicy(contentAlignment, false);
                int slotKeyHash = LayoutUtils.currentKeyHash($composer);
                LocalMap slotLocalMap = $composer.currentLocalMap();
                Modifier2 slotMaterialized = ViewRenderer.materializeModifier($composer, slotModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor$iv$iv);
                } else {
                    $composer.useNode();
                }
                RuntimeHelpers.set(setMeasurePolicy, $composer, slotRule);
                RuntimeHelpers.set(setLocalMap, $composer, slotLocalMap);
                if ($composer.inserting || !Equality.areEqual($composer.rememberedValue(), slotKeyHash)) {
                    RuntimeHelpers.setKeyHash(slotKeyHash, $composer, slotKeyHash, setKeyHash);
                }
                RuntimeHelpers.set(setModifier, $composer, slotMaterialized);
                prefix2.invoke($composer, $dirty2 >> 9 & 0xe);
                $composer.end(true);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-2145508915);
                $composer.end(false);
            }

            // Closes the outer layout node opened before the slots; every slot node was closed
            // earlier with its own end(true).
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda keeps the original $changed and $changed2 masks, so a restart
            // recomputes the same dirty bits.
            updateScope.block = new DecoratorRestartLambda(innerTextField, placeholder, leadingIcon, trailingIcon, prefix, suffix, label, enabled, singleLine, interactionSource, container, supporting, prefix2, suffix2, $changed, $changed2);
        }
    }

    /**
     * Copies the whole editor text into an ExtractedText. startOffset is 0 and partialStartOffset
     * is -1, which reports the full text rather than a changed range. The selection bounds are the
     * min and max of the selection, so a reversed selection comes out in order. flags is 1,
     * ExtractedText.FLAG_SINGLE_LINE, only when the text contains no '\n'.
     */
    public static final ExtractedText toExtractedText(EditorValue inputState) {
        ExtractedText extractedText = new ExtractedText();
        String text = inputState.text.text;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        extractedText.partialStartOffset = -1;
        extractedText.selectionStart = Constants.selectionMin(inputState.selection);
        extractedText.selectionEnd = Constants.selectionMax(inputState.selection);
        extractedText.flags = !StringUtils.contains((CharSequence) inputState.text.text, '\n') ? 1 : 0;
        return extractedText;
    }


    /**
     * Adds position to the max-heap unless it equals the current root or the last element, then
     * sifts it up while it is larger than its parent. Only those two slots are checked, so other
     * copies can still enter; extractTopValue removes them all once they reach the root. For
     * example, inserting 7 into [5, 3] appends at index 2, the parent (3 >>> 1) - 1 = 0 holds 5, 5
     * moves down, and the heap becomes [7, 3, 5].
     */
    public static final void insertIntoHeap(IntHeap target, int position) {
        if (target.size == 0 || (target.get(0) != position && target.get(target.size - 1) != position)) {
            // Add the key to the end of the list.
            int k = target.size;

            target.add(position);

            // Sift up.
            while(k > 0) {
                // (k + 1) >>> 1, minus 1, equals (k - 1) / 2, the parent of k in a zero-based
                // heap; for k = 2 that is 0.
                int parent = (k + 1 >>> 1) - 1;
                int parentValue = target.get(parent);
                if (position <= parentValue) {
                    break;
                }

                target.set(k, parentValue);
                k = parent;
            }

            // The new value is written once, at its final slot, after the loop has shifted the
            // smaller parents down.
            target.set(k, position);
        }
    }

    /**
     * Finds the first number followed by a size unit and converts it to bytes with binary
     * multiples, so KB, KiB and the Cyrillic unit letters all mean 1024. Case is ignored, comma or
     * dot is accepted as the decimal mark, non-breaking spaces count as spaces, and the unit must
     * not be followed by a letter or digit. For example, "1,5 GB" gives 1.5 × 1024^3 = 1610612736.
     * It returns null for no match, an unparsable number, or a result of 2^63 or more.
     */
    public static Long parseSizeBytes(String text) {

        if (text == null) {
            return null;
        }
        final String regexPattern = "(?i)([0-9]+(?:[.,][0-9]+)?)\\s*(TiB|GiB|MiB|KiB|TB|GB|MB|KB|ТБ|ГБ|МБ|КБ|B|Б)(?![\\p{L}\\p{N}])";

        Pattern pattern = Pattern.compile(regexPattern);
        pattern.getClass();
        // char 160 is the non-breaking space; replacing it lets \s match between the number and
        // the unit, since Java's \s does not cover it by default.
        String string = text.replace((char) 160, ' ');
        string.getClass();

        Matcher matcher = pattern.matcher(string);
        matcher.getClass();
        MatchResultImpl match = ViewTagsCompat.matchFrom(matcher, 0, string);

        if (match == null) {
            return null;
        }

        GroupValueList groupCollection = (GroupValueList) match.getGroupValues();
        String unitCode = (String) groupCollection.get(2);
        Locale locale = Locale.ROOT;
        locale.getClass();
        String unitCodeInvariant = unitCode.toUpperCase(locale);
        unitCodeInvariant.getClass();
        String unitCode2 = unitCodeInvariant;

        if (unitCode2.length() == 0) {
            Diagnostics.throwNoSuchElement("Char sequence is empty.");
            return null;
        }
        String exponent;
        // Only the first letter of the upper-cased unit is used, Latin or its Cyrillic
        // counterpart, to pick the power of 1024. Plain B falls to the default, exponent 0.
        switch (unitCode2.charAt(0)) {
            case 'T':
            case '\u0422':
                exponent = "4";
                break;
            case 'G':
            case '\u0413':
                exponent = "3";
                break;
            case 'M':
            case '\u041c':
                exponent = "2";
                break;
            case 'K':
            case '\u041a':
                exponent = "1";
                break;
            default:
                exponent = "0";
                break;
        }

        // The comma becomes a dot so "1,5" parses as 1.5; isValidDouble screens the text before
        // parseDouble runs.
        String noGroupingText = (String) groupCollection.get(1);
        noGroupingText.getClass();
        String normalizedNumeric = noGroupingText.replace(',', '.');
        normalizedNumeric.getClass();

        String number = normalizedNumeric;
        Double numeric;
        try {
            numeric = NumberChecks.isValidDouble(number)
                    ? Double.parseDouble(number)
                    : null;
        } catch (NumberFormatException e) {
            numeric = null;
        }

        if (numeric == null) {
            return null;
        }
        double value = numeric;
        double multiplier = Math.pow(1024.0, Double.parseDouble(exponent));

        Object obj$iv$iv = null;
        double it = value * multiplier;
        // The product must be finite, non-negative and below 2^63 (9.223372036854776E18), so the
        // cast to long cannot saturate; anything else yields null.
        if (Math.abs(it) <= Double.MAX_VALUE && 0.0d <= it && it < 9.223372036854776E18d) {
            obj$iv$iv = (Object) Double.valueOf(it);
        }

        Double safe = (Double) obj$iv$iv;
        if (safe == null) {
            return null;
        }
        // The cast drops any fractional byte: 0.1 KB is 102.4 and becomes 102.
        return (Long) (long) safe.doubleValue();
    }


    /**
     * Throws when the page asks for a browser check. Unless {@code isSearchResultPage} is set, it
     * also throws when the page has a password field or shows no "nothing found" message.
     */
    public static void checkBlockedPage(HtmlDocument document, boolean isSearchResultPage) throws SourceException {
        HtmlElement htmlElement = document.headElement();

        // Only the head element is searched for the title. Its whitespace is normalised and
        // trimmed, and a page without a title gives "".
        HtmlElement titleElement = (HtmlElement) ViewTagsCompat.toStream(htmlElement, HtmlElement.class).filter(
                new EvaluatorFilter(HtmlDocument.titleQuery, htmlElement, 1)).findFirst().orElse(null);

        String title;
        if (titleElement != null) {
            String titleText = titleElement.text();
            StringBuilder aText = TextBuilders.borrowBuilder();
            TextBuilders.appendNormalisedWhitespace(aText, titleText, false);
            title = TextBuilders.releaseBuilder(aText).trim();
        } else {
            title = "";
        }
        title.getClass();

        Locale locale = Locale.ROOT;
        locale.getClass();
        title =  title.toLowerCase(locale);
        title.getClass();
        Object titleText2 = title;

        String content = document.text().toLowerCase(locale);
        content.getClass();
        String contentText = content;

        // The title was lowercased first, so the phrase matches however the page capitalises it,
        // and this check runs whatever isSearchResultPage is.
        if (StringUtils.contains((CharSequence) titleText2, "just a moment", false)) {
            throw new SourceException("Источник требует проверку в браузере");
        }
        // The selectors match a running challenge element, a challenge form, or any iframe whose
        // src contains "captcha"; one hit is enough.
        ArrayList challengeElements = document.select(
                "#cf-challenge-running, form#challenge-form, iframe[src*=captcha]");
        challengeElements.getClass();

        // Any challenge markup means the page needs a browser check
        if (!challengeElements.isEmpty()) {
            throw new SourceException("Источник требует проверку в браузере");
        }

        if (!isSearchResultPage) {
            ArrayList passwordFields = document.select("input[type=password]");
            passwordFields.getClass();
            if (!passwordFields.isEmpty()) {
                throw new SourceException("Источник требует вход в аккаунт");
            }
        }

        if (!isSearchResultPage) {
            // For pages not marked as result pages, only an explicit empty-results phrase, in
            // Russian or English, in the lowercased page text lets the check pass; any other text
            // throws.
            Pattern emptyStatePattern = Pattern.compile(
                    "ничего не найден|не найдено|не найден[ыа]|нет раздач|результатов: 0|no results|nothing found|поиск не дал результатов");
            emptyStatePattern.getClass();

            if (!emptyStatePattern.matcher(contentText).find()) {
                // Without a "nothing found" message the page is not what was expected.
                throw new SourceException("Источник изменил страницу или вернул неподходящий ответ");
            }
        }
    }

    /**
     * Queries the content resolver for the children of treeUri and returns FolderEntry items
     * holding the child document uri, the display name (a fixed placeholder when null) and a
     * directory flag taken from the MIME type. The list is sorted with the comparator built at the
     * end. The interrupt flag is polled per row, so an interrupted thread gets
     * IllegalStateException. Any failure, checked or not, leaves unwrapped through sneakyThrow.
     */
    public static List listChildDocuments(final Context context, final Uri treeUri) {
        try {
            context.getClass();
            treeUri.getClass();

            Object documentId;
            try {
                // getDocumentId throws for a tree uri that names no document, and that failure
                // selects getTreeDocumentId below.
                documentId = DocumentsContract.getDocumentId(treeUri);
            } catch (Throwable failure) {
                documentId = new Result.Failure(failure);
            }
            // Fall back to the tree's document id when the uri has no document id of its own
            String parentDocId = (String) (ResultUtils.exceptionOrNull(documentId) != null
                    ? DocumentsContract.getTreeDocumentId(treeUri)
                    : documentId);

            String[] columns = new String[]{"document_id", "_display_name", "mime_type"};
            ListBuilder results = ArrayUtils.newList();

            // A null cursor leaves the result empty instead of failing.
            Cursor cursor = context.getContentResolver()
                    .query(DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, parentDocId), columns, null, null, null);

            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        // Checking on every row lets a long listing stop soon after an interrupt.
                        // isInterrupted does not clear the flag, so the caller still sees it.
                        if (Thread.currentThread().isInterrupted()) {
                            throw new IllegalStateException("Чтение отменено");
                        }
                        // The child uri is built under the same tree uri from the document_id in
                        // column 0.
                        Uri childUri = Objects.requireNonNull(DocumentsContract.buildDocumentUriUsingTree(treeUri, cursor.getString(0)));
                        String nameVal = cursor.getString(1);
                        String name = nameVal == null ? "Файл" : nameVal;
                        // A child counts as a directory only when its MIME type equals the
                        // provider directory type exactly; a null type gives a plain file.
                        boolean isDirectory = Equality.areEqual(cursor.getString(2), "vnd.android.document/directory");

                        FolderEntry item = new FolderEntry(childUri, name, isDirectory);
                        results.add(item);
                    }
                } catch (Throwable cursorFailure) {
                    try {
                        throw cursorFailure;
                    } finally {
                        Closer.closeFinally(cursor, cursorFailure);
                    }
                }

                cursor.close();
            }

            ListBuilder sortedItems = ArrayUtils.build(results);

            KeyComparator comparator = new KeyComparator(26);

            ValueTransform bySelector = new ValueTransform(8, comparator);
            return CollectionUtils.sortedWith(sortedItems, bySelector);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Gathers filters and predicates from the FilterRoot nodes under content into a
     * SnapshotBuilder. It then keeps each non-separator filter that passes every predicate, and
     * drops separators that lead the list, follow another kept separator, or end it. For example,
     * [sep, A, sep, sep, B, sep] with every filter passing gives [A, sep, B]. The result wraps a
     * view of the combined list that is cached on it.
     */
    public static final SnapshotBundle collectFilters(Parent content) {
        SnapshotBuilder builder = new SnapshotBuilder();
        FunctionReference bodyImpl = new FunctionReference(1, builder, SnapshotBuilder.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 0, 3);
        ContextMenuLambda action1 = new ContextMenuLambda(8, builder);

        ContextMenuLambda filterRoot = new ContextMenuLambda(action1, bodyImpl);
        ViewTagsCompat2.traverse(content, FilterRoot.KEY, filterRoot);

        Accumulator combined = new Accumulator();

        Accumulator filters = builder.filters;
        Object[] items = filters.items;
        int count = filters.size;
        int index = 0;
        boolean isFirst = true;
        Filter last = null;
        FilterSeparator sentinel;
        // Keep filters that pass every predicate; drop leading and repeated separators.
        while (true) {
            sentinel = FilterSeparator.INSTANCE;
            if (index >= count) {
                break;
            }
            Filter accumulate = (Filter) items[index];
            handled: {
                // Leading separators are skipped without clearing isFirst, so a whole run of them
                // at the start disappears.
                if (!isFirst || accumulate != sentinel) {
                    rejected: {
                        // A separator right after a kept separator falls through to the end of
                        // rejected, so it is dropped but still clears isFirst.
                        if (accumulate != sentinel || last != sentinel) {
                            if (accumulate != sentinel) {
                                Accumulator predicates = builder.predicates;
                                Object[] predicateItems = predicates.items;
                                int predicateCount = predicates.size;
                                for (int p = 0; p < predicateCount; p++) {
                                    // One false predicate rejects the filter; last stays
                                    // unchanged, so a separator before and after a rejected filter
                                    // still collapses to one.
                                    if (!(Boolean) ((Function1) predicateItems[p]).invoke(accumulate)) {
                                        break rejected;
                                    }
                                }
                            }
                            combined.add(accumulate);
                            isFirst = false;
                            last = accumulate;
                            break handled;
                        }
                    }
                    isFirst = false;
                }
            }
            index++;
        }

        // Drop a trailing separator.
        if ((Filter) (!combined.isEmpty() ? combined.items[combined.size - 1] : null) == sentinel) {
            combined.removeAt(combined.size - 1);
        }

        // The view is created on first use and stored on combined, so any later caller of that
        // list gets the same Cache.
        Cache cache = combined.view;
        if (cache == null) {
            cache = new Cache(0, combined);
            combined.view = cache;
        }
        return new SnapshotBundle(cache);
    }
    /**
     * Removes all whitespace, including non-breaking spaces, then parses the rest as an int. It
     * returns null for null input, for text toIntOrNull rejects, and for negative values. "1 234"
     * gives 1234, and "-5" gives null.
     */
    public static Integer parseIntSafe(final String value) {
        Pattern valuePattern;
        if (value == null) {
            return null;
        }
        valuePattern = Pattern.compile("[\\s\\u00a0]");
        String normalized = valuePattern.matcher(value).replaceAll("");
        normalized.getClass();
        Number keyValue = StringPredicatesKt.toIntOrNull(normalized);
        if (keyValue == null) {
            return null;
        }
        final int keyValue1 = keyValue.intValue();

        // Non-negative
        return (keyValue1 >= 0) ? keyValue1 : null;
    }

    /**
     * Scores each candidate as twice its distance from weight 400, plus 1 if italic, and keeps the
     * lowest score; the first of equal scores wins. Doubling makes any weight difference outweigh
     * italics: weight 400 italic scores 1 and beats weight 500 upright at 200. An empty array
     * returns null.
     */
    public static FontCandidate selectBestFontMatch(FontCandidate[] fonts) {
        FontCandidate best = null;
        int bestScore = Integer.MAX_VALUE;

        for (FontCandidate font : fonts) {
            int weightDiff = Math.abs(font.weight - 400) * 2;
            int score = weightDiff + (font.italic ? 1 : 0); // Penalty for italic

            if (best == null || score < bestScore) {
                best = font;
                bestScore = score;
            }
        }

        return best;
    }

    /**
     * Returns null below API 26, where View has no AutofillId.
     */
    public static AutofillOwner autofillIdOf(View view) {
        AutofillOwner autofillId;

        if (Build.VERSION.SDK_INT >= 26) {
            AutofillId androidAutofillId = ViewCompatApi26.getAutofillId(view);
            autofillId = new AutofillOwner(androidAutofillId);
        } else {
            autofillId = null;
        }
        return autofillId;
    }

    /**
     * The double is narrowed to float first, so precision beyond float is lost. The result has 1
     * in the high word and the float bits in the low word.
     */
    public static final long packDouble(final double x) {
        return packFloatBits((float) x, 0x0000000100000000L);
    }

    /**
     * The int is converted to a float value, not reinterpreted as bits: 3 packs as 0x1_4040_0000,
     * since 3.0f has raw bits 0x40400000.
     */
    public static final long packInt(final int value) {
        return packFloatBits(value, 0x0000000100000000L);
    }

    /**
     * Returns the paragraph direction when a neighbour of the offset (offset - 1 or offset + 1)
     * lies on the same line as the offset. It returns the bidi run direction otherwise, which
     * covers empty text and a lone character on its own line.
     */
    public static final ResolvedDirection resolveOffsetAffinity(final OffsetResult offsetResult, final int offset) {
        TextInput textInput = offsetResult.input;

        final TextLayout textLayout = offsetResult.layout;

        if (textInput.text.text.length() != 0) {
            int line = textLayout.getLineForOffset(offset);
            // Offsets inside a line take the paragraph direction
            if ((offset != 0 && line == textLayout.getLineForOffset(offset - 1)) ||
                    (offset != textInput.text.text.length() && line == textLayout.getLineForOffset(offset + 1))
            ) {
                return offsetResult.getParagraphDirection(offset);
            }
        }
        return offsetResult.getBidiRunDirection(offset);
    }
    /**
     * Tries three forms in order and returns the first hit. A 40-hex btih hash is returned
     * lowercased. A btmh multihash of "1220" plus 64 hex digits is returned lowercased with its
     * prefix. A 32-character base32 btih hash is converted to 40 hex digits. Each hash must be
     * followed by '&' or the end of the string, the urn prefix may be percent-encoded, and null
     * means no form matched.
     */
    public static String extractInfoHash(String url) {
        url.getClass();
        Pattern HEX_PATTERN = Pattern.compile("(?i)(?:urn:btih:|urn%3Abtih%3A)([a-f0-9]{40})(?:&|$)");
        Matcher hexMatcher = HEX_PATTERN.matcher(url);
        MatchResultImpl matchResult = ViewTagsCompat.matchFrom(hexMatcher, 0, url);

        if(matchResult!= null) {
            String match = (String) ((GroupValueList) matchResult.getGroupValues()).get(1);
            Locale locale = Locale.ROOT;
            locale.getClass();
            String hashNormalized = match.toLowerCase(locale);

            return hashNormalized;
        }

        Pattern MULTIHASH_PREFIX = Pattern.compile("(?i)(?:urn:btmh:|urn%3Abtmh%3A)(1220[a-f0-9]{64})(?:&|$)");
        Matcher multiHashMatcher = MULTIHASH_PREFIX.matcher(url);
        matchResult = ViewTagsCompat.matchFrom(multiHashMatcher, 0, url);

        if(matchResult!= null) {
            String match = (String) ((GroupValueList) matchResult.getGroupValues()).get(1);
            Locale locale = Locale.ROOT;
            locale.getClass();
            String hashNormalized = match.toLowerCase(locale);

            return hashNormalized;
        }

        Pattern BASE32_PATTERN = Pattern.compile("(?i)(?:urn:btih:|urn%3Abtih%3A)([a-z2-7]{32})(?:&|$)");
        Matcher base32Matcher = BASE32_PATTERN.matcher(url);
        matchResult = ViewTagsCompat.matchFrom(base32Matcher, 0, url);

        if(matchResult!= null) {
            String match = (String) ((GroupValueList) matchResult.getGroupValues()).get(1);

            if (match != null) {
                StringBuilder hex = new StringBuilder();

                Locale locale2 = Locale.ROOT;
                locale2.getClass();
                String normalizedBase32 = match.toUpperCase(locale2);

                // Decode base32 into hex, five bits per character
                int length = normalizedBase32.length();
                int buffer = 0;
                int bitCount = 0;

                for (int i = 0; i < length; i++) {
                    int num = StringUtils.indexOfChar(
                            "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567",
                            normalizedBase32.charAt(i),
                            0,
                            6);

                    if (num < 0) {
                        return null;
                    }

                    // Bits build up in buffer. Once 8 or more are pending, the top 8 become two
                    // hex digits and bitCount drops by 3 (5 bits in, 8 out). For "AA": after A, 5
                    // bits are pending; the second A brings 10, emitting byte 00 and leaving 2. 32
                    // characters give 160 bits, or 40 hex digits.
                    buffer = buffer << 5 | num;
                    int nextBitCount = bitCount + 5;
                    if (nextBitCount >= 8) {
                        bitCount -= 3;
                        hex.append(String.format("%02x",
                                Arrays.copyOf(new Object[]{Integer.valueOf(buffer >> bitCount & 0xff)}, 1)));
                    } else {
                        bitCount = nextBitCount;
                    }
                }
                return hex.toString();
            }
        }
        return null;
    }
    public static String resolveHttpsUrl(final String candidate, final String baseUrl) {
        baseUrl.getClass();

        Object objResult;

        try {
            if (!StringUtils.isBlank(candidate)) {
                URI value$iv;
                if (StringUtils.isBlank(baseUrl)) {
                    value$iv = new URI(StringUtils.trim(candidate).toString());
                } else {
                    // URI.resolve also accepts an absolute candidate, which then replaces the base
                    // entirely before the scheme check.
                    value$iv = new URI(baseUrl).resolve(StringUtils.trim(candidate).toString());
                }

                // Only https links with a host and without user info are accepted
                if (!StringPredicatesKt.textEquals(value$iv.getScheme(), "https")
                        || value$iv.getHost() == null
                        || value$iv.getUserInfo() != null) {
                    value$iv = null;
                }
                objResult = value$iv != null ? value$iv.toASCIIString() : null;
            } else {
                objResult = null;
            }
        } catch (final Throwable throwable) {
            objResult = new Result.Failure(throwable);
        }
        return (String) (!(objResult instanceof Result.Failure) ? objResult : null);
    }

    /**
     * Creates the node's ModifierNodeHolder on first use and stores it on the node, so later calls
     * reuse it. It then runs block under the owner's snapshot observer, so reads inside block are
     * recorded against that holder with the INVALIDATE callback.
     */
    public static final void observeReads(ModifierNode node, ClickAction block) {
        ModifierNodeHolder modifierNodeHolder = node.observerHolder;
        if (modifierNodeHolder == null) {
            modifierNodeHolder = new ModifierNodeHolder((ModifierOwner) node);
            node.observerHolder = modifierNodeHolder;
        }
        SnapshotObserverHost snapshotObserver = ((ComposeHostView) ArrayUtils.requireOwner(node)).getSnapshotObserver();
        ReadObserver readObserver = ReadObserver.INVALIDATE;
        snapshotObserver.observer.observeReads(modifierNodeHolder, readObserver, block);
    }

    /**
     * Uses the hash from extractInfoHash as the id when the link carries one, so the same torrent
     * from different sources gets the same id. Otherwise it hashes the whole link with SHA-256 and
     * joins sourceId, ':' and the hex text of the first 12 digest bytes. The same link then maps
     * to the same id only within one source.
     */
    public static String buildHashedId(final String sourceId, final String magnetLink) throws NoSuchAlgorithmException {

        final String infoHash = extractInfoHash(magnetLink);
        if (infoHash != null) {
            return infoHash;
        }
        // SHA-256 must be present on every Java platform, so the declared NoSuchAlgorithmException
        // is not expected from this call.
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        String dataString = magnetLink;
        byte[] bytesX = dataString.getBytes(TextCharsets.UTF_8);
        bytesX.getClass();
        byte[] digest = messageDigest.digest(bytesX);

        digest.getClass();

        byte[] data = digest;
        int endExclusive = 12;

        ByteHexFormatter formatter = new ByteHexFormatter(12);

        // Hex of the first bytes of the digest
        String prefixHex = CollectionUtils.joinToString(ArrayOps.take(data, endExclusive), "", null, null, formatter, 30);
        final String hash = prefixHex;
        String hashedId = StringUtil.join(sourceId, ":", hash);

        return hashedId;
    }

    /**
     * Replaces each %s in template, left to right, with the next argument. Leftover arguments are
     * appended as " [a, b]", and leftover placeholders stay as a literal %s. A null template or
     * argument becomes "null". An argument whose toString throws is shown as "<Class@hash threw
     * ExceptionClass>" after a warning is logged. args is rewritten in place. ("%s-%s", 1) gives
     * "1-%s", and ("x", 1, 2) gives "x [1, 2]".
     */
    public static String formatMessage(final String template, final Object... args) {

        String  template2      = String.valueOf(template);
        int     placeholderIdx = 0;
        int     argIdx         = 0;

        // Turn every argument into a string
        for (int i = 0; i < args.length; i++) {
            Object  arg    = args[i];

            if (arg == null) {
                arg = "null";
            } else {
                // Convert obj to string
                try {
                    arg = arg.toString();
                } catch (Exception ext) {
                    String name = arg.getClass().getName()
                            + '@'
                            + Integer.toHexString(System.identityHashCode(arg));

                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    logger.log(
                            Level.WARNING, "Exception during lenientFormat for " + name, ext);

                    arg = "<" + name + " threw " + ext.getClass().getName() + ">";
                }
            }
            args[i] = arg;
        }

        // The capacity allows about 16 characters per argument; the builder still grows if the
        // text is longer.
        StringBuilder builder = new StringBuilder(template2.length() + (16 * args.length));

        // builder.append(value, startIndex, endIndex) appends a substring
        for (; argIdx < args.length; ++argIdx) {
            // Finding first placeholder index and appending the substring
            int placeholderStart = template2.indexOf("%s", placeholderIdx);
            if (placeholderStart == -1) {
                break; // No more placeholders
            }
            builder.append(template2, placeholderIdx, placeholderStart).append(args[argIdx]);

            // Skip the two characters of "%s".
            placeholderIdx = placeholderStart + 2;
        }
        // The template text after the last replaced placeholder, including any unused %s, is
        // copied unchanged.
        builder.append(template2, placeholderIdx, template2.length());

        // if we run out of placeholders, append the extra args in square braces
        if (argIdx < args.length) {
            builder.append(" [").append(args[argIdx++]);
            while (argIdx < args.length) {
                builder.append(", ").append(args[argIdx++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Returns link unchanged only if it is at most 16384 characters, starts with "magnet:?" in any
     * case, and contains a hash extractInfoHash accepts; otherwise it returns null. A null link
     * throws NullPointerException on length().
     */
    public static String toMagnetLink(final String link) {

        if (link.length() > 16 * 1024
                || !StringPredicatesKt.startsWith(link, "magnet:?", true)
                || extractInfoHash(link) == null
        ) {
            return null;
        }
        return link;
    }

    /**
     * Called by decodeFont only after its buffer checks pass; buf is the same object as
     * font.buffer, at position 0 with an array at offset 0.
     */
    public abstract FontResult decodeFontBuffer(FontBuffer font, ByteBuffer buf);

    /**
     * Rethrows any Throwable, checked or not, without wrapping it. T is erased at runtime, so the
     * original throwable propagates without being declared. The RuntimeException return type lets
     * callers write throw sneakyThrow(t) to end a path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

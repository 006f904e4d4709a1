/*
 * Holds a table of stroked 24-unit vector icons, built once in the static initializer from path
 * strings, and maps titles to keys of that table. SidebarIcon turns a section title into an icon
 * key and looks it up, falling back to the settings icon. It then renders the icon with the
 * theme's accent colour. iconForTitle picks a key by searching a lowercased title for keywords and
 * returns null when none match. Every key either method can return is present in the table.
 */
package unnamed;


import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class IconCatalog {
    /**
     * Maps icon key to built vector image. It is filled once during class initialization, and no
     * shown method modifies it.
     */
    public static final LinkedHashMap icons;

    public static final void SidebarIcon(String title, Modifier2 modifier, Composer composer, int changed) {
        int i;
        String name;
        composer.startRestartGroup(-1498992434);
        // When the caller left bits 1-2 at 0, this sets 4 if the composer reports the title
        // changed and 2 otherwise. For example, changed = 0 with a changed title gives i = 4.
        if ((changed & 6) == 0) {
            i = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // Same scheme for the modifier in bits 4-5: 32 when it changed, 16 when it did not.
        if ((changed & 48) == 0) {
            i |= composer.changed(modifier) ? 32 : 16;
        }
        // For i = 2 | 16 = 18, shouldExecute gets 0 and false because (18 & 19) == 18. For i = 4 |
        // 16 = 20 it gets 0 and true.
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            // String switch matching is exact and case-sensitive. Titles not listed pass through
            // unchanged as the key, so "search" stays "search".
            switch (title) {
                case "catalog":
                    name = "library";
                    break;
                case "nova":
                    name = "settings";
                    break;
                case "general":
                    name = "settings";
                    break;
                case "display":
                    name = "image";
                    break;
                case "projection":
                    name = "size";
                    break;
                case "system":
                    name = "settings";
                    break;
                case "connected_devices":
                    name = "inputs";
                    break;
                case "language_and_input":
                    name = "settings";
                    break;
                case "privacy_and_security":
                    name = "lock";
                    break;
                case "accessibility":
                    name = "info";
                    break;
                case "continuewatching":
                    name = "play";
                    break;
                default:
                    name = title;
                    break;
            }
            LinkedHashMap linkedHashMap = icons;
            VectorImage vectorIconEx = (VectorImage) linkedHashMap.get(name);
            // A key with no entry, such as an unlisted title like "about", renders the settings
            // icon instead.
            VectorImage vectorIcon = vectorIconEx == null ? (VectorImage) MapUtils.getValue("settings", linkedHashMap) : vectorIconEx;
            // Moves the modifier's bits 16/32 left by three into the 128/256 range and keeps only
            // bits within 896. For example, i = 20 gives 160 & 896 = 128, and OR 48 gives 176.
            IconRenderer.render(vectorIcon, modifier, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).accent, composer, ((i << 3) & 896) | 48);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, it stores a SidebarIconUpdate that captures the same title,
        // modifier and original changed flags.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new SidebarIconUpdate(title, modifier, changed, 9);
        }
    }

    public static final String iconForTitle(String title) {
        // A null title throws NullPointerException here, before any matching.
        title.getClass();
        // Locale.ROOT keeps the lowercasing independent of the device locale.
        String lowerCase = title.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        // Keyword groups are tested in a fixed order and the first hit wins, so a title matching
        // both the first group and a later group yields "delete". For example, a title containing
        // only "webdav" returns "sources". Only the "move" group adds a prefix test, and no match
        // returns null.
        return StringUtils.contains(lowerCase, "удали", false) ? "delete" : StringUtils.contains(lowerCase, "очистить", false) ? "delete" : StringUtils.contains(lowerCase, "отключить источник", false) ? "delete" : (StringUtils.contains(lowerCase, "перемест", false) || StringPredicatesKt.startsWith(lowerCase, "перед «", false)) ? "move" : StringUtils.contains(lowerCase, "переимен", false) ? "edit" : (StringUtils.contains(lowerCase, "добав", false) || StringUtils.contains(lowerCase, "подключить", false)) ? "add" : (StringUtils.contains(lowerCase, "список", false) || StringUtils.contains(lowerCase, "плейлист", false)) ? "list" : StringUtils.contains(lowerCase, "избран", false) ? "star" : StringUtils.contains(lowerCase, "обнов", false) ? "refresh" : (StringUtils.contains(lowerCase, "назад", false) || StringUtils.contains(lowerCase, "отмена", false)) ? "back" : (StringUtils.contains(lowerCase, "буфер", false) || StringUtils.contains(lowerCase, "magnet", false) || StringUtils.contains(lowerCase, ".torrent", false)) ? "torrents" : (StringUtils.contains(lowerCase, "файл", false) || StringUtils.contains(lowerCase, "smb", false) || StringUtils.contains(lowerCase, "webdav", false) || StringUtils.contains(lowerCase, "папка", false)) ? "sources" : (StringUtils.contains(lowerCase, "сохран", false) || StringUtils.contains(lowerCase, "готово", false) || StringUtils.contains(lowerCase, "выбрать", false)) ? "check" : (StringUtils.contains(lowerCase, "смотреть", false) || StringUtils.contains(lowerCase, "открыть", false)) ? "play" : StringUtils.contains(lowerCase, "главн", false) ? "home" : StringUtils.contains(lowerCase, "настро", false) ? "settings" : (StringUtils.contains(lowerCase, "сведения", false) || StringUtils.contains(lowerCase, "разреш", false)) ? "info" : null;
    }

    static {
        // Each pair is an icon key and a path-data string, parsed into path nodes by PathParser
        // below.
        Map mapK = MapUtils.mapOf(new HeaderPair("home", "M3 10L12 3L21 10M5 9V21H10V15H14V21H19V9"), new HeaderPair("search", "M16 10A6 6 0 1 1 4 10A6 6 0 1 1 16 10M15 15L21 21"), new HeaderPair("library", "M3 5H7V21H3ZM10 3H14V21H10ZM17 6L20 5L24 20L21 21Z"), new HeaderPair("live", "M4 7H20Q22 7 22 9V19Q22 21 20 21H4Q2 21 2 19V9Q2 7 4 7ZM8 2L12 6L16 2"), new HeaderPair("sources", "M3 6H10L12 9H21V20H3ZM3 6V4H10L12 6H20V9"), new HeaderPair("torrents", "M12 3V16M7 11L12 16L17 11M4 17V21H20V17"), new HeaderPair("apps", "M3 3H10V10H3ZM14 3H21V10H14ZM3 14H10V21H3ZM14 14H21V21H14Z"), new HeaderPair("store", "M4 8H20L21 21H3ZM8 8V6A4 4 0 0 1 16 6V8M9 14L12 17L15 14M12 11V17"), new HeaderPair("settings", "M4 6H20M4 12H20M4 18H20M8 3V9M16 9V15M10 15V21"), new HeaderPair("play", "M7 4L21 12L7 20Z"), new HeaderPair("add", "M12 4V20M4 12H20"), new HeaderPair("delete", "M4 6H20M9 6V3H15V6M6 6L7 21H17L18 6M10 10V17M14 10V17"), new HeaderPair("move", "M12 2V22M2 12H22M8 6L12 2L16 6M8 18L12 22L16 18M6 8L2 12L6 16M18 8L22 12L18 16"), new HeaderPair("list", "M8 5H21M8 12H21M8 19H21M3 5H4M3 12H4M3 19H4"), new HeaderPair("edit", "M4 16L16 4L20 8L8 20H4ZM14 6L18 10"), new HeaderPair("check", "M4 12L9 17L20 6"), new HeaderPair("back", "M15 5L8 12L15 19M8 12H22"), new HeaderPair("refresh", "M20 8A8 8 0 1 0 20 16M20 3V8H15"), new HeaderPair("star", "M12 3L15 9L22 10L17 15L18 22L12 18L6 22L7 15L2 10L9 9Z"), new HeaderPair("image", "M3 3H21V21H3ZM3 17L9 10L13 14L16 11L21 17M18 7A1 1 0 1 0 16 7A1 1 0 1 0 18 7"), new HeaderPair("sound", "M3 9H7L12 4V20L7 15H3ZM16 8Q20 12 16 16M19 5Q25 12 19 19"), new HeaderPair("mic", "M9 5A3 3 0 0 1 15 5V11A3 3 0 0 1 9 11ZM6 10V11A6 6 0 0 0 18 11V10M12 17V21M8 21H16"), new HeaderPair("brightness", "M16 12A4 4 0 1 1 8 12A4 4 0 1 1 16 12M12 1V4M12 20V23M1 12H4M20 12H23M4 4L6 6M18 18L20 20M4 20L6 18M18 6L20 4"), new HeaderPair("projector", "M3 8H21V19H3ZM19 13A3 3 0 1 1 13 13A3 3 0 1 1 19 13M6 12H9M6 15H9M7 19V21M17 19V21"), new HeaderPair("size", "M3 8V3H8M16 3H21V8M21 16V21H16M8 21H3V16M4 4L9 9M20 20L15 15"), new HeaderPair("inputs", "M8 3H21V21H8M3 12H15M11 8L15 12L11 16"), new HeaderPair("network", "M2 8Q12 0 22 8M5 12Q12 6 19 12M8 16Q12 12 16 16M12 20H12.1"), new HeaderPair("info", "M22 12A10 10 0 1 1 2 12A10 10 0 1 1 22 12M12 11V18M12 6V7"), new HeaderPair("lock", "M4 10H20V22H4ZM7 10V6A5 5 0 0 1 17 6V10M12 15V18"));
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapUtils.mapCapacity(mapK.size()));
        for (Map.Entry entry : (Set<Map.Entry>) mapK.entrySet()) {
            String str = (String) entry.getKey();
            // A new builder is made for each icon because the consumed check below rejects a
            // builder that was already used.
            VectorBuilder vectorBuilder = new VectorBuilder(str, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
            PathParser pathParser = new PathParser(7);
            // The node list is created if absent or cleared if present, so parse appends to an
            // empty list.
            ArrayList arrayList = (ArrayList) pathParser.nodes;
            if (arrayList == null) {
                arrayList = new ArrayList();
                pathParser.nodes = arrayList;
            } else {
                arrayList.clear();
            }
            pathParser.parse((String) entry.getValue(), arrayList);
            List nodes = (ArrayList) pathParser.nodes;
            // If the parser left no list, the icon gets an empty path rather than null.
            if (nodes == null) {
                nodes = EmptyList.INSTANCE;
            }
            // Each icon is a single stroked path in ColorValues.baseColor, added to the builder's
            // last group.
            SolidBrush stroke = new SolidBrush(ColorValues.baseColor);
            int defaultFillType = FillTypes.DEFAULT;
            if (vectorBuilder.consumed) {
                Failures.failState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            // Stroked path added to the builder's current (last) group.
            ((VectorGroup) CollectionUtils.getFromEnd(1, vectorBuilder.groupStack)).children.add(new PathNode("", nodes, 0, null, 1.0F, stroke, 1.0F, 1.7F, 1, 1, 4.0F, 0.0F, 1.0F, 0.0F));
            linkedHashMap.put(str, vectorBuilder.build());
        }
        // The map is assigned only after every entry is built. An exception while parsing or
        // building aborts class initialization.
        icons = linkedHashMap;
    }
}

/*
 * Renders the publications screen into a composer: an optional in-progress panel, then a summary
 * of every publication when title is null or the detail view of selectedPublication otherwise, and
 * finally the permission, check and done buttons. invoke casts its three arguments to the scope,
 * the composer and the change flags. It then either emits all of this content or skips to the
 * group end when the composer reports nothing to recompose. Each conditional block opens a keyed
 * group in both branches and closes it afterwards, so the nesting matches on every pass. Click
 * handlers built from callbacks live in remembered slots and are rebuilt only when their inputs
 * change or the slot is empty.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

// Composable content of the publications screen.
public final class PublicationsScreen implements Function3 {

    /**
     * Drives three things: the top progress panel, the label of the check button, and the
     * CheckAction built for that button.
     */
    public final boolean checking;
    public final PublicationsState state;
    /**
     * Read only when title is non-null; it may be null, and then the detail view falls back to
     * title and omits all per-publication blocks.
     */
    public final Publication selectedPublication;
    /**
     * Compared with a publication's packageName: when they are equal, channel toggles are hidden
     * and a muted notice is shown in their place.
     */
    public final String groupName;
    public final Function1 onOpenApp;    // Publication -> ...
    public final Function1 onToggleMain; // channel id (Long) -> ...
    /**
     * Holds channel ids as strings; invoke converts each channel id with String.valueOf before the
     * contains check.
     */
    public final Set mainScreenIds;
    public final boolean hasTvPermission;
    public final ClickAction onRequestPermission;
    public final ClickAction onCheck;
    public final ClickAction onDone;
    /**
     * Used both for the button on each list row and for the show-all button in the detail view.
     */
    public final Function1 onShowAll;
    /**
     * Null selects the list of all publications; any other value, even an empty string, selects
     * the detail view.
     */
    public final String title;

    /**
     * The parameter order differs from the field order (title is second, mainScreenIds is near the
     * end), so positional callers must follow this signature and not the field list.
     */
    public PublicationsScreen(boolean checking, String title, PublicationsState state,
            Publication selectedPublication, String groupName, Function1 onOpenApp,
            Function1 onShowAll, boolean hasTvPermission, ClickAction onRequestPermission,
            ClickAction onCheck, ClickAction onDone, Set mainScreenIds,
            Function1 onToggleMain) {

        this.checking = checking;
        this.title = title;
        this.state = state;
        this.selectedPublication = selectedPublication;
        this.groupName = groupName;
        this.onOpenApp = onOpenApp;
        this.onShowAll = onShowAll;
        this.hasTvPermission = hasTvPermission;
        this.onRequestPermission = onRequestPermission;
        this.onCheck = onCheck;
        this.onDone = onDone;
        this.mainScreenIds = mainScreenIds;
        this.onToggleMain = onToggleMain;
    }

    /**
     * Composable body: p1 is the scope, p2 the composer and p3 the change flags. It returns
     * Unit.INSTANCE whether content is emitted or skipped.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposeScope scope = (ComposeScope) p1;
        Composer composer = (Composer) p2;
        int flags = ((Integer) p3).intValue();

        // Throws NullPointerException if the scope is null; the scope is not used anywhere else.
        scope.getClass();
        // The second argument is false only when bit 16 is set and bit 1 is clear. Flags 16 give
        // 16 & 17 = 16, hence false; flags 17 or 0 give true. When the composer declines, the else
        // branch skips the whole group.
        if (composer.shouldRecompose(flags & 1, (flags & 17) != 16)) {
            // Both branches start a group, so the endGroup below always pairs with exactly one
            // start.
            if (checking) {
                // Accent-coloured progress panel, shown above either mode while a check runs.
                composer.startGroup(579272835);
                TextComposables.renderTitledPanel("\u041f\u0440\u043e\u0432\u0435\u0440\u044f\u044e \u043f\u0443\u0431\u043b\u0438\u043a\u0430\u0446\u0438\u0438\u2026", null,
                        ((LauncherPalette) composer.consume(LauncherTheme.shapes)).accent, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
            } else {
                composer.startGroup(776566881);
            }
            composer.endGroup(false);

            // The fields are copied to locals once, and both modes then use these copies.
            String title = this.title;
            PublicationsState state = this.state;
            Function1 onShowAll = this.onShowAll;

            // The remembered-action blocks treat this marker as a slot with nothing stored yet and
            // build a fresh action for it.
            EmptyMarker key = ComposerKeys.empty;
            ColumnSpec weightModifier = ColumnSpec.INSTANCE;

            // The mode is decided by title alone, before selectedPublication is looked at.
            if (title == null) {
                // All publications list
                composer.startGroup(777723615);
                PublicationCatalog catalog = state.catalog;
                // The app count is the size of the list. The channel, card and continue counts
                // come from stored catalog fields and are not derived from the list.
                int appCount = catalog.apps.size();
                int channelCount = catalog.channelCount;
                int cardCount = catalog.cardCount;
                int continueCount = catalog.continueCount;

                // Builds a two-line summary. For example, 5 apps, 9 channels, 40 cards and 2
                // continue entries put 5 and 9 on the first line and 40 and 2 on the second, each
                // after its fixed label.
                StringBuilder sb = LayoutUtils.concat("\u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0439: ", appCount, " \u00b7 \u043a\u0430\u043d\u0430\u043b\u043e\u0432: ", channelCount, "\n\u041a\u0430\u0440\u0442\u043e\u0447\u0435\u043a: ");
                sb.append(cardCount).append(" \u00b7 \u00ab\u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c \u043f\u0440\u043e\u0441\u043c\u043e\u0442\u0440\u00bb: ").append(continueCount);

                TextComposables.renderTitledPanel(sb.toString(), Sizing.weight(weightModifier, 1.0f), ((LauncherPalette) composer.consume(LauncherTheme.shapes)).text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);

                // A blank status message shows nothing, but it still opens the shared empty group
                // key so the group count stays the same.
                if (!StringUtils.isBlank(state.statusMessage)) {
                    composer.startGroup(579287102);
                    TextComposables.renderTitledPanel(state.statusMessage, null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.startGroup(776566881);
                }
                composer.endGroup(false);

                // Render publication list rows
                composer.startGroup(579290427);
                // Each app gets a button followed by a muted info panel; an empty list emits only
                // the enclosing group.
                Iterator iter = catalog.apps.iterator();
                while (iter.hasNext()) {
                    Publication pub = (Publication) iter.next();
                    String pid = pub.label;

                    // The non-short-circuit | runs both change checks on every pass, so the second
                    // check is not skipped when the first already reports a change.
                    boolean changed = composer.changed(onShowAll) | composer.changedInstance(pub);
                    Object rememberedAction = composer.rememberedValue();
                    // The stored action is reused unless the callback or the publication changed
                    // or nothing is stored yet. The new PermissionAction captures onShowAll and
                    // this publication with 0 as its third argument, while the open button in the
                    // detail view passes 1.
                    if (changed || rememberedAction == key) {
                        rememberedAction = new PermissionAction(onShowAll, pub, 0);
                        composer.updateRememberedValue(rememberedAction);
                    }

                    ActionButton.render(pid, (ClickAction) rememberedAction, Sizing.weight(weightModifier, 1.0f), composer, 384, 0);

                    // The row text joins the channel, card and continue counts with fixed
                    // separators, then adds a newline and the formatted update time. For example,
                    // counts 3, 12 and 1 appear in that order before the date.
                    String updatedText = DateFormatter.format(pub.updatedAt);
                    StringBuilder rowSb = new StringBuilder().append(pub.channelCount).append(" \u043a\u0430\u043d\u0430\u043b\u043e\u0432 \u00b7 ").append(pub.cardCount).append(" \u043a\u0430\u0440\u0442\u043e\u0447\u0435\u043a \u00b7 ").append(pub.continueCount);
                    String rowText = ScanWorker.appendAndBuild(rowSb, " \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0435\u043d\u0438\u0439\n", updatedText);

                    TextComposables.renderTitledPanel(rowText, Sizing.weight(weightModifier, 1.0f), ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
                }
                composer.endGroup(false);

                // A fixed muted note follows all the rows and closes the list mode.
                TextComposables.renderTitledPanel("\u041f\u0440\u043e\u0432\u0435\u0440\u044f\u044e\u0442\u0441\u044f \u043e\u0431\u0449\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b\u0435 \u043f\u0443\u0431\u043b\u0438\u043a\u0430\u0446\u0438\u0438 Android TV, \u0432\u043a\u043b\u044e\u0447\u0430\u044f \u043f\u0443\u0441\u0442\u044b\u0435 \u043a\u0430\u043d\u0430\u043b\u044b \u0438 \u00ab\u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c \u043f\u0440\u043e\u0441\u043c\u043e\u0442\u0440\u00bb. \u041b\u0438\u0447\u043d\u044b\u0435 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0438 \u0438 \u0437\u0430\u043a\u0440\u044b\u0442\u044b\u0435 \u0431\u0430\u0437\u044b \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0439 \u043d\u0435 \u0447\u0438\u0442\u0430\u044e\u0442\u0441\u044f. \u0415\u0441\u043b\u0438 \u043f\u0443\u0431\u043b\u0438\u043a\u0430\u0446\u0438\u0438 \u043d\u0435 \u0432\u0438\u0434\u043d\u044b, \u044d\u0442\u043e \u043d\u0435 \u043e\u0437\u043d\u0430\u0447\u0430\u0435\u0442, \u0447\u0442\u043e \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0438\u0445 \u043d\u0435 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u0442.", null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                composer.endGroup(false);

            } else {
                // Single publication detail mode
                composer.startGroup(778971055);
                Publication pub = this.selectedPublication;
                // With no selected publication, the header falls back to the title text and the
                // next line shows a fixed message in place of an update time.
                String pubTitle = pub != null ? pub.label : title;

                TextComposables.renderTitledPanel(pubTitle, null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);

                String lastUpdatedText = pub != null
                        ? DateFormatter.format(pub.updatedAt)
                        : "\u0414\u0430\u043d\u043d\u044b\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u0438\u0437\u043c\u0435\u043d\u0438\u043b\u0438\u0441\u044c. \u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u0435 \u043f\u0440\u043e\u0432\u0435\u0440\u043a\u0443.";
                TextComposables.renderTitledPanel(lastUpdatedText, null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);

                // The counts, channels, notices and open button exist only for a selected
                // publication; otherwise only the two header lines and the show-all button follow.
                if (pub != null) {
                    // The package name, not the label, is the key for channel filtering and for
                    // both groupName comparisons below.
                    String pid = pub.packageName;
                    composer.startGroup(779220729);

                    int previewCount = pub.previewCount, tvChannelCount = pub.tvChannelCount, cardCount = pub.cardCount, launchableCount = pub.launchableCount, skippedCount = pub.skippedCount, continueCount = pub.continueCount;
                    // Four-line summary: preview and TV channel counts, then card and launchable
                    // counts, then the skipped count, then the continue count. For example, the
                    // values 2, 1, 30, 25, 3 and 4 appear in that order.
                    StringBuilder pubSb = LayoutUtils.concat("\u041f\u043e\u0434\u0431\u043e\u0440\u043a\u0438: ", previewCount, " \u00b7 TV-\u043a\u0430\u043d\u0430\u043b\u044b: ", tvChannelCount, "\n\u041a\u0430\u0440\u0442\u043e\u0447\u0435\u043a: ");
                    TextFormat.appendPair(pubSb, cardCount, ", \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u043e \u0434\u043b\u044f \u0437\u0430\u043f\u0443\u0441\u043a\u0430: ", launchableCount, "\n\u041f\u0440\u043e\u043f\u0443\u0449\u0435\u043d\u043e \u043d\u0435\u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u044b\u0445: ");
                    pubSb.append(skippedCount).append("\n\u00ab\u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c \u043f\u0440\u043e\u0441\u043c\u043e\u0442\u0440\u00bb: ").append(continueCount);

                    TextComposables.renderTitledPanel(pubSb.toString(), Sizing.weight(weightModifier, 1.0f), ((LauncherPalette) composer.consume(LauncherTheme.shapes)).text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);

                    // Render channels for this publication
                    composer.startGroup(579340186);
                    Iterable channels = state.catalog.channels;
                    // Filtering copies matching channels into a new list in catalog order;
                    // channels of other packages are dropped, and the catalog itself is not
                    // modified.
                    List filtered = new ArrayList();
                    for (Object ch : channels) {
                        if (((ContainerRecord) ch).packageName.equals(pid)) {
                            filtered.add(ch);
                        }
                    }
                    Iterator iter2 = filtered.iterator();
                    while (iter2.hasNext()) {
                        ContainerRecord ch = (ContainerRecord) iter2.next();

                        // Preview channels show their total and matching program counts, such as
                        // 10 and 7; any other kind gets one fixed line instead.
                        String chInfo = ch.type == ChannelKind.PREVIEW
                                ? ch.programsTotal + " \u043a\u0430\u0440\u0442\u043e\u0447\u0435\u043a \u00b7 " + ch.programsMatching + " \u0434\u043b\u044f \u0437\u0430\u043f\u0443\u0441\u043a\u0430"
                                : "TV-\u043a\u0430\u043d\u0430\u043b, \u043d\u0435 \u043f\u043e\u0434\u0431\u043e\u0440\u043a\u0430 Android TV";

                        String chName = ch.displayName;
                        // Blank names are replaced with a fixed fallback, so the first line of the
                        // panel always has text.
                        if (StringUtils.isBlank(chName)) {
                            chName = "\u0411\u0435\u0437 \u043d\u0430\u0437\u0432\u0430\u043d\u0438\u044f";
                        }

                        // Three lines: the name, the info line, and the channel state formatted by
                        // DateFormatter.
                        String chText = chName + "\n" + chInfo + "\n" + DateFormatter.format(ch.state);
                        TextComposables.renderTitledPanel(chText, Sizing.weight(weightModifier, 1.0f), ((LauncherPalette) composer.consume(LauncherTheme.shapes)).text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);

                        // An error on one channel adds an accent warning under that channel only,
                        // and the loop goes on rendering the rest.
                        if (ch.error != null) {
                            composer.startGroup(-316854618);
                            TextComposables.renderTitledPanel("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u043e\u043b\u043d\u043e\u0441\u0442\u044c\u044e \u043f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c \u043f\u0443\u0431\u043b\u0438\u043a\u0430\u0446\u0438\u044e. \u041e\u0441\u0442\u0430\u043b\u044c\u043d\u044b\u0435 \u043a\u0430\u043d\u0430\u043b\u044b \u043f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u044b \u043d\u0435\u0437\u0430\u0432\u0438\u0441\u0438\u043c\u043e.", null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                        } else {
                            composer.startGroup(-1236134693);
                        }
                        composer.endGroup(false);

                        // The main-screen toggle appears only for preview channels whose package
                        // differs from groupName.
                        if (ch.type == ChannelKind.PREVIEW && !Equality.areEqual(pid, this.groupName)) {
                            composer.startGroup(-1232331706);
                            // Converting the id to a string lets it match the string-keyed set;
                            // for example, id 42 is looked up as "42".
                            String idStr = String.valueOf(ch.id);
                            // The channel's membership in the set picks which of two fixed labels
                            // is shown.
                            String toggleLabel = this.mainScreenIds.contains(idStr)
                                    ? "\u25cb \u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u043d\u0430 \u0433\u043b\u0430\u0432\u043d\u043e\u0439"
                                    : "\u2713 \u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u043d\u0430 \u0433\u043b\u0430\u0432\u043d\u043e\u0439";

                            // This block uses changed(ch) where the others use changedInstance.
                            // The TaskLambda, built with 8, the callback and this channel, is
                            // rebuilt when either of them changes.
                            boolean changed2 = composer.changed(this.onToggleMain) | composer.changed(ch);
                            Object action2 = composer.rememberedValue();
                            if (changed2 || action2 == key) {
                                action2 = new TaskLambda(8, this.onToggleMain, ch);
                                composer.updateRememberedValue(action2);
                            }

                            ActionButton.render(toggleLabel, (ClickAction) action2, Sizing.weight(weightModifier, 1.0f), composer, 384, 0);
                        } else {
                            composer.startGroup(-1236134693);
                        }
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);

                    // Any errors recorded for the publication add one accent notice, separate from
                    // the per-channel warnings above.
                    if (!((Collection) pub.errors).isEmpty()) {
                        composer.startGroup(579373266);
                        TextComposables.renderTitledPanel("\u0415\u0441\u0442\u044c \u043e\u0448\u0438\u0431\u043a\u0438 \u0447\u0442\u0435\u043d\u0438\u044f. \u041f\u043e\u043a\u0430\u0437\u0430\u043d\u044b \u0432\u0441\u0435 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b\u0435 \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u044b; \u043f\u0440\u0430\u0432\u0430 \u0438 \u043f\u0443\u0431\u043b\u0438\u043a\u0430\u0446\u0438\u0438 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0439 \u043d\u0435 \u0438\u0437\u043c\u0435\u043d\u044f\u043b\u0438\u0441\u044c.", null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    } else {
                        composer.startGroup(776566881);
                    }
                    composer.endGroup(false);

                    // This is the same condition that suppressed the toggles: for the groupName
                    // package, a muted notice stands in for them.
                    if (Equality.areEqual(pid, this.groupName)) {
                        composer.startGroup(579379429);
                        TextComposables.renderTitledPanel("\u0421\u043e\u0431\u0441\u0442\u0432\u0435\u043d\u043d\u044b\u0435 IPTV-\u043a\u0430\u043d\u0430\u043b\u044b \u0443\u043f\u0440\u0430\u0432\u043b\u044f\u044e\u0442\u0441\u044f \u0432 \u043c\u0435\u0434\u0438\u0430\u0442\u0435\u043a\u0435 \u0438 \u043d\u0435 \u0434\u0443\u0431\u043b\u0438\u0440\u0443\u044e\u0442\u0441\u044f \u043e\u0442\u0434\u0435\u043b\u044c\u043d\u044b\u043c\u0438 \u0440\u044f\u0434\u0430\u043c\u0438.", null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    } else {
                        composer.startGroup(776566881);
                    }
                    composer.endGroup(false);

                    // The open-app action mirrors the list rows' action, but it wraps onOpenApp
                    // and passes 1 as the third argument.
                    boolean changed2 = composer.changed(this.onOpenApp) | composer.changedInstance(pub);
                    Object openAction = composer.rememberedValue();
                    if (changed2 || openAction == key) {
                        openAction = new PermissionAction(this.onOpenApp, pub, 1);
                        composer.updateRememberedValue(openAction);
                    }

                    ActionButton.render("\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435", (ClickAction) openAction, Sizing.weight(weightModifier, 1.0f), composer, 390, 0);

                } else {
                    composer.startGroup(776566881);
                }
                composer.endGroup(false);

                // Keyed on onShowAll alone, because the show-all action captures nothing else.
                boolean changed3 = composer.changed(onShowAll);
                Object showAllAction = composer.rememberedValue();
                if (changed3 || showAllAction == key) {
                    showAllAction = new ShowAllAction(onShowAll, 0);
                    composer.updateRememberedValue(showAllAction);
                }

                ActionButton.render("\u0412\u0441\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f", (ClickAction) showAllAction, Sizing.weight(weightModifier, 1.0f), composer, 390, 0);
                // Closes the detail-mode group, which is shown whether or not a publication is
                // selected.
                composer.endGroup(false);
            }

            // The permission button appears only while the permission is missing. Its handler is
            // passed straight through, without a remembered wrapper.
            if (!this.hasTvPermission) {
                composer.startGroup(579391414);
                Modifier2 mod = Sizing.weight(weightModifier, 1.0f);
                ActionButton.render("\u0420\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u044c \u0447\u0442\u0435\u043d\u0438\u0435 TV-\u043a\u0430\u043d\u0430\u043b\u043e\u0432", this.onRequestPermission, mod, composer, 390, 0);
            } else {
                composer.startGroup(776566881);
            }
            composer.endGroup(false);

            // The label switches between two fixed texts with checking. The CheckAction is rebuilt
            // when checking flips or onCheck changes, so it always captures the current flag.
            String checkLabel = checking ? "\u041f\u0440\u043e\u0432\u0435\u0440\u043a\u0430\u2026" : "\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u0432\u0441\u0435 \u043f\u0443\u0431\u043b\u0438\u043a\u0430\u0446\u0438\u0438";
            boolean changed4 = composer.changed(checking) | composer.changed(this.onCheck);
            Object checkAction = composer.rememberedValue();
            if (changed4 || checkAction == key) {
                checkAction = new CheckAction(checking, this.onCheck, 0);
                composer.updateRememberedValue(checkAction);
            }

            ActionButton.render(checkLabel, (ClickAction) checkAction, Sizing.weight(weightModifier, 1.0f), composer, 384, 0);

            Modifier2 doneMod = Sizing.weight(weightModifier, 1.0f);
            // The done button is always shown and calls onDone directly.
            ActionButton.render("\u0413\u043e\u0442\u043e\u0432\u043e", this.onDone, doneMod, composer, 390, 0);

        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}

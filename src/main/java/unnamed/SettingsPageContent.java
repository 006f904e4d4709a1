/*
 * Draws one of five settings blocks, with the branch chosen by the variant field. The three object
 * fields carry different types per branch and are typed only by casts inside invoke. Every branch
 * reads the scope, composer and flags arguments, then either draws or calls skipToGroupEnd. Click
 * actions are cached in the composer's remembered slots and rebuilt only when their inputs change
 * or the slot still holds the empty sentinel. Branch 1 sizes a grid by available width; branches
 * 2, 3 and default build button lists from channels, playlist sources and change intervals.
 */
package unnamed;

import unnamed.GridItem;

import unnamed.ObservableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Composable content blocks of the settings screens; {@link #variant} selects which block is drawn.
 */
public final class SettingsPageContent implements Function3
{
    /**
     * Values 0 to 3 pick their own branch; any other value falls into the default branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * A field holding the wrong type fails with a ClassCastException only when that branch is
     * drawn.
     */
    public final Object third;
    
    /**
     * The positional order is first, third, second, unlike the general constructor, which takes
     * first, second, third.
     */
    public SettingsPageContent(final HomePanelIcon first, final Function1 third, final ComposableLambda2 second) {
        this.variant = 1;
        this.first = first;
        this.third = third;
        this.second = second;
    }
    
    public SettingsPageContent(final Object first, final Object second, final Object third, final int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        final Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns while a slot has not yet been filled.
        final ComposeEmpty empty = ComposerKeys.EMPTY;
        switch (this.variant) {
            case 0: {
                final String title = (String) this.first;
                final String key = (String) this.second;
                final Action1 onClick = (Action1) this.third;
                final ComposeScope composeScope = (ComposeScope) o;
                final Composer composer = (Composer) o2;
                final int flags = (Integer) o3;
                composeScope.getClass();
                // The body is skipped only when bit 4 is set and bit 0 clear: flags 0x10 skips,
                // while 0x11 or 0x00 draws.
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    // The row is marked selected only when the key equals "theme".
                    final boolean selected = Equality.areEqual(key, "theme");
                    final boolean changed = composer.changed(onClick);
                    Object value = composer.rememberedValue();
                    // A new BoundAction is stored only when onClick changed or nothing was
                    // remembered yet.
                    if (changed || value == empty) {
                        value = new BoundAction(onClick, 2);
                        composer.updateRememberedValue(value);
                    }
                    ResultKt.SettingsRow(title, selected, (ClickAction) value, null, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final HomePanelIcon state = (HomePanelIcon) this.first;
                final Function1 callback = (Function1) this.third;
                final ComposableLambda2 content = (ComposableLambda2) this.second;
                final ConstraintsScope scope = (ConstraintsScope) o;
                final Composer composer = (Composer) o2;
                int flags = (Integer) o3;
                scope.getClass();
                // When neither bit 1 nor bit 2 is set, this records 4 if the scope changed and 2
                // if not; the skip check below reads those bits.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                // For example, flags 0x12 (scope unchanged, bit 4 set, bit 0 clear) skips drawing.
                if (composer.shouldExecute(flags & 0x1, (flags & 0x13) != 0x12)) {
                    final Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
                    // Forty is subtracted from the maximum width before converting to pixels, and
                    // a negative result is clamped to 0.
                    final int availableWidth = density.roundToPx(scope.maxWidth() - 40.0F);
                    final int width = availableWidth >= 0 ? availableWidth : 0;
                    final int cellWidth = density.roundToPx(230.0F);
                    final int spacing = density.roundToPx(16.0F);
                    // number of 230dp cells with 16dp gaps that fit into the available width, at least one
                    final int fitting = (width + spacing) / (cellWidth + spacing);
                    // At density 1 with a width of 500, (500 + 16) / (230 + 16) = 516 / 246 = 2
                    // columns; a width of 100 gives 116 / 246 = 0, so the value stays 1.
                    int columns = 1;
                    if (fitting >= 1) {
                        columns = fitting;
                    }
                    final GridItem cells = new GridItem(230.0F);
                    final Modifier2 fill = SizeModifiers.fillMaxSize(modifier, 1.0F);
                    final SpacedArrangement verticalSpacing = new SpacedArrangement(16.0F, new HorizontalAlignment(24));
                    final SpacedArrangement horizontalSpacing = new SpacedArrangement(16.0F, new HorizontalAlignment(24));
                    final PaddingInsets padding = new PaddingInsets(20.0F, 20.0F, 20.0F, 32.0F);
                    // The bitwise | runs all four checks every time instead of stopping at the
                    // first true one.
                    final boolean changed = composer.changedInstance(state) | composer.changed(callback)
                            | composer.changed(content) | composer.changedInt(columns);
                    Object gridContent = composer.rememberedValue();
                    if (changed || gridContent == empty) {
                        // The column count is part of the content, so a width change that alters
                        // the count produces new grid content.
                        gridContent = new GridContent(state, callback, content, columns, 2);
                        composer.updateRememberedValue(gridContent);
                    }
                    LazyGrids.verticalGrid(cells, fill, null, padding, verticalSpacing, horizontalSpacing, null, false, null,
                            (Function1) gridContent, composer, 1772592, 916);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                final Iterable channels = (List) this.first;
                final ObservableState firstState = (ObservableState) this.second;
                final ObservableState secondState = (ObservableState) this.third;
                final ComposeScope scope = (ComposeScope) o;
                final Composer composer = (Composer) o2;
                final int flags = (Integer) o3;
                scope.getClass();
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    // There is no changed check, so the action built on the first draw, with the
                    // states captured then, is kept for later draws.
                    Object allAction = composer.rememberedValue();
                    if (allAction == empty) {
                        allAction = new PairAction(firstState, secondState, 8);
                        composer.updateRememberedValue(allAction);
                    }
                    // The fixed-label button comes first, at full width, above the group buttons.
                    ActionButton.render("\u0412\u0441\u0435 \u043a\u0430\u043d\u0430\u043b\u044b", (ClickAction) allAction,
                            SizeModifiers.fillMaxWidth(modifier, 1.0F), composer, 438, 0);
                    // Channels whose enabled flag is false contribute no group.
                    final ArrayList enabledChannels = new ArrayList<>();
                    for (final Object item : channels) {
                        if (((IptvChannelEntry) item).enabled) {
                            enabledChannels.add(item);
                        }
                    }
                    final ArrayList groups = new ArrayList<>(CollectionUtils.sizeOrDefault(enabledChannels));
                    final int size = enabledChannels.size();
                    int i = 0;
                    while (i < size) {
                        final Object item = enabledChannels.get(i);
                        i++;
                        groups.add(((IptvChannelEntry) item).group);
                    }
                    // Blank group names are dropped.
                    final ArrayList namedGroups = new ArrayList<>();
                    final int groupCount = groups.size();
                    int j = 0;
                    while (j < groupCount) {
                        final Object group = groups.get(j);
                        j++;
                        if (!StringUtils.isBlank((String) group)) {
                            namedGroups.add(group);
                        }
                    }
                    // Going through a set and then sorting draws each group once, in sorted order;
                    // for example, News, blank, Kids, News becomes Kids, News.
                    for (final String group : (List<String>) CollectionUtils.sorted(
                            CollectionUtils.toList(CollectionUtils.toMutableSet(namedGroups)))) {
                        // Each button rebuilds its action only when its own group string changed.
                        final boolean changed = composer.changed(group);
                        Object action = composer.rememberedValue();
                        if (changed || action == empty) {
                            action = new GroupSelectAction(group, firstState, secondState, 0);
                            composer.updateRememberedValue(action);
                        }
                        ActionButton.render(group, (ClickAction) action, SizeModifiers.fillMaxWidth(modifier, 1.0F),
                                composer, 384, 0);
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                final ObservableState sources = (ObservableState) this.first;
                final ObservableState firstState = (ObservableState) this.second;
                final ObservableState secondState = (ObservableState) this.third;
                final ComposeScope scope = (ComposeScope) o;
                final Composer composer = (Composer) o2;
                final int flags = (Integer) o3;
                scope.getClass();
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    final Iterable allSources = (List) sources.getValue();
                    final ArrayList playlists = new ArrayList<>();
                    for (final Object item : allSources) {
                        // Only sources whose kind equals "playlist" are listed.
                        if (Equality.areEqual(((MediaSource) item).kind, "playlist")) {
                            playlists.add(item);
                        }
                    }
                    // An empty list draws a muted text panel inside one replace group. Otherwise
                    // an empty group with another key is started, and the endReplaceGroup below
                    // closes whichever one was opened.
                    if (playlists.isEmpty()) {
                        composer.startReplaceGroup(-2087253905);
                        NovaHelpers.renderTitledPanel("\u0414\u043e\u0431\u0430\u0432\u043b\u0435\u043d\u043d\u044b\u0445 \u043f\u043b\u0435\u0439\u043b\u0438\u0441\u0442\u043e\u0432 \u043f\u043e\u043a\u0430 \u043d\u0435\u0442",
                                null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    }
                    else {
                        composer.startReplaceGroup(-297757697);
                    }
                    composer.endReplaceGroup(false);
                    // The playlist buttons sit in their own replace group, separate from the
                    // empty-state panel.
                    composer.startReplaceGroup(-2087250851);
                    final int size = playlists.size();
                    int i = 0;
                    while (i < size) {
                        final Object item = playlists.get(i);
                        i++;
                        final MediaSource source = (MediaSource) item;
                        final String title = source.title;
                        // Each action is keyed on its source, so editing one source rebuilds only
                        // that button's action.
                        final boolean changed = composer.changed(source);
                        Object action = composer.rememberedValue();
                        if (changed || action == empty) {
                            action = new SourceSelectAction(source, firstState, secondState, 17);
                            composer.updateRememberedValue(action);
                        }
                        ActionButton.render(title, (ClickAction) action, SizeModifiers.fillMaxWidth(modifier, 1.0F),
                                composer, 384, 0);
                    }
                    composer.endReplaceGroup(false);
                    // Built once and never rebuilt, bound to secondState.
                    Object addAction = composer.rememberedValue();
                    if (addAction == empty) {
                        addAction = new StateAction(secondState, 13);
                        composer.updateRememberedValue(addAction);
                    }
                    ActionButton.render("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043f\u043b\u0435\u0439\u043b\u0438\u0441\u0442",
                            (ClickAction) addAction, SizeModifiers.fillMaxWidth(modifier, 1.0F), composer, 438, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final SharedPreferences preferences = (SharedPreferences) this.first;
                final ObservableState current = (ObservableState) this.second;
                final ObservableState firstState = (ObservableState) this.third;
                final ComposeScope scope = (ComposeScope) o;
                final Composer composer = (Composer) o2;
                final int flags = (Integer) o3;
                scope.getClass();
                if (composer.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    composer.startReplaceGroup(1581503672);
                    // Every ChangeInterval entry becomes one button; the entry equal to current's
                    // value gets a fixed prefix before its label.
                    for (final ChangeInterval interval : (Iterable<ChangeInterval>) ChangeInterval.ENTRIES) {
                        final String label = (interval == (ChangeInterval) current.getValue() ? "\u2713 " : "")
                                .concat(interval.label);
                        // The action is rebuilt when the interval ordinal or the preferences
                        // instance changes; the two states are not checked.
                        final boolean changed = composer.changedInt(interval.ordinal()) | composer.changedInstance(preferences);
                        Object action = composer.rememberedValue();
                        if (changed || action == empty) {
                            final IntervalSelectAction select =
                                    new IntervalSelectAction(interval, preferences, current, firstState, 7);
                            composer.updateRememberedValue(select);
                            action = select;
                        }
                        ActionButton.render(label, (ClickAction) action, SizeModifiers.fillMaxWidth(modifier, 1.0F),
                                composer, 384, 0);
                    }
                    composer.endReplaceGroup(false);
                    // A fixed explanatory text in the muted palette color, drawn below the
                    // interval buttons.
                    NovaHelpers.renderTitledPanel("\u0421\u043f\u0438\u0441\u043e\u043a \u043f\u0443\u0431\u043b\u0438\u043a\u0430\u0446\u0438\u0439 \u043e\u0431\u043d\u043e\u0432\u043b\u044f\u0435\u0442\u0441\u044f \u043d\u0435 \u0447\u0430\u0449\u0435 \u0440\u0430\u0437\u0430 \u0432 12 \u0447\u0430\u0441\u043e\u0432. \u041a\u0430\u0440\u0442\u0438\u043d\u043a\u0438 \u043c\u0435\u043d\u044f\u044e\u0442\u0441\u044f \u0441 \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u043c \u0438\u043d\u0442\u0435\u0440\u0432\u0430\u043b\u043e\u043c. \u0414\u043e\u0441\u0442\u0443\u043f\u043d\u043e\u0441\u0442\u044c \u0437\u0430\u0432\u0438\u0441\u0438\u0442 \u043e\u0442 Reddit \u0438 \u0441\u0435\u0442\u0438.",
                            null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).textMuted, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    // Remembered once and bound to firstState.
                    Object backAction = composer.rememberedValue();
                    if (backAction == empty) {
                        backAction = new StateAction(firstState, 18);
                        composer.updateRememberedValue(backAction);
                    }
                    // Unlike the other buttons, this one gets no full-width modifier.
                    ActionButton.render("\u041d\u0430\u0437\u0430\u0434", (ClickAction) backAction, null, composer, 54, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

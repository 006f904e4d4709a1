/*
 * Collects composable entries and renders them in insertion order inside one restartable group,
 * passing the same colors to each entry.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

public final class ContentSlotList {
    public final EntryList entries = new EntryList();

    public static void addEntry(ContentSlotList list, Function2 block, ComposableLambda2 content, ClickAction click, int i) {
        // Bit 8 of i marks content as omitted, and in that case null is stored instead.
        ComposableLambda2 resolvedContent = (i & 8) != 0 ? null : content;
        EntryList entries = list.entries;
        SettingsContentLambda entryContent = new SettingsContentLambda(block, list, resolvedContent, click, 2);
        entries.add(new ComposableLambda2(-1789283891, true, entryContent));
    }

    public final void renderEntries(CardColors colors, Composer composer, int changed) {
        composer.startRestartGroup(-798501095);
        // Bits 4 and 2 record whether colors changed, and bits 32 and 16 whether this list did;
        // both are merged with the caller's changed bits.
        int dirty = (composer.changed(colors) ? 4 : 2) | changed | (composer.changed(this) ? 32 : 16);
        // (dirty & 0x13) equals 18 only when both "unchanged" bits (2 and 16) are set and bit 1 is
        // clear; only then may the body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EntryList entries = this.entries;
            int size = entries.size();
            int i = 0;
            for (; i < size; i++) {
                ((Function3) entries.get(i)).invoke(colors, composer, Integer.valueOf(dirty & 0xe));
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores a LambdaDispatcher built from the original changed bits, this list and colors
            // as the scope's restart block.
            scope.block = new LambdaDispatcher(changed, 2, this, colors);
        }
    }
}

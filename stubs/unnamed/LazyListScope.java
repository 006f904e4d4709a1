package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for Compose foundation: the receiver of a LazyColumn's content, which lists the items.
 * The stand-in composes every item (no virtualization), each in a group keyed by its key. It is
 * also the item scope (LazyItemScope) handed to each item's content.
 */
public final class LazyListScope implements ComposeScope {
    /** One items(...) call: count items, their keys and their content. */
    public static final class Block {
        public final int count;
        public final Function1 key;
        public final Function4 content;

        Block(int count, Function1 key, Function4 content) {
            this.count = count;
            this.key = key;
            this.content = content;
        }
    }

    public final ArrayList<Block> blocks = new ArrayList<>();

    /** items(count, key, contentType, itemContent): itemContent(scope, index, composer, changed). */
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        blocks.add(new Block(count, key, itemContent));
    }

    /** Composes the listed items in order. */
    public void compose(Composer composer) {
        for (Block block : blocks) {
            for (int index = 0; index < block.count; index++) {
                Object key = block.key != null ? block.key.invoke(index) : index;
                composer.startMovableGroup(-1493551140, key);
                block.content.invoke(this, index, composer, 0);
                composer.endGroup();
            }
        }
    }
}

package unnamed;

import java.util.Map;

import kotlin.Unit;

/**
 * Kind 10: the settings panel's reset, which forgets what the launcher shell keeps per panel in
 * the map (VideoParser.showContent's panel map).
 */
public final class MapClickAction implements ClickAction {
    public final int kind;
    public final Map map;

    public MapClickAction(int kind, Map map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public Object invoke() {
        map.clear();
        return Unit.INSTANCE;
    }
}

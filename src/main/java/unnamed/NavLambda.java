package unnamed;

import kotlin.Unit;

/**
 * The launcher pages' callback to the home screen (kinds 2, 3 and 4: the main page, the search
 * page and the other sections): bumps the home's version counter, so the lists it shows are read
 * again after a page changed bookmarks or the library.
 */
public final class NavLambda implements Action, ClickAction {
    public final int kind;
    public final IntState version;

    public NavLambda(int kind, IntState version) {
        this.kind = kind;
        this.version = version;
    }

    @Override
    public final Object invoke() {
        version.setIntValue(version.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}

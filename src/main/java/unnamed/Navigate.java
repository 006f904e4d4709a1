package unnamed;

/** Launcher action: bring a tile into view and focus it: the row (route) and the tile key in it (argument). */
public final class Navigate implements UiAction {
    public final String route;
    public final String argument;

    public Navigate(String route, String argument) {
        route.getClass();
        this.route = route;
        this.argument = argument;
    }
}

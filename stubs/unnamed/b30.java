package unnamed;

/**
 * Stand-in for Media3's DataSource.Factory under its shrunk name: m() creates a new data source
 * (createDataSource).
 */
public interface b30 {
    DataSource m();
}

package unnamed;

/**
 * Stand-in for Media3's DataSource.Factory: makes a new data source for each load.
 */
public interface FactoryCreator {
    DataSource createDataSource();
}

package unnamed;

/**
 * Stand-in for Media3's DataSource.Factory: makes a new data source for each load.
 */
public interface FactoryCreator extends b30 {
    DataSource createDataSource();

    /** b30.m(), the shrunk name P5ConversionTask calls createDataSource by. */
    @Override
    default DataSource m() {
        return createDataSource();
    }
}

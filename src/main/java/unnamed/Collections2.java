package unnamed;

public abstract class Collections2 {
}

package unnamed;

public class CoreAccessors {
}

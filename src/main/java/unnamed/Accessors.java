package unnamed;

public class Accessors {
}

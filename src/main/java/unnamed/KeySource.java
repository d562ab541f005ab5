package unnamed;

public class KeySource {
}

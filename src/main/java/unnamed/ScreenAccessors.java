package unnamed;

public class ScreenAccessors {
}

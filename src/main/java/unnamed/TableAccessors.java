package unnamed;

public class TableAccessors {
}

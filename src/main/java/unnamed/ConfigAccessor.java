package unnamed;

public class ConfigAccessor {
}
